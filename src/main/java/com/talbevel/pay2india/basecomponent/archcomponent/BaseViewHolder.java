/*
 * Base row holder whose subclasses fill their views from a BaseRowModel in bind. BaseAdapter sets
 * its click listener and parent position when it creates the holder.
 */
package com.talbevel.pay2india.basecomponent.archcomponent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.util.OnRecyclerClick;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    protected OnRecyclerClick itemClick;
    /**
     * Stays -1 until an adapter sets it.
     */
    private int parentPos = -1;
    public BaseViewHolder(View itemView) {
        super(itemView);

    }
    public BaseViewHolder(View itemView,OnRecyclerClick itemClick) {
        super(itemView);
        this.itemClick = itemClick;
    }

    public abstract void bind(BaseRowModel model);


    public int getParentPos() {
        return parentPos;
    }

    public void setParentPos(int parentPos) {
        this.parentPos = parentPos;
    }
}
