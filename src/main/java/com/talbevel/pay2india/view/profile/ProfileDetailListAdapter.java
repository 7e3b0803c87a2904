/*
 * Shows DemoModel entries as data-bound text rows in a RecyclerView. setArrayList swaps the list
 * and redraws, and onBindViewHolder hands each entry to its row's binding. Each holder is its own
 * click listener: it looks up the entry at its current adapter position and passes that position
 * and the entry's getViewType() to the OnRecyclerItemClick given at construction.
 */
package com.talbevel.pay2india.view.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowTextItemBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.DemoModel;

import java.util.ArrayList;

/**
 * Inner list of a profile list row (AddFormAdapter view type 1): one text row per entry; a tap
 * reports (position, the entry's view type).
 */
public class ProfileDetailListAdapter extends RecyclerView.Adapter<ProfileDetailListAdapter.MyViewHolder> {

    private Context context;
    private OnRecyclerItemClick itemClick;
    /**
     * Starts empty so getItemCount returns 0 until setArrayList is first called.
     */
    private ArrayList<DemoModel> arrayList = new ArrayList<>();

    public ProfileDetailListAdapter(Context context, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.itemClick = itemClick;
    }

    /**
     * Replaces the rows and redraws; a null list shows none.
     */
    public void setArrayList(ArrayList<DemoModel> arrayList) {
        // Holds the caller's list reference itself, so edits the caller makes later reach the rows
        // only at the next bind or notify call.
        this.arrayList = arrayList != null ? arrayList : new ArrayList<DemoModel>();
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_text_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.setDemoModel(arrayList.get(position));
        // Applies the new model now instead of on the next frame, so a recycled row does not
        // briefly show the previous entry.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowTextItemBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            // bind works only if row_text_item is a data-binding layout whose generated class is
            // RowTextItemBinding.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION comes during a layout pass or after the row was removed; the size check
            // covers a list replaced by setArrayList before the click is handled.
            if (position == RecyclerView.NO_POSITION || position >= arrayList.size()) {
                return;
            }
            itemClick.onClick(position, arrayList.get(position).getViewType());
        }
    }
}
