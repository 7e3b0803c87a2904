/*
 * Shows SmartCityItem entries in a RecyclerView using one data-bound layout and passes a tap on a
 * row's main container to the click callback as the row position with action code 0.
 * onBindViewHolder only sets the item on the binding, so what a row shows is decided by the
 * binding of the row_smart_city layout. The list is referenced, not copied.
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
import com.talbevel.pay2india.databinding.RowSmartCityBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.smartcity.SmartCityItem;

import java.util.ArrayList;

public class SmartCityListAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<SmartCityItem> arrayList;
    private OnRecyclerItemClick onItemClick;

    public SmartCityListAdapter(Context context, ArrayList<SmartCityItem> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout, so the view type argument is not read.
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_smart_city, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            myViewHolder.binding.setSmartCityItem(arrayList.get(i));
            // Executing pending bindings immediately keeps a recycled row from showing the old
            // item for a frame.
            myViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowSmartCityBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.linMain) {
                // The id check guards against other views sharing this listener; action code 0
                // marks a plain row tap.
                onItemClick.onClick(getLayoutPosition(), 0);
            }
        }
    }
}
