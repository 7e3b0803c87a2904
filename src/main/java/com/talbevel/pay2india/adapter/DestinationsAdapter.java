/*
 * Shows a list of BusRowModel rows, binding each one into the row_destinations layout through data
 * binding. A row whose available seat count is zero is greyed out and stops taking clicks; any
 * other row is white and clickable. A tap on a clickable row reaches the OnRecyclerItemClick
 * callback as the row position with code 0. The list is held by reference and can be swapped with
 * setData.
 */
package com.talbevel.pay2india.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowDestinationsBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.BusRowModel;

import java.util.ArrayList;

public class DestinationsAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<BusRowModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public DestinationsAdapter(Context context, ArrayList<BusRowModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_destinations, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only returns MyViewHolder, so this check passes for every row. Both
        // branches below must set colour and clickability, because a recycled holder keeps the
        // state of the row it showed before.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = ((MyViewHolder) holder);
            myViewHolder.binding.setDestinationRowModel(arrayList.get(position));
            // Example: a row with 0 seats gets the light border colour and ignores taps, while a
            // row with 5 seats is white and clickable.
            if (arrayList.get(position).getAvailableSeats() == 0) {
                myViewHolder.binding.linMain.setBackgroundColor(context.getResources().getColor(R.color.borderColorLight));
                myViewHolder.binding.linMain.setClickable(false);
            } else {
                myViewHolder.binding.linMain.setBackgroundColor(context.getResources().getColor(R.color.white));
                myViewHolder.binding.linMain.setClickable(true);

            }
            myViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RowDestinationsBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linMain.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.linMain:
                    // Uses the layout position and the fixed code 0, which is the only code this
                    // adapter sends.
                    onItemClick.onClick(getLayoutPosition(), 0);
                    break;
            }
        }


    }

    /**
     * Replaces the backing list without notifying RecyclerView, so the caller has to trigger a
     * refresh such as notifyDataSetChanged.
     */
    public void setData(ArrayList<BusRowModel> arrayList) {
        this.arrayList = arrayList;
    }
}
