/*
 * Groups two lists for bus place selection, one of place rows and one of boarding points, as a
 * plain holder. It neither notifies observers nor copies the lists it receives.
 */
package com.talbevel.pay2india.viewmodel;

import java.util.ArrayList;

public class BusPlacesModel {
    private ArrayList<BusPlacesRowModel> arrayList;
    private ArrayList<BoardPointModel> pointModelArrayList;

    public ArrayList<BoardPointModel> getPointModelArrayList() {
        return pointModelArrayList;
    }

    public void setPointModelArrayList(ArrayList<BoardPointModel> pointModelArrayList) {
        this.pointModelArrayList = pointModelArrayList;
    }

    public ArrayList<BusPlacesRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<BusPlacesRowModel> arrayList) {
        this.arrayList = arrayList;
    }
}
