/*
 * Extends the form adapter with section header rows. A row whose model has view type 3 gets its
 * own holder inflated from row_header_view and bound to its model. Every other row is created and
 * bound by AddFormAdapter exactly as before.
 */
package com.talbevel.pay2india.view.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowHeaderViewBinding;
import com.talbevel.pay2india.demo.AddFormAdapter;
import com.talbevel.pay2india.util.OnRecyclerClick;
import com.talbevel.pay2india.viewmodel.DemoModel;

import java.util.ArrayList;

/**
 * Form list of the profile-style screens: the rows of AddFormAdapter (click ids 0 picker, 3 date,
 * 6 radio) plus the section header rows of view type 3.
 */
public class ProfileListAdapter extends AddFormAdapter {

    /**
     * Must match the view type that screens give their header rows, such as 3 in
     * EnrollmentActivity.header.
     */
    private static final int HEADER = 3;
    private ArrayList<DemoModel> dataList;

    public ProfileListAdapter(Context context, ArrayList<DemoModel> data, OnRecyclerClick itemClick) {
        super(context, data, itemClick, null);
        // Keeps a reference to the same list the parent gets, so rows can be looked up by position
        // here.
        this.dataList = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows report 3; every other row keeps the view type the parent assigns.
        return dataList.get(position).getViewType() == HEADER ? HEADER : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_header_view, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers are told apart by holder class. executePendingBindings applies the label at
        // once, so a recycled header does not briefly show its old text.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).binding.setDemoModel(dataList.get(position));
            ((HeaderViewHolder) holder).binding.executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        RowHeaderViewBinding binding;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
