/*
 * Holds one shared list of selected items for the whole process. The instance is created when the
 * class loads, and every caller that uses getInstance works on the same list.
 */
package com.example.user.customwidgets;

import java.util.ArrayList;

public class SelectedData {

    private static SelectedData ourInstance = new SelectedData();

    private ArrayList<SelectedItemModel> selectedDataList = new ArrayList<>();

    public static SelectedData getInstance() {
        return ourInstance;
    }

    private SelectedData() {
    }

    public ArrayList<SelectedItemModel> getSelectedDataList() {
        // Returns the live list rather than a copy, so changes made through it are seen by every
        // other holder.
        return selectedDataList;
    }

    public void setSelectedDataList(ArrayList<SelectedItemModel> selectedDataList) {
        // Swaps the reference; lists fetched earlier no longer track this holder.
        this.selectedDataList = selectedDataList;
    }

    public void clearList(){
        // Empties the current list in place, so earlier references also become empty.
        selectedDataList.clear();
    }
}
