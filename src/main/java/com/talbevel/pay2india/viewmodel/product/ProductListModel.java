/*
 * Backs a product list screen through data binding. Each bindable setter stores its value and then
 * calls notifyPropertyChanged with its BR id. The sort options have no BR id, so setting them
 * refreshes nothing.
 */
package com.talbevel.pay2india.viewmodel.product;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;
import com.talbevel.pay2india.viewmodel.PopUpListModel;

import java.util.ArrayList;

/**
 * The product list of a category: its id and name, loaded rows, the next page, the server's row count
 * and the sort options.
 */
public class ProductListModel extends BaseObservable {
    private String id;
    private String name;
    private ArrayList<ProductRowModel> arrayList;
    /**
     * Paging starts at 1.
     */
    private int page = 1;
    /**
     * Holds the total row count from the server, as opposed to the rows loaded so far, so the two
     * can be compared to see whether more pages remain.
     */
    private int count;
    /**
     * Not bindable. Set it before the view first reads it, because setSortArrayList fires no
     * change.
     */
    private ArrayList<PopUpListModel> sortArrayList;

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public ArrayList<ProductRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ProductRowModel> arrayList) {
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

    public ArrayList<PopUpListModel> getSortArrayList() {
        return sortArrayList;
    }

    public void setSortArrayList(ArrayList<PopUpListModel> sortArrayList) {
        this.sortArrayList = sortArrayList;
    }
}
