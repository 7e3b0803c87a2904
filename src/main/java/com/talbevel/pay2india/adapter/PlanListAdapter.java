package com.talbevel.pay2india.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowPlanOfferBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.planandoffer.PlanRowModel;

import java.util.ArrayList;

/**
 * Rows of one plan tab (row_plan_offer); a tap on a row or its recharge icon reports (position, 0).
 */
public class PlanListAdapter extends RecyclerView.Adapter<PlanListAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<PlanRowModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public PlanListAdapter(Context context, ArrayList<PlanRowModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        // A null list becomes an empty one, so the adapter shows no rows instead of failing in
        // getItemCount.
        this.arrayList = arrayList == null ? new ArrayList<PlanRowModel>() : arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_plan_offer, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Binds at once so a recycled row never shows the previous plan for a frame.
        holder.binding.setPlanRowModel(arrayList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowPlanOfferBinding binding;

        public MyViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // The row and its recharge icon share one listener and report the same (position, 0),
            // so the caller cannot tell which was tapped.
            view.setOnClickListener(this);
            binding.imgRecharge.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position as currently laid out, which can differ from the adapter position while
            // updates are pending.
            onItemClick.onClick(getLayoutPosition(), 0);
        }
    }
}
