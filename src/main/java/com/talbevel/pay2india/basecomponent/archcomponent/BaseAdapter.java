/*
 * Shows a list of BaseRowModel rows in which each row's layout id doubles as its view type and
 * picks its holder through ViewHolderFactory. A null entry stands for a loading row, which
 * setLoading adds and removes. The click listener and parent position are pushed into each holder
 * as it is created.
 */
package com.talbevel.pay2india.basecomponent.archcomponent;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.basecomponent.ViewHolderFactory;
import com.talbevel.pay2india.util.OnRecyclerClick;

import java.util.List;

/**
 *  getData data =>
 *   adapter.setLoading(true); // this is to display progress
 *   adapter.setLoading(false); to stop progress bar
 *   adapter.setData(newList); to replace the current list with a new one
 */
public class BaseAdapter <T> extends RecyclerView.Adapter<BaseViewHolder> {


    /**
     * Held by reference, so setLoading also changes the list the caller passed in.
     */
    protected List<BaseRowModel> mList;
    protected int layout;
    private Context context;
    private OnRecyclerClick itemClick;
    /**
     * Defaults to 0 and reaches only holders created after it is set.
     */
    private int parentPos;

    public BaseAdapter(Context context, List<BaseRowModel> mList, int layout,OnRecyclerClick itemClick) {
        this.context = context;
        this.mList = mList;
        this.layout = layout;
        this.itemClick = itemClick;
    }

    public void setItemClick(OnRecyclerClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public @NonNull BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = ViewHolderFactory.getViewHolder(context, parent, viewType);
        // Loading rows get no click listener.
        if(!(baseViewHolder instanceof ProgressBarHolder)){
            baseViewHolder.itemClick = this.itemClick;
        }
        baseViewHolder.setParentPos(parentPos);
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(mList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
       // Example: a null row gives row_progressbar, a row with layoutId 0 falls back to the
       // adapter's layout, and any other id is used as is.
       return mList.get(position) == null ? R.layout.row_progressbar : mList.get(position).getLayoutId() != 0 ? mList.get(position).getLayoutId(): layout;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Calling true twice adds two null rows, while false removes only one, and only when the last
     * row is null.
     */
    public void setLoading(boolean v){
        if(v){
            mList.add(null);
            notifyItemInserted(mList.size()-1);
        }else  if(mList.size() > 0){
            if(mList.get(mList.size()-1) == null){
                mList.remove(mList.size()-1);
                // After the removal the size equals the removed row's old index, so that is the
                // position reported.
                notifyItemRemoved(mList.size());
            }
        }
    }

    public void setData(List<BaseRowModel> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public List<BaseRowModel> getData(){
        return mList;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public int getParentPos() {
        return parentPos;
    }

    public void setParentPos(int parentPos) {
        this.parentPos = parentPos;
    }
}
