/*
 * Wraps a list of FilterViewModel entries; the setter stores the caller's list reference and the
 * getter returns it, null until set.
 */
package com.talbevel.pay2india.viewmodel;

import java.util.ArrayList;

public class FilterListModel {
    private ArrayList<FilterViewModel> filterModelArrayList;

    public ArrayList<FilterViewModel> getFilterModelArrayList() {
        return filterModelArrayList;
    }

    public void setFilterModelArrayList(ArrayList<FilterViewModel> filterModelArrayList) {
        this.filterModelArrayList = filterModelArrayList;
    }
}
