/*
 * Holds the two premium row lists for binding. Only setArrayList notifies bound views, so
 * replacing arrayListThree alone does not refresh views bound to it.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;

import java.util.ArrayList;

/**
 * The premium tables of the insurance screen (two-adult and three-member tables).
 */
public class InsuranceTableModel extends BaseObservable {
    /**
     * Neither list is created here; both stay null until they are set.
     */
    private ArrayList<InsuranceTableRowModel> arrayList;
    private ArrayList<InsuranceTableRowModel> arrayListThree;

    @Bindable
    public ArrayList<InsuranceTableRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<InsuranceTableRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
    }

    public ArrayList<InsuranceTableRowModel> getArrayListThree() {
        return arrayListThree;
    }

    public void setArrayListThree(ArrayList<InsuranceTableRowModel> arrayListThree) {
        this.arrayListThree = arrayListThree;
    }
}
