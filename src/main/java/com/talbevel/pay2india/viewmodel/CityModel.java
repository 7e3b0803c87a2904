/*
 * Holds selection and list state for choosing a going-from and going-to city: codes, ids and names
 * for both ends, a date string, the CityRowModel list, search text and two int counters. It
 * extends BaseObservable, and each @Bindable property's setter calls notifyChange, which tells
 * listeners that all properties may have changed. The search text, the API-call flag, page and
 * count are stored without any notification.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class CityModel extends BaseObservable {
    private String selectedFromCode;
    private String selectedToCode;
    private ArrayList<CityRowModel> arrayList;
    /**
     * This is a plain flag with no notification, so bound views are not told when it changes.
     */
    private boolean isApiCallActive;
    private String selectDateIso;
    private String selectedGoingFromId;
    private String selectedGoingToId;

    private String selectedGoingFromName;
    private String selectedGoingToName;
    private ArrayList<CityRowModel> tempList;
    private String search;
    /**
     * page and count start at 0 and change only through their setters; nothing here advances or
     * checks them.
     */
    private int page;
    private int count;

    @Bindable
    public String getSelectedFromCode() {
        return selectedFromCode;
    }

    public void setSelectedFromCode(String selectedFromCode) {
        this.selectedFromCode = selectedFromCode;
        // Each call sends its own all-properties notification, so setting several fields in a row
        // notifies once per setter.
        notifyChange();
    }
    @Bindable
    public String getSelectedToCode() {
        return selectedToCode;
    }

    public void setSelectedToCode(String selectedToCode) {
        this.selectedToCode = selectedToCode;
        notifyChange();
    }

    public String getSearch() {
        return search;
    }

    /**
     * Unlike the bindable setters, this one only stores the text and does not notify.
     */
    public void setSearch(String search) {
        this.search = search;
    }

    @Bindable
    public ArrayList<CityRowModel> getArrayList() {
        return arrayList;
    }

    /**
     * Stores the list reference as given, so later adds or removes on that list send nothing; call
     * this setter again to refresh bound views.
     */
    public void setArrayList(ArrayList<CityRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    public boolean isApiCallActive() {
        return isApiCallActive;
    }

    public void setApiCallActive(boolean apiCallActive) {
        isApiCallActive = apiCallActive;
    }

    @Bindable
    public String getSelectDateIso() {
        return selectDateIso;
    }

    public void setSelectDateIso(String selectDateIso) {
        this.selectDateIso = selectDateIso;
        notifyChange();
    }

    @Bindable
    public String getSelectedGoingFromId() {
        return selectedGoingFromId;
    }

    public void setSelectedGoingFromId(String selectedGoingFromId) {
        this.selectedGoingFromId = selectedGoingFromId;
        notifyChange();
    }

    @Bindable
    public String getSelectedGoingToId() {
        return selectedGoingToId;
    }

    public void setSelectedGoingToId(String selectedGoingToId) {
        this.selectedGoingToId = selectedGoingToId;
        notifyChange();
    }

    @Bindable
    public String getSelectedGoingFromName() {
        return selectedGoingFromName;
    }

    public void setSelectedGoingFromName(String selectedGoingFromName) {
        this.selectedGoingFromName = selectedGoingFromName;
        notifyChange();
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Bindable
    public String getSelectedGoingToName() {
        return selectedGoingToName;
    }

    public void setSelectedGoingToName(String selectedGoingToName) {
        this.selectedGoingToName = selectedGoingToName;
        notifyChange();
    }


}
