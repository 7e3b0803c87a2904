/*
 * RecyclerView adapter that shows D2hOperatorModel entries in row_operator rows through data
 * binding. A tap on a row's Buy Now button sends its adapter position and a fixed 0 to the
 * OnRecyclerItemClick callback. On each bind it also picks margins for the row from its position,
 * written to the shared layoutParams field. The list is held by reference, and getItemCount reads
 * its size live.
 */
package com.talbevel.pay2india.view.d2hconnection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowOperatorBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.d2hconnection.model.D2hOperatorModel;

import java.util.ArrayList;

public class D2HOperatorAdapter extends RecyclerView.Adapter {
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
    int px2, px4;
    OnRecyclerItemClick onItemClick;
    private Context context;
    private ArrayList<D2hOperatorModel> arrayList;

    /**
     * Keeps the caller's list itself, so later changes to it show only after the usual
     * RecyclerView notify calls.
     */
    public D2HOperatorAdapter(Context context, ArrayList<D2hOperatorModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_operator, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            // Runs before the new model is set, so it flushes the holder's earlier pending values.
            // The new model's values are applied on the binding's next scheduled pass.
            viewHolder.binding.executePendingBindings();
            viewHolder.binding.setD2hOperatorModel(arrayList.get(position));
            viewHolder.binding.txtName.setSelected(true);
        }
        // Picks margins by position: the first row gets px4 top and px2 bottom, the last px2 top
        // and px4 bottom, and the rest px2 on both. A one-item list hits the first branch only.
        // This runs even when the holder is not a MyViewHolder.
        if (position == 0) {
            layoutParams.setMargins(px4, px4, px4, px2);
        } else if (position == (arrayList.size() - 1)) {
            layoutParams.setMargins(px4, px2, px4, px4);
        } else {
            layoutParams.setMargins(px4, px2, px4, px2);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowOperatorBinding binding;

        /**
         * Binds the row view once and registers the Buy Now listener once per holder.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.btnBuyNow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnBuyNow:
                    // The position can be RecyclerView.NO_POSITION (-1) during removal. The second
                    // argument is always 0.
                    onItemClick.onClick(getAdapterPosition(), 0);
                    break;
            }
        }


    }
}
