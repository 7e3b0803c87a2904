/*
 * Wraps a list of popup menu row models behind a getter and setter; the reference is stored as
 * given and is null until set.
 */
package com.talbevel.pay2india.viewmodel;

import java.util.ArrayList;

public class PopupMenuModel {
    private ArrayList<PopupMenuRowModel> arrayList;

    public ArrayList<PopupMenuRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<PopupMenuRowModel> arrayList) {
        this.arrayList = arrayList;
    }
}
