/*
 * RecyclerView adapter that shows D2HItem entries in row_d2h_item rows through data binding. Each
 * row's amount text shows the item's rounded cost, struck through. A Buy Now tap reports the row's
 * adapter position and a fixed 0 to the OnRecyclerItemClick callback. The list is held by
 * reference, and getItemCount reads its size live.
 */
package com.talbevel.pay2india.view.d2hconnection.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowD2hItemBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.d2hconnection.model.D2HItem;

import java.util.ArrayList;

public class D2HItemAdapter extends RecyclerView.Adapter {
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
    int px2, px4;
    OnRecyclerItemClick onItemClick;
    private Context context;
    private ArrayList<D2HItem> arrayList;
    /**
     * Keeps the caller's list itself, so later changes to it show only after the usual
     * RecyclerView notify calls.
     */
    public D2HItemAdapter(Context context, ArrayList<D2HItem> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_d2h_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            // Puts the name view in the selected state, which a TextView set to marquee
            // ellipsizing needs before it will scroll.
            viewHolder.binding.name.setSelected(true);
            viewHolder.binding.setD2HItem(arrayList.get(position));
            // OR-ing the flag keeps the view's existing paint flags. It is set on every bind and
            // never cleared, so recycled rows always show the amount struck through.
            viewHolder.binding.txtPlanAmount.setPaintFlags(viewHolder.binding.txtPlanAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Written after setD2HItem with the rounded cost from getPlanCost, so this text is the
            // last value set on the view during the bind.
            viewHolder.binding.txtPlanAmount.setText(arrayList.get(position).getPlanCost());
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Each holder binds its row view once and registers its click listener once, not on every
     * bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowD2hItemBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.btnBuyNow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnBuyNow:
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the row is
                    // being removed. The second argument is always 0.
                    onItemClick.onClick(getAdapterPosition(), 0);
                    break;
            }
        }
    }
}
