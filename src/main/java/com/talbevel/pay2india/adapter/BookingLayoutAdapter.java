/*
 * Shows a seat layout as a list of header rows (view type 1) and seat grids (view type 2). Each
 * grid is backed by its own SeatLayoutAdapter, filled from the model's seat-layout data. A seat
 * tap in any grid reaches the listener with key 2 and the seat's index inside that grid. Unlike
 * the booking list, it uses seven columns with reversed layout and has no button or selection
 * rows.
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
import com.talbevel.pay2india.databinding.RowBookingHeaderBinding;
import com.talbevel.pay2india.databinding.RowBookingListBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.BookingModel;

import java.util.ArrayList;
import java.util.List;

public class BookingLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<BookingModel> arrayList;
    private OnRecyclerItemClick onItemClick;
    public List<Integer> selectedItems;

    public BookingLayoutAdapter(Context context, ArrayList<BookingModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types 1 and 2 have layouts here, so models must not carry any other view type.
        if (viewType == 2) {
            return new InnerListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_booking_list, parent, false));
        } else if (viewType == 1) {
            return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_booking_header, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InnerListHolder) {
            InnerListHolder viewHolder = (InnerListHolder) holder;
            viewHolder.binding.setBookingModel(arrayList.get(position));
            viewHolder.binding.executePendingBindings();
            // Rebinding swaps in this item's seat-layout list, so a recycled grid shows the new
            // item's seats.
            viewHolder.seatAdapter.setData(arrayList.get(position).getSeatLayoutDataArrayList());
        } else if (holder instanceof HeaderHolder) {
            HeaderHolder viewHolder = (HeaderHolder) holder;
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
        public SeatLayoutAdapter seatAdapter;

        public InnerListHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.recyclerView.setHasFixedSize(true);
            // Seven columns with reverseLayout set to true, so rows fill from the bottom up. Seats
            // 0 to 6 form the bottom row and seats 7 to 13 the row above it.
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, true);
            binding.recyclerView.setLayoutManager(mGridLayoutManager);
            seatAdapter = new SeatLayoutAdapter(context, new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int key) {
                    // Passes the index inside the inner grid and discards the inner key, replacing
                    // it with 2.
                    onItemClick.onClick(position, 2);
                }
            });

            // Each new grid holder overwrites this shared field with its own adapter's selection
            // list.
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


    @Override
    public int getItemViewType(int position) {
        return arrayList.get(position).getViewType();
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for a redraw.
     */
    public void setData(ArrayList<BookingModel> arrayList) {
        this.arrayList = arrayList;
    }
}
