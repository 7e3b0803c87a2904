package com.talbevel.pay2india.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.example.user.customwidgets.CustomProgressDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.app.StoreApiHost;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the feature-screen tests: the seeded user signed in, waiting on the server, reading screens. */
public final class ScreenTestSupport {

    /**
     * Holds static helpers only.
     */
    private ScreenTestSupport() {
    }

    /** Resets the stand-in server and signs the seeded user (wallet 5000) in through the app's login call. */
    public static StoreApiHost signIn() throws Exception {
        StubServer.start();
        StoreApiHost server = StubServer.host(StoreApiHost.class);
        // Runs on every sign-in, so each test that signs in starts from the same seeded data.
        server.reset();
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals but still needs to report back.
        boolean[] done = new boolean[1];
        ApiCalls.getInstance().loginCall(BaseAppClass.getInstance(),
                new JSONObject().put("username", "agent01").put("password", "Agent@123"), new OnApiCalled() {
                    @Override
                    public void onSuccess(String response) {
                        done[0] = true;
                    }

                    @Override
                    public void onError(String message) {
                        // An error answer fails the test through waitUntil's caller instead of
                        // timing out silently.
                        throw new AssertionError(message);
                    }
                });
        waitUntil(() -> done[0]);
        return server;
    }

    /** Fills the company and master tables the pick lists read, as the start does for a signed-in user. */
    static void syncMaster() throws Exception {
        boolean[] done = new boolean[1];
        ApiCalls.getInstance().MasterSyncCall(BaseAppClass.getInstance(), new JSONObject().put("server_last_sync", "")
                .put("relation", new JSONArray().put("used_api_id")), new OnApiCalled() {
            @Override
            public void onSuccess(String response) {
                done[0] = true;
            }

            @Override
            public void onError(String message) {
                throw new AssertionError(message);
            }
        }, false);
        waitUntil(() -> done[0]);
    }

    static String str(int id) {
        return BaseAppClass.getInstance().getString(id);
    }

    /**
     * Runs at most 200 rounds. Each round sleeps 50 ms of real time so background calls progress,
     * then runs main-looper work due in the next 50 ms. That is about 10 s of each before the
     * final check fails.
     */
    static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than cutting the wait short.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Waits for the answers of the calls in flight: each call's progress dialog goes when its answer lands. */
    static void waitForAnswers() {
        // Relies on every call showing a CustomProgressDialog. A call that shows none, or whose
        // dialog has not appeared yet, is not waited for.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof CustomProgressDialog && d.isShowing()));
    }

    /**
     * Waits until the newest showing dialog that is not a progress dialog has that button drawn in its window, where a
     * tap can reach it, and returns the button.
     */
    static View dialogButton(int which) {
        View[] button = new View[1];
        waitUntil(() -> {
            java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Scanned newest first. The first showing non-progress dialog decides the result, and
            // older dialogs are not tried. If that dialog is not an AlertDialog, the wait goes on
            // until it times out.
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && !(shown.get(i) instanceof CustomProgressDialog)) {
                    button[0] = shown.get(i) instanceof AlertDialog ? ((AlertDialog) shown.get(i)).getButton(which) : null;
                    // The button must be visible and attached, so that tap's touch at its centre
                    // can reach it.
                    return button[0] != null && button[0].getVisibility() == View.VISIBLE && button[0].isAttachedToWindow();
                }
            }
            return false;
        });
        return button[0];
    }

    /**
     * The start is removed from the queue once it is seen, so the next call waits for the
     * following start.
     */
    static Intent waitForStart(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for a message dialog (not a progress dialog) newer than the ones shown so far and returns its text. */
    static String waitForDialog() {
        // Only dialogs shown after this call count. A dialog shown synchronously by an earlier
        // click is already counted and will not be found.
        return waitForDialog(ShadowDialog.getShownDialogs().size());
    }

    /** Taps the view and returns the text of the message dialog it leads to, shown while the tap ran or after. */
    static String tapForDialog(View view) {
        // Counted before the tap, so a dialog shown during the tap still counts as new.
        int before = ShadowDialog.getShownDialogs().size();
        tap(view);
        return waitForDialog(before);
    }

    private static String waitForDialog(int before) {
        Dialog[] found = new Dialog[1];
        try {
            waitUntil(() -> {
                java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
                // Searches from the newest dialog down to the first new one and takes the newest
                // one that is showing and not a progress dialog.
                for (int i = shown.size() - 1; i >= before; i--) {
                    if (shown.get(i).isShowing() && !(shown.get(i) instanceof CustomProgressDialog)) {
                        found[0] = shown.get(i);
                        return true;
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            // The latest toast is included because a refused request often shows a toast instead
            // of a dialog. The original timeout error is replaced by this one.
            throw new AssertionError("no new dialog; toast: " + ShadowToast.getTextOfLatestToast());
        }
        return text(found[0].getWindow().getDecorView());
    }

    /**
     * Depth-first, one line per TextView, including buttons and edit fields. Hidden views are not
     * skipped, so their text counts too.
     */
    static void collectText(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * 1080 x 4000 px, the same size tap and openService's qualifiers use, so view positions agree
     * between layout passes.
     */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /**
     * Returns the row's itemView. Fails when the row is not bound, for instance when the list has
     * fewer rows than position + 1.
     */
    static View row(Activity activity, RecyclerView list, int position) {
        layout(activity);
        // The decor pass can keep a cached measure of a list that changed since; lay the list out itself.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        // With an AT_MOST height, the list takes its content height, up to 4000 px.
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1080, list.getTop() + list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Types into the edit field of a form row (row_mobile_item / row_remark_edit_text_view). */
    static void fill(Activity activity, RecyclerView list, int position, String text) {
        ((TextView) row(activity, list, position).findViewById(R.id.etEmailorMobile)).setText(text);
    }

    /**
     * Taps as a finger does: a touch down and up at the centre of {@code view}, sent to the root of its window, so it
     * lands on whatever view is drawn there. Lays the window out first; fails when the view has no size.
     */
    public static void tap(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        // isShown also requires every ancestor to be visible, so a row inside a hidden page fails
        // here.
        assertTrue("view has no size: " + view, view.getWidth() > 0 && view.getHeight() > 0 && view.isShown());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates. For example, a 300 x 80 view at (100, 200)
        // is tapped at (250, 240).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        // Up 50 ms after down at the same point, which is well within a click rather than a long
        // press.
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // View posts its click handler on ACTION_UP. This idle runs it before tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the dashboard's service row of that name and returns the intent of the screen it opens. */
    public static Intent openService(String service) {
        // A screen of the size tap lays windows out at, so the frames the looper draws keep views where tap finds them.
        org.robolectric.RuntimeEnvironment.setQualifiers("w1080dp-h4000dp");
        // A new dashboard is built for every call, so earlier screens leave no rows or starts
        // behind.
        Activity main = org.robolectric.Robolectric.buildActivity(com.talbevel.pay2india.view.dashboard.MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.homeRecycler);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The row goes to the top of the list, clear of the bottom bar drawn over the list's end.
            ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            layout(main);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // The first row whose text contains the name wins, so a name that also appears inside
            // an earlier row's text opens that row.
            if (row != null && text(row.itemView).contains(service)) {
                tap(row.itemView);
                Intent next = shadowOf(main).getNextStartedActivity();
                assertNotNull("the row opened nothing", next);
                // Every start is kept in a second, for-result list too: take it there as well, so that a later
                // screen's next start is its own.
                shadowOf(main).getNextStartedActivityForResult();
                return next;
            }
        }
        throw new AssertionError("no service " + service);
    }

    static String text(View view) {
        StringBuilder text = new StringBuilder();
        collectText(view, text);
        return text.toString();
    }
}
