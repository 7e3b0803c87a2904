/*
 * Builds a booking screen from a mixed list in which each BookingModel's view type picks the row:
 * 1 is a header, 2 a nested grid of seats, 3 a button and 4 a selection row. Seat taps inside any
 * nested grid reach one OnRecyclerItemClick with key 2, and taps on the button row reach it with
 * key 3. Each seat-grid holder owns its own SeatAdapter, created with the holder and refilled on
 * every bind. A recycled row therefore reuses its inner adapter rather than building a new one.
 */
package com.talbevel.pay2india.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowBookingBtnBinding;
import com.talbevel.pay2india.databinding.RowBookingHeaderBinding;
import com.talbevel.pay2india.databinding.RowBookingListBinding;
import com.talbevel.pay2india.databinding.RowBookingSelectionBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.BookingModel;

import java.util.ArrayList;
import java.util.List;

public class BookingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<BookingModel> arrayList;
    private OnRecyclerItemClick onItemClick;
    /**
     * Set from each InnerListHolder's seat adapter as that holder is created, so it holds what
     * getSelectedItems returned for the most recently created seat grid.
     */
    public List<Integer> selectedItems;

    public BookingAdapter(Context context, ArrayList<BookingModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every model's view type must be between 1 and 4; these are the only layouts created.
        if (viewType == 2) {
            return new InnerListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_booking_list, parent, false));
        } else if (viewType == 1) {
            return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_booking_header, parent, false));
        } else if (viewType == 3) {
            return new ButtonHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_booking_btn, parent, false));
        } else if (viewType == 4) {
            return new SelectionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_booking_selection, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InnerListHolder) {
            InnerListHolder viewHolder = (InnerListHolder) holder;
            viewHolder.binding.setBookingModel(arrayList.get(position));
            viewHolder.binding.executePendingBindings();
            // Gives the inner adapter the seat list of the item now being bound, replacing the
            // seats of whatever item this holder showed before.
            viewHolder.seatAdapter.setData(arrayList.get(position).getSeatDataArrayList());
        } else if (holder instanceof HeaderHolder) {
            HeaderHolder viewHolder = (HeaderHolder) holder;
            viewHolder.binding.setBookingModel(arrayList.get(position));
            viewHolder.binding.executePendingBindings();
        } else if (holder instanceof SelectionHolder) {
            SelectionHolder viewHolder = (SelectionHolder) holder;
            viewHolder.binding.setBookingModel(arrayList.get(position));
            viewHolder.binding.executePendingBindings();
        } else if (holder instanceof ButtonHolder) {
            ButtonHolder viewHolder = (ButtonHolder) holder;
            viewHolder.binding.setBookingModel(arrayList.get(position));
            viewHolder.binding.executePendingBindings();
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class InnerListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowBookingListBinding binding;
        public SeatAdapter seatAdapter;

        public InnerListHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.recyclerView.setHasFixedSize(true);
            // Five seats per row, filled top to bottom in adapter order.
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(mGridLayoutManager);
            seatAdapter = new SeatAdapter(context, new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int key) {
                    // The position is the seat's index inside the inner grid, not the outer row.
                    // The inner key is dropped and replaced with 2, so a listener handling key 2
                    // receives a seat index, not a booking row index.
                    onItemClick.onClick(position, 2);
                }
            });

            selectedItems = seatAdapter.getSelectedItems();
            binding.recyclerView.setAdapter(seatAdapter);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

            }
        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {

        public RowBookingHeaderBinding binding;

        public HeaderHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public class ButtonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RowBookingBtnBinding binding;

        public ButtonHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.txtView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.txtView) {
                // Key 3, with the button row's own position in the outer list.
                onItemClick.onClick(getLayoutPosition(), 3);
            }
        }
    }

    public class SelectionHolder extends RecyclerView.ViewHolder {

        public RowBookingSelectionBinding binding;

        public SelectionHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Drives onCreateViewHolder's choice of layout for this position.
        return arrayList.get(position).getViewType();
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for the rows to change.
     */
    public void setData(ArrayList<BookingModel> arrayList) {
        this.arrayList = arrayList;
    }
}
