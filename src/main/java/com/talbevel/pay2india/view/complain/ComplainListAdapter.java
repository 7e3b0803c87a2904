/*
 * RecyclerView adapter that binds each ComplainListModel from the list it shares with the activity
 * to a row_complain_item layout and forwards taps on a row's delete icon to the callback as action
 * 2 with the row's adapter position. It reads that list directly in getItemCount and
 * onBindViewHolder, so whoever changes the list must notify the adapter afterwards.
 */
package com.talbevel.pay2india.view.complain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowComplainItemBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.ComplainListModel;

import java.util.ArrayList;

public class ComplainListAdapter extends RecyclerView.Adapter {

    /**
     * Same list instance as the owning activity's model, not a copy.
     */
    private ArrayList<ComplainListModel> arrayList;
    private Context context;
    OnRecyclerItemClick onItemClick;

    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    int px4, px2;

    public ComplainListAdapter(Context context, ArrayList<ComplainListModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_complain_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = ((MyViewHolder) holder);

            myViewHolder.binding.executePendingBindings();
            // Hands the row's complaint to the layout's data binding, which fills the views.
            myViewHolder.binding.setComplain(arrayList.get(position));
        }

        // Picks margins by position; with a single row, position 0 takes the first branch, so it
        // gets px4 on top and px2 at the bottom.
        if (position == 0)
            layoutParams.setMargins(px4, px4, px4, px2);
        else if (position == arrayList.size() - 1)
            layoutParams.setMargins(px4, px2, px4, px4);
        else
            layoutParams.setMargins(px4, px2, px4, px2);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowComplainItemBinding binding;

        public MyViewHolder(View v) {
            super(v);
            // Attaches a data binding to the view inflated in onCreateViewHolder, giving access to
            // imgDelete and the complain variable.
            binding = DataBindingUtil.bind(v);

            binding.imgDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.imgDelete:
                    // getAdapterPosition gives the row's current position, or
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    onItemClick.onClick(getAdapterPosition(), 2);
                    break;

            }
        }

    }

}
