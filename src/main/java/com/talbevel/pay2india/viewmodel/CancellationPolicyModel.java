/*
 * Wraps a single list of CancellationPolicyRowModel entries, stored as passed; it stays null until
 * setArrayList is called.
 */
package com.talbevel.pay2india.viewmodel;

import java.util.ArrayList;

public class CancellationPolicyModel {

    private ArrayList<CancellationPolicyRowModel> arrayList;

    public ArrayList<CancellationPolicyRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<CancellationPolicyRowModel> arrayList) {
        this.arrayList = arrayList;
    }
}
