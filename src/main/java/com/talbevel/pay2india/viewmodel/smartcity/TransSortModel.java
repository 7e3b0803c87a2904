/*
 * Holds one transaction-type choice for a filter list: a bindable display name, a selection flag
 * and a numeric type.
 */
package com.talbevel.pay2india.viewmodel.smartcity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;

/**
 * A transaction type to filter the smart-city transactions by (typeNo is sent as surat_money_type).
 */
public class TransSortModel extends BaseObservable {
    private String name;
    private boolean selected;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    /**
     * Not bindable. Changing it fires no change, so any view showing the selection must be
     * refreshed another way.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Public and mutable. It is set only by the constructor here.
     */
    public int typeNo;

    /**
     * Assigns fields directly, so no change notification fires. That is harmless because nothing
     * is bound yet.
     */
    public TransSortModel(String name, int typeNo) {
        this.name = name;
        this.typeNo = typeNo;
    }
}
