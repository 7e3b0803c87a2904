/*
 * Shows a list of ServiceItem rows in a RecyclerView through data binding and reports a tap on a
 * row's main container to the click callback. Every row uses one layout, so onCreateViewHolder
 * ignores the view type and onBindViewHolder only hands the item at the position to the binding.
 * The list is kept by reference, not copied, so the caller must notify the adapter after changing
 * it.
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
import com.talbevel.pay2india.databinding.RowRetailerServicesBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.addretailer.ServiceItem;

import java.util.ArrayList;

public class RetailerServicesAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<ServiceItem> arrayList;
    private OnRecyclerItemClick onItemClick;

    public RetailerServicesAdapter(Context context, ArrayList<ServiceItem> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new RetailerServicesAdapter.MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_retailer_services, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            myViewHolder.binding.setServiceItem(arrayList.get(i));
            // Applies the bound values now rather than on the next frame, so a recycled row never
            // briefly shows its previous item.
            myViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowRetailerServicesBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.linMain) {
                // Sends the row's current layout position with action code 0.
                onItemClick.onClick(getLayoutPosition(), 0);
            }
        }
    }
}
