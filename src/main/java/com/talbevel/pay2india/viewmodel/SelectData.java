/*
 * Keeps one process-wide list of SelectedDataModel items, created eagerly when the class loads,
 * that callers reach through getInstance.
 */
package com.talbevel.pay2india.viewmodel;

import java.util.ArrayList;

public class SelectData {

    private static SelectData ourInstance = new SelectData();

    public static SelectData getInstance() {
        return ourInstance;
    }


    private ArrayList<SelectedDataModel> selectedDataArrayList = new ArrayList<>();

    public ArrayList<SelectedDataModel> getSelectedDataArrayList() {
        return selectedDataArrayList;
    }

    /**
     * Replaces the shared list by reference, so a later clearList empties the list object the
     * caller passed in.
     */
    public void setSelectedDataArrayList(ArrayList<SelectedDataModel> selectedDataArrayList) {
        this.selectedDataArrayList = selectedDataArrayList;
    }

    private SelectData() {

    }

    public void clearList() {
        selectedDataArrayList.clear();
    }
}
