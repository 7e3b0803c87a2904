/*
 * Shows an editable list of MasterData in a RecyclerView, where each row has a delete icon.
 * addData appends an entry only if no existing entry has the same id, and tapping the delete icon
 * removes that row and tells the callback which index went. setArrayList must be called before the
 * adapter is used, since the list starts unset.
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
import com.talbevel.pay2india.databinding.RowSubMasterBinding;
import com.talbevel.pay2india.model.MasterData;
import com.talbevel.pay2india.util.OnRecyclerClick;

import java.util.ArrayList;

public class SubMasterAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<MasterData> arrayList;
    private int selectedPos;
    private OnRecyclerClick onItemClick;

    public SubMasterAdapter(Context context, OnRecyclerClick onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
    }

    public void setArrayList(ArrayList<MasterData> arrayList) {
        this.arrayList = arrayList;
    }

    public ArrayList<MasterData> getArrayList() {
        return this.arrayList;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    /**
     * Ignores duplicates: with ids "A" and "B" in the list, adding "B" does nothing, while adding
     * "C" appends it and redraws every row.
     */
    public void addData(MasterData data) {
        if (findData(data.getId())) {
            arrayList.add(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns true when the id is absent and false on the first match; compareTo equals 0 only for
     * identical strings, so matching is case-sensitive.
     */
    public boolean findData(String id) {
        for (MasterData data : arrayList) {
            if (data.getId().compareTo(id) == 0) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sub_master, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            myViewHolder.binding.setMasterData(arrayList.get(i));
            myViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowSubMasterBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Only the delete icon is wired, so any tap reaching onClick is a delete.
            binding.imgDelete.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition reflects the data as it is now, matching the index in arrayList
            // that remove uses.
            int position = getAdapterPosition();
            arrayList.remove(position);
            notifyDataSetChanged();
            // The position is read before notifyDataSetChanged, so the listener gets the removed
            // index.
            onItemClick.onClick(-1, position, -1, -1);
        }
    }
}
