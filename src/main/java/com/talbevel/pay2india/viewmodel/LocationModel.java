/*
 * Holds the single list of LocationRowModel rows that the location pick list shows. The setter
 * stores the list reference as passed and fires no change notification, so later edits to that
 * same list show through directly.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;

import java.util.ArrayList;

/**
 * The rows of the location pick list.
 */
public class LocationModel extends BaseObservable {
    private ArrayList<LocationRowModel> locationRowModelArrayList;

    public ArrayList<LocationRowModel> getLocationRowModelArrayList() {
        return locationRowModelArrayList;
    }

    public void setLocationRowModelArrayList(ArrayList<LocationRowModel> locationRowModelArrayList) {
        this.locationRowModelArrayList = locationRowModelArrayList;
    }
}
