/*
 * Draws a seat grid from SeatLayoutData using only two cell kinds: a seat, whose background shows
 * whether it is available and selected, and an empty gap. A cell whose view type is 0 becomes a
 * gap and every other value a seat. Tapping an available seat toggles its inherited selection,
 * rebinds the row and reports its position to the callback with code 1. The list is held by
 * reference and replaced through setData.
 */
package com.talbevel.pay2india.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowSeatLayoutBinding;
import com.talbevel.pay2india.databinding.RowSeatNoLayoutBinding;
import com.talbevel.pay2india.model.SeatLayoutData;
import com.talbevel.pay2india.util.OnRecyclerItemClick;

import java.util.ArrayList;

public class SeatLayoutAdapter extends SelectableAdapter<RecyclerView.ViewHolder> {

    private Context context;
    private OnRecyclerItemClick onItemClick;
    /**
     * Stays null after the two-argument constructor until setData is called, so setData must come
     * before the adapter is attached.
     */
    private ArrayList<SeatLayoutData> arrayList;

    public SeatLayoutAdapter(Context context, ArrayList<SeatLayoutData> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    public SeatLayoutAdapter(Context context, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only codes 1 and 4 are handled, which are the only two values getItemViewType returns.
        if (viewType == 1) {
            return new SeatLayoutAdapter.MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_seat_layout, viewGroup, false));
        } else if (viewType == 4) {
            return new SeatLayoutAdapter.EmptyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_seat_no_layout, viewGroup, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof SeatLayoutAdapter.MyViewHolder) {
            SeatLayoutAdapter.MyViewHolder myViewHolder = (SeatLayoutAdapter.MyViewHolder) viewHolder;
            myViewHolder.binding.setSeatModel(arrayList.get(i));
            // Status must equal "AVAILABLE" exactly, case included; any other status draws the
            // booked background and ignores selection.
            if (arrayList.get(i).getSeatStatus().equals("AVAILABLE")) {
                myViewHolder.binding.txtView.setBackgroundResource(isSelected(i) ? R.drawable.seat_selected : R.drawable.seat_available);
            } else {
                myViewHolder.binding.txtView.setBackgroundResource(R.drawable.seat_booked);
            }
            myViewHolder.binding.executePendingBindings();
        } else if (viewHolder instanceof SeatLayoutAdapter.EmptyHolder) {
            SeatLayoutAdapter.EmptyHolder emptyHolder = (SeatLayoutAdapter.EmptyHolder) viewHolder;
            emptyHolder.binding.setSeatModel(arrayList.get(i));

            emptyHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example a cell with view type 0 gives 4 (gap), while 1, 2 or -1 all give 1 (seat).
        if (arrayList.get(position).getViewType() == 0) {
            return 4;
        } else {
            return 1;
        }
    }

    /**
     * Does not notify the adapter; the caller must trigger a refresh after swapping the list.
     */
    public void setData(ArrayList<SeatLayoutData> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowSeatLayoutBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.txtView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.txtView) {
                // Uses the same status test as onBindViewHolder, so only seats drawn as available
                // can be toggled; rebinding after the toggle lets onBindViewHolder pick the
                // selected or available background again.
                if (arrayList.get(getLayoutPosition()).getSeatStatus().equals("AVAILABLE")) {
                    toggleSelection(getLayoutPosition());
                    notifyItemChanged(getLayoutPosition());
                    onItemClick.onClick(getLayoutPosition(), 1);
                }
            }
        }
    }


    /**
     * Gaps take no clicks and are never selected.
     */
    public class EmptyHolder extends RecyclerView.ViewHolder {
        public RowSeatNoLayoutBinding binding;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
