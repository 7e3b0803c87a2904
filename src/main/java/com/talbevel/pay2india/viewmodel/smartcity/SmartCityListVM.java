/*
 * Observable holder for a list of SmartCityItem entries; replacing the list through the setter
 * calls notifyChange, so bound views read it again.
 */
package com.talbevel.pay2india.viewmodel.smartcity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class SmartCityListVM extends BaseObservable {

    private ArrayList<SmartCityItem> arrayList;

    @Bindable
    public ArrayList<SmartCityItem> getArrayList() {
        return arrayList;
    }

    /**
     * Only replacing the list notifies; adding to or removing from the held list in place triggers
     * no refresh.
     */
    public void setArrayList(ArrayList<SmartCityItem> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }
}
