/*
 * Observable holder for a seat list, a no-data message and a selected ISO date string. Only
 * setSelectedDateIso notifies observers, and because it calls notifyChange, the derived
 * getFormattedDate is refreshed along with it.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.model.SeatData;
import com.talbevel.pay2india.util.AppConstant;

import java.util.ArrayList;

public class DestinationModel extends BaseObservable {
    ArrayList<SeatData> seatDataArrayList;
    String noData, selectedDateIso;

    public ArrayList<SeatData> getSeatDataArrayList() {
        return seatDataArrayList;
    }

    public void setSeatDataArrayList(ArrayList<SeatData> seatDataArrayList) {
        this.seatDataArrayList = seatDataArrayList;
    }

    public String getNoData() {
        return noData;
    }

    public void setNoData(String noData) {
        this.noData = noData;
    }

    @Bindable
    public String getSelectedDateIso() {
        return selectedDateIso;
    }

    public void setSelectedDateIso(String selectedDateIso) {
        this.selectedDateIso = selectedDateIso;
        notifyChange();
    }

    /**
     * Computed on each call from selectedDateIso with the shared date format; it has no field or
     * setter of its own.
     */
    @Bindable
     public String getFormattedDate() {
        return AppConstant.getDate(getSelectedDateIso(), AppConstant.sdfFormateDate);
    }
}
