/*
 * Draws a grid of SeatData cells, choosing one of four row layouts from each cell's width and
 * length and a background drawable from its availability, ladies flag and selection state.
 * getItemViewType maps a cell to a code, onCreateViewHolder turns the code into a holder, and
 * onBindViewHolder picks the matching drawable set. Tapping an available seat toggles its
 * selection in the inherited selection state, rebinds that row and reports the position to the
 * callback with code 1. The list is shared by reference and can be swapped with setData.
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
import com.talbevel.pay2india.databinding.RowSeatBinding;
import com.talbevel.pay2india.databinding.RowSeatHsleeperBinding;
import com.talbevel.pay2india.databinding.RowSeatNoBinding;
import com.talbevel.pay2india.databinding.RowSeatVsleeperBinding;
import com.talbevel.pay2india.model.SeatData;
import com.talbevel.pay2india.util.OnRecyclerItemClick;

import java.util.ArrayList;
import java.util.Random;

public class SeatAdapter extends SelectableAdapter<RecyclerView.ViewHolder> {

    private Context context;
    private OnRecyclerItemClick onItemClick;
    /**
     * Left unset by the two-argument constructor; setData must supply it before the RecyclerView
     * asks for the item count or view types.
     */
    private ArrayList<SeatData> arrayList;
    private Random mRandom = new Random();

    public SeatAdapter(Context context, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
    }

    public SeatAdapter(Context context, ArrayList<SeatData> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Codes match getItemViewType: 1 is a one-by-one seat, 2 a one-wide two-long sleeper, 3 a
        // two-wide one-long sleeper, 4 any other size, drawn as a non-seat cell.
        if (viewType == 1) {
            return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_seat, viewGroup, false));
        } else if (viewType == 2) {
            return new SeatVerticalHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_seat_vsleeper, viewGroup, false));
        } else if (viewType == 3) {
            return new SeatHorizontalHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_seat_hsleeper, viewGroup, false));
        } else if (viewType == 4) {
            return new EmptyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_seat_no, viewGroup, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            myViewHolder.binding.setSeatModel(arrayList.get(i));

            // Both flags are strings compared with "true", so any other text, including "TRUE",
            // counts as false. For example available "true" and ladies "false" gives seat_selected
            // when selected and seat_available otherwise.
            if (arrayList.get(i).getAvailable().equals("true")) {
                if (arrayList.get(i).getLadiesSeats().equals("true")) {
                    myViewHolder.binding.txtView.setBackgroundResource(isSelected(i) ? R.drawable.seat_selected : R.drawable.seat_ladies);
                } else {
                    myViewHolder.binding.txtView.setBackgroundResource(isSelected(i) ? R.drawable.seat_selected : R.drawable.seat_available);
                }
            } else {
                // A booked seat gets the booked drawable whatever its selection state, which
                // matches the click handlers that never toggle unavailable seats.
                myViewHolder.binding.txtView.setBackgroundResource(R.drawable.seat_booked);
            }
            myViewHolder.binding.executePendingBindings();
        } else if (viewHolder instanceof SeatVerticalHolder) {
            SeatVerticalHolder seatVerticalHolder = (SeatVerticalHolder) viewHolder;
            // Same rules as the single seat, but with the larger drawables for the vertical
            // sleeper layout.
            seatVerticalHolder.binding.setSeatModel(arrayList.get(i));
            if (arrayList.get(i).getAvailable().equals("true")) {
                if (arrayList.get(i).getLadiesSeats().equals("true")) {
                    seatVerticalHolder.binding.txtView.setBackgroundResource(isSelected(i) ? R.drawable.seat_big_selected : R.drawable.seat_big_ladies);
                } else {
                    seatVerticalHolder.binding.txtView.setBackgroundResource(isSelected(i) ? R.drawable.seat_big_selected : R.drawable.seat_big_available);
                }
            } else {
                seatVerticalHolder.binding.txtView.setBackgroundResource(R.drawable.seat_big_booked);
            }
            seatVerticalHolder.binding.executePendingBindings();
        } else if (viewHolder instanceof SeatHorizontalHolder) {
            SeatHorizontalHolder seatHorizontalHolder = (SeatHorizontalHolder) viewHolder;

            // Uses the drawables whose names end in _hr for the horizontal sleeper layout.
            seatHorizontalHolder.binding.setSeatModel(arrayList.get(i));

            if (arrayList.get(i).getAvailable().equals("true")) {
                if (arrayList.get(i).getLadiesSeats().equals("true")) {
                    seatHorizontalHolder.binding.txtView.setBackgroundResource(isSelected(i) ? R.drawable.seat_big_selected_hr : R.drawable.seat_big_ladies_hr);
                } else {
                    seatHorizontalHolder.binding.txtView.setBackgroundResource(isSelected(i) ? R.drawable.seat_big_selected_hr : R.drawable.seat_big_available_hr);
                }
            } else {
                seatHorizontalHolder.binding.txtView.setBackgroundResource(R.drawable.seat_big_booked_hr);
            }
            seatHorizontalHolder.binding.executePendingBindings();
        } else if (viewHolder instanceof EmptyHolder) {
            EmptyHolder emptyHolder = (EmptyHolder) viewHolder;
            // Gap cells only get their model bound; they have no background logic and no click
            // listener.
            emptyHolder.binding.setSeatModel(arrayList.get(i));
            emptyHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only exact sizes match: width 1 and length 2 returns 2, width 2 and length 1 returns 3,
        // while width 2 and length 2, or 0 and 0, fall through to 4.
        if (arrayList.get(position).getWidth() == 1 && arrayList.get(position).getLength() == 1) {
            return 1;
        } else if (arrayList.get(position).getWidth() == 1 && arrayList.get(position).getLength() == 2) {
            return 2;
        } else if (arrayList.get(position).getWidth() == 2 && arrayList.get(position).getLength() == 1) {
            return 3;
        } else {
            return 4;
        }
    }

    /**
     * Replaces the list without notifying, so the caller must call notifyDataSetChanged or a
     * similar method afterwards for the grid to redraw.
     */
    public void setData(ArrayList<SeatData> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowSeatBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.txtView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only available seats react; tapping a booked seat does nothing and does not reach
            // the callback. The selection is toggled before notifyItemChanged so that the rebind,
            // which checks isSelected, runs after the change.
            if (v.getId() == R.id.txtView) {
                if (arrayList.get(getLayoutPosition()).getAvailable().equals("true")) {
                    toggleSelection(getLayoutPosition());
                    notifyItemChanged(getLayoutPosition());
                    // Action code 1 marks a seat tap; the position is the row's current layout
                    // position.
                    onItemClick.onClick(getLayoutPosition(), 1);
                }
            }
        }
    }

    public class SeatHorizontalHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowSeatHsleeperBinding binding;

        public SeatHorizontalHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.txtView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.txtView) {
                // Same click rule as the single seat holder: only available seats toggle, rebind
                // and notify the callback.
                if (arrayList.get(getLayoutPosition()).getAvailable().equals("true")) {
                    toggleSelection(getLayoutPosition());
                    notifyItemChanged(getLayoutPosition());
                    onItemClick.onClick(getLayoutPosition(), 1);
                }
            }
        }
    }

    public class SeatVerticalHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowSeatVsleeperBinding binding;

        public SeatVerticalHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.txtView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.txtView) {
                // Identical to the other seat holders, so a change to the tap rule must be made in
                // all three.
                if (arrayList.get(getLayoutPosition()).getAvailable().equals("true")) {
                    toggleSelection(getLayoutPosition());
                    notifyItemChanged(getLayoutPosition());
                    onItemClick.onClick(getLayoutPosition(), 1);
                }
            }
        }
    }

    /**
     * Has no click listener, so gap cells can never be selected or reported.
     */
    public class EmptyHolder extends RecyclerView.ViewHolder {
        public RowSeatNoBinding binding;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
