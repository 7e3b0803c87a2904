/*
 * Shows a list of filter groups, each FilterViewModel row holding a three-column grid of options
 * driven by a nested FliterMasterAdapter. Taps on an option reach the shared OnRecyclerClick with
 * the outer row's adapter position in place of the inner position, while a tap on the row card
 * reports the row position with -1 for the other three values. setFilter swaps the whole list and
 * refreshes every row.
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
import com.talbevel.pay2india.databinding.RowFilterBinding;
import com.talbevel.pay2india.util.OnRecyclerClick;
import com.talbevel.pay2india.viewmodel.FilterViewModel;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.MyViewHolder> {

    private Context context;
    private OnRecyclerClick itemClick;
    private ArrayList<FilterViewModel> arrayList;

    public FilterAdapter(Context context, ArrayList<FilterViewModel> arrayList, OnRecyclerClick itemClick) {
        this.context = context;
        this.itemClick = itemClick;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Each bind loads this group's options and selected index into the holder's nested adapter
        // and refreshes it. Without this, a recycled holder would still show the previous group's
        // grid and selection.
        holder.fliterMasterAdapter.setArrayList(arrayList.get(position).getMasterDatas());
        holder.fliterMasterAdapter.setSelectedPos(arrayList.get(position).getSelectedPos());
        holder.fliterMasterAdapter.notifyDataSetChanged();
        holder.binding.setFilterModel(arrayList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Replaces the list reference and redraws all rows, so callers need no separate notify call.
     */
    public void setFilter(ArrayList<FilterViewModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowFilterBinding binding;
        FliterMasterAdapter fliterMasterAdapter;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.cardLocationRow.setOnClickListener(this);
            binding.recyclerMaster.setHasFixedSize(true);
            binding.recyclerMaster.setLayoutManager(new GridLayoutManager(context, 3));
            fliterMasterAdapter = new FliterMasterAdapter(context, new OnRecyclerClick() {
                @Override
                public void onClick(int position, int masterPosition, int itemPosition, int id) {
                    // The inner position argument is dropped and replaced by this row's adapter
                    // position; masterPosition, itemPosition and id pass through unchanged.
                    itemClick.onClick(getAdapterPosition(), masterPosition, itemPosition, id);
                }
            });
            binding.recyclerMaster.setAdapter(fliterMasterAdapter);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cardLocationRow:
                    // A card tap sends -1 for masterPosition, itemPosition and id, alongside the
                    // row's adapter position.
                    itemClick.onClick(getAdapterPosition(), -1, -1, -1);
                    break;
            }
        }
    }
}
