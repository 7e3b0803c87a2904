package com.example.user.customwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.user.customwidgets.util.CustomRecyclerScrollCallback;

/**
 * A paged list: a {@link RecyclerView} in a pull-to-refresh, a spinner while the first page loads,
 * a "no data" message with an optional button when the list is empty. When the user scrolls to the
 * last loaded row and the server has more rows ({@link #setApiDataCount}) than loaded, it asks the
 * scroll callback for the next page, unless a call is running.
 */
public class CustomRecyclerLayout extends FrameLayout {

    public RecyclerView recyclerView;
    private final SwipeRefreshLayout swipeRefresh;
    private final ProgressBar progressBar;
    private final LinearLayout noDataLayout;
    private final TextView txtNoData;
    private final Button btnSync;
    private CustomRecyclerScrollCallback scrollCallback;
    private boolean apiRunning;
    private boolean refreshEnable;
    private int apiDataCount;

    public CustomRecyclerLayout(Context context) {
        this(context, null);
    }

    public CustomRecyclerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefresh = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        swipeRefresh.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Children added later draw on top: the spinner over the no data message over the list.
        addView(swipeRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        noDataLayout = new LinearLayout(context);
        noDataLayout.setOrientation(LinearLayout.VERTICAL);
        noDataLayout.setGravity(Gravity.CENTER);
        txtNoData = new CustomTextView(context);
        txtNoData.setGravity(Gravity.CENTER);
        noDataLayout.addView(txtNoData);
        btnSync = new CustomButton(context);
        // Hidden until removedItemNotify finds refreshEnable set and a click listener.
        btnSync.setVisibility(GONE);
        noDataLayout.addView(btnSync);
        noDataLayout.setVisibility(GONE);
        addView(noDataLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (scrollCallback != null) scrollCallback.onStateChange(newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (scrollCallback == null) return;
                // Runs on every scroll event while the list cannot scroll up, including the 0, 0
                // call RecyclerView makes after a layout.
                if (!rv.canScrollVertically(-1)) scrollCallback.onScrollToTop(0, dy);
                // The callback should call setApiRunning(true) at once; until then every further
                // downward scroll event asks for the page again.
                if (!apiRunning && dy > 0 && rv.getLayoutManager() instanceof LinearLayoutManager && rv.getAdapter() != null) {
                    int last = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
                    int loaded = rv.getAdapter().getItemCount();
                    // With 20 rows loaded and a count of 45, seeing row 19 asks for more; at 45
                    // loaded it stops.
                    if (last >= loaded - 1 && loaded < apiDataCount) scrollCallback.onScrolled(dx, dy);
                }
            }
        });
    }

    /**
     * While a call runs the spinner shows (empty list) or the pull-to-refresh spins; when it ends
     * the "no data" message shows if the list stayed empty.
     */
    public void setApiRunning(boolean running) {
        apiRunning = running;
        boolean empty = recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0;
        // The spinner shows only for an empty list, and not during pull-to-refresh, which has its
        // own.
        progressBar.setVisibility(running && empty && !swipeRefresh.isRefreshing() ? VISIBLE : GONE);
        if (!running) {
            swipeRefresh.setRefreshing(false);
            removedItemNotify();
        }
    }

    /**
     * @param count the number of rows the server has in all
     */
    public void setApiDataCount(int count) {
        // 0 until set, so no next page is requested before the first count arrives.
        apiDataCount = count;
    }

    public void setNoDataMsg(String message) {
        txtNoData.setText(message);
    }

    public void setSwipeRefreshEnable(boolean enable) {
        // This is the pull gesture; setRefreshEnable is the button under the no data message.
        swipeRefresh.setEnabled(enable);
    }

    public void setSwipeRefreshCallback(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefresh.setOnRefreshListener(listener);
    }

    /**
     * @param enable whether the "no data" button shows when the list is empty
     */
    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
        removedItemNotify();
    }

    public void setScrollCallback(CustomRecyclerScrollCallback callback) {
        scrollCallback = callback;
    }

    /**
     * The button under the "no data" message: its text, background and click.
     */
    public void setSyncButton(String text, int drawable, View.OnClickListener listener) {
        btnSync.setText(text);
        btnSync.setBackgroundResource(drawable);
        btnSync.setOnClickListener(listener);
        removedItemNotify();
    }

    /**
     * Shows or hides the "no data" message after rows were removed or loaded.
     */
    public void removedItemNotify() {
        // A missing adapter counts as an empty list.
        boolean empty = recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0;
        noDataLayout.setVisibility(empty && !apiRunning ? VISIBLE : GONE);
        // The button's own visibility ignores emptiness; it shows only through noDataLayout.
        btnSync.setVisibility(refreshEnable && btnSync.hasOnClickListeners() ? VISIBLE : GONE);
    }
}
