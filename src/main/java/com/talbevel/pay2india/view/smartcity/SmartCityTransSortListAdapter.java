package com.talbevel.pay2india.view.smartcity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowSmartSortBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.smartcity.TransSortModel;

import java.util.ArrayList;

/**
 * SmartCityTransSortListAdapter adds the sort options to the
 * recyclerview and perform click event for it.
 */
public class SmartCityTransSortListAdapter extends RecyclerView.Adapter {

    //region Global Variables

    OnRecyclerItemClick onItemClick;
    private Context context;
    private ArrayList<TransSortModel> arrayList;
    //endregion

    public SmartCityTransSortListAdapter(Context context, ArrayList<TransSortModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    /**
     * Called to take a particular layout to its recyclerview
     *
     * @param parent   defines parent object of recyclerview to set its view.
     * @param viewType defines view type.
     * @return an object of MyViewHolder holding the views and its data to the list
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates row_smart_sort without attaching to the parent, since RecyclerView attaches the
        // row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_smart_sort, parent, false));
    }

    /**
     * called to bind view to the recyclerview item
     *
     * @param holder   holds the view data and helps to recycle it.
     * @param position defines the position of its items to show in recyclerviews.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only MyViewHolder rows are bound, because onCreateViewHolder never builds any other
        // holder type.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.binding.executePendingBindings();
            // The model is set after executePendingBindings, so the new row data waits for the
            // next frame rather than being applied at once.
            myHolder.binding.setModel(arrayList.get(position));
        }
    }

    /**
     * returns the count of recyclerview data
     *
     * @return recyclerview data size.
     */
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        //region Global Variables
        private RowSmartSortBinding binding;
        //endregion

        public MyViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // Only the linMain container reports clicks, so taps elsewhere in the row do nothing.
            binding.linMain.setOnClickListener(this);
        }

        /**
         * called to perform click event on the recyclerview
         *
         * @param view holds the actual view and helps to perform on click to this.
         */
        @Override
        public void onClick(View view) {
            int i = view.getId();
            if (i == R.id.linMain) {
                // Sends the layout position with a fixed value of 0; the activity uses only the
                // position to pick a sort entry.
                onItemClick.onClick(getLayoutPosition(), 0);

            }
        }

    }
}
