/*
 * Lists ServicesModel entries in a RecyclerView with one data-bound row layout and forwards a tap
 * on a row's main container to the click callback with the row position and action code 0. The
 * list is kept by reference, so changes made by the caller show only after the adapter is
 * notified.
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
import com.talbevel.pay2india.databinding.RowServicesBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.services.ServicesModel;

import java.util.ArrayList;

public class ServicesAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<ServicesModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public ServicesAdapter(Context context, ArrayList<ServicesModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored since all rows share the row_services layout; attachToRoot is
        // false because RecyclerView attaches the view.
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_services, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            myViewHolder.binding.setServicesModel(arrayList.get(i));
            // Forces the binding to apply now so a recycled row shows the new model at once.
            myViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowServicesBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.linMain) {
                // getLayoutPosition gives the row's position as currently drawn, which is what the
                // user tapped.
                onItemClick.onClick(getLayoutPosition(), 0);
            }
        }
    }
}
