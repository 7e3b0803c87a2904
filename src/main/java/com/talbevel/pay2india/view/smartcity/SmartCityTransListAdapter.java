/*
 * Binds a list of TransactionViewModel items to data-bound rows for smart city transactions. Each
 * row gets its model, plus an icon taken from the item's type. Rows are inflated from
 * row_smart_city_transaction and bound through DataBindingUtil in the view holder. The list is
 * held by reference, so the caller changes it and notifies the adapter.
 */
package com.talbevel.pay2india.view.smartcity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowSmartCityTransactionBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.TransactionViewModel;

import java.util.ArrayList;

public class SmartCityTransListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * One LayoutParams object is shared across every position, and onBindViewHolder sets its
     * margins for each bind.
     */
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    int px2, px4;
    OnRecyclerItemClick onItemClick;


    private ArrayList<TransactionViewModel> arrayList;


    public SmartCityTransListAdapter(Context context, ArrayList<TransactionViewModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attachToRoot false, because the RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_smart_city_transaction, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).binding.executePendingBindings();
            ((MyViewHolder) holder).binding.setMyTransaction(arrayList.get(pos));
            ((MyViewHolder) holder).binding.imgTransaction.setImageResource(arrayList.get(pos).getType());
        }

        // Margins depend on position. With three rows, row 0 gets (px4, px4, px4, px2), row 1 gets
        // (px4, px2, px4, px2) and row 2 gets (px4, px2, px4, px4). A single row only takes the
        // first branch.
        if (pos == 0) {
            layoutParams.setMargins(px4, px4, px4, px2);
        } else if (pos == arrayList.size() - 1)
            layoutParams.setMargins(px4, px2, px4, px4);
        else
            layoutParams.setMargins(px4, px2, px4, px2);
    }

    @Override
    public int getItemCount() {
        // The count reads the shared list, so it changes with whatever the owner adds.
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowSmartCityTransactionBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated row view.
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

            }
        }
    }


}
