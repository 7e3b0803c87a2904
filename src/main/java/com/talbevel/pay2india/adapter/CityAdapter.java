/*
 * Lists CityRowModel items in a RecyclerView, inflating row_select_city for each and letting data
 * binding fill the row from its model. Tapping a row's linMain view calls the caller's
 * OnRecyclerItemClick with the layout position and 0. The list is held by reference, so
 * getItemCount and binding read whatever list was last passed in.
 */
package com.talbevel.pay2india.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowSelectCityBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.CityRowModel;

import java.util.ArrayList;

public class CityAdapter extends RecyclerView.Adapter {
    private ArrayList<CityRowModel> arrayList;
    private Context context;
    private OnRecyclerItemClick onItemClick;

    public CityAdapter(Context context, ArrayList<CityRowModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        return new CityAdapter.MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_select_city, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever builds MyViewHolder, so this check passes for every row
        // this adapter creates.
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder1 = (MyViewHolder) viewHolder;
            holder1.binding.setCityRowModel(arrayList.get(position));
            // Forces the bound values onto the views immediately, so a reused row never shows the
            // previous city for a frame.
            holder1.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Replaces only the reference; no notify call happens here.
     */
    public void setData(ArrayList<CityRowModel> arrayList) {
        this.arrayList = arrayList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowSelectCityBinding binding;

        public MyViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.linMain:
                    // Layout position is the row's place as currently drawn.
                    onItemClick.onClick(getLayoutPosition(), 0);
                    break;
            }
        }
    }
}
