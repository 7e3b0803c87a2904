/*
 * Lists bus places, one data-bound row per BusPlacesRowModel, and reports a tap on a row to the
 * listener as its layout position with key 0. The list is held by reference and replaced with
 * setData, which does not itself redraw.
 */
package com.talbevel.pay2india.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowBusPlacesBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.BusPlacesRowModel;

import java.util.ArrayList;

public class BusPlacesAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<BusPlacesRowModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public BusPlacesAdapter(Context context, ArrayList<BusPlacesRowModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bus_places, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = ((MyViewHolder) holder);
            myHolder.binding.setBusPlacesRowModel(arrayList.get(position));
            // Applies the model immediately, so a recycled row does not keep showing its previous
            // place.
            myHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RowBusPlacesBinding binding;

        public MyViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // linMain is the only view given this listener, so every click set up here passes the
            // check. The position is read at click time with getLayoutPosition.
            if (view.getId() == R.id.linMain) {
                onItemClick.onClick(getLayoutPosition(), 0);
            }
        }
    }

    /**
     * Swaps the reference only; call a notify method afterwards so the rows show the new data.
     */
    public void setData(ArrayList<BusPlacesRowModel> arrayList) {
        this.arrayList = arrayList;
    }
}
