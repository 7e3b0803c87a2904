/*
 * Wraps one list of ServicesModel entries; the setter stores the given reference as it is and
 * sends no change notification.
 */
package com.talbevel.pay2india.viewmodel.services;

import java.util.ArrayList;

public class ServicesListModel {

    private ArrayList<ServicesModel> arrayList;

    public ArrayList<ServicesModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ServicesModel> arrayList) {
        this.arrayList = arrayList;
    }

}
