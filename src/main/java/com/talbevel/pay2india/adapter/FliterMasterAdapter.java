/*
 * Shows filter chips from MasterData entries, drawing the entry at selectedPos with the action-bar
 * border and colour and the rest in grey. The caller has to supply the list through setArrayList
 * before the adapter is attached, because getItemCount and findData read it with no null check.
 * Entries are appended one at a time through addData, which skips ids already present. A tap
 * reports only the row position to OnRecyclerClick.
 */
package com.talbevel.pay2india.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowFilterMasterBinding;
import com.talbevel.pay2india.model.MasterData;
import com.talbevel.pay2india.util.OnRecyclerClick;

import java.util.ArrayList;

public class FliterMasterAdapter extends RecyclerView.Adapter {

    private ArrayList<MasterData> arrayList;
    private Context context;
    private OnRecyclerClick onItemClick;
    /**
     * Defaults to 0, so the first entry is highlighted until setSelectedPos is called; setting it
     * does not refresh the rows by itself.
     */
    private int selectedPos;

    public FliterMasterAdapter(Context context, OnRecyclerClick onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
    }

    /**
     * Stores the reference without notifying, so a caller replacing the list has to trigger a
     * refresh.
     */
    public void setArrayList(ArrayList<MasterData> arrayList) {
        this.arrayList = arrayList;
    }

    public ArrayList<MasterData> getArrayList() {
        return arrayList;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    /**
     * Appends only when no entry already has the same id, then redraws the whole list; a duplicate
     * id is ignored without any signal.
     */
    public void addData(MasterData masterData) {
        if (findData(masterData.getId())) {
            arrayList.add(masterData);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns true when the id is absent, not when it is found. With existing ids "1" and "2",
     * findData("2") returns false and findData("3") returns true. Every entry's getId has to be
     * non-null, or compareTo throws.
     */
    public boolean findData(String id) {
        for (MasterData data : arrayList) {
            if (data.getId().compareTo(id) == 0)
                return false;
        }
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_filter_master, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.binding.setMasterData(arrayList.get(position));


            // Both branches set background and text colour, because holders are recycled and a row
            // that was selected before must be reset to grey.
            if (selectedPos == position) {
                viewHolder.binding.txtFilter.setBackgroundResource(R.drawable.btn_selector_border_round_corner_actionbar);
                viewHolder.binding.txtFilter.setTextColor(context.getResources().getColor(R.color.actionbar));
            } else {
                viewHolder.binding.txtFilter.setBackgroundResource(R.drawable.btn_selector_border_round_corner_grey);
                viewHolder.binding.txtFilter.setTextColor(context.getResources().getColor(R.color.txtgrey));
            }
            // Flushes the setMasterData binding now, so the row shows its new data in this frame
            // rather than on a later pass.
            viewHolder.binding.executePendingBindings();

        }

    }




    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowFilterMasterBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the second argument carries data, the adapter position; the other three are
            // always -1.
            onItemClick.onClick(-1, getAdapterPosition(), -1, -1);
        }
    }
}
