/*
 * Holds the rows of a transaction list with its current page and a count, all observable through
 * data binding.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;

import java.util.ArrayList;

/**
 * A transaction list: its rows and paging.
 */
public class TransactionListModel extends BaseObservable {
    private ArrayList<TransactionViewModel> arrayList;
    /**
     * Paging starts at page 1, and count starts at 0 until set. Each setter notifies its own
     * property.
     */
    private int page = 1;
    private int count;

    @Bindable
    public ArrayList<TransactionViewModel> getArrayList() {
        return arrayList;
    }

    /**
     * Only replacing the list notifies. Adding to or removing from the held ArrayList fires
     * nothing, so call the setter again after editing the list in place.
     */
    public void setArrayList(ArrayList<TransactionViewModel> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
    }

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(BR.page);
    }

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }
}
