package com.talbevel.pay2india.basecomponent.archcomponent;

import android.os.Parcel;

import androidx.databinding.BaseObservable;

/**
 *  1. BaseRowModel => is the class to be used for every model.
 *  2. Pass layout id in layoutId field of BaseRowModel.
 */

public class BaseRowModel extends BaseObservable {

    /**
     * Reads only layoutId from the parcel, so anything writing it must put that int first.
     */
    protected BaseRowModel(Parcel in) {
        this.layoutId = in.readInt();
    }

    public BaseRowModel() {

    }
    /**
     * 0 means "use the adapter's default layout" in BaseAdapter.getItemViewType.
     */
    public int layoutId;

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

}
