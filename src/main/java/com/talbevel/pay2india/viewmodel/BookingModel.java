/*
 * Holds the state behind one seat-booking item: an amount and a value string that bound views
 * observe, a view type, and lists of seat and seat-layout data. Only setValue and setAmt notify
 * observers; the other setters change fields silently.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.model.SeatData;
import com.talbevel.pay2india.model.SeatLayoutData;

import java.util.ArrayList;

public class BookingModel extends BaseObservable {
    String amt;
    String value;
    int ViewType;
    ArrayList<SeatData> seatDataArrayList;
    ArrayList<SeatLayoutData> seatLayoutDataArrayList;

    public int getViewType() {
        return ViewType;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
    }


    @Bindable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        // Notifies observers of one property id only, while setAmt below refreshes every bound
        // property.
        notifyPropertyChanged(211);
    }
    @Bindable
    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
        // notifyChange refreshes all properties of this object, not just the amount.
        notifyChange();
    }

    public ArrayList<SeatData> getSeatDataArrayList() {
        return seatDataArrayList;
    }

    public void setSeatDataArrayList(ArrayList<SeatData> seatDataArrayList) {
        this.seatDataArrayList = seatDataArrayList;
    }

    public ArrayList<SeatLayoutData> getSeatLayoutDataArrayList() {
        return seatLayoutDataArrayList;
    }

    public void setSeatLayoutDataArrayList(ArrayList<SeatLayoutData> seatLayoutDataArrayList) {
        this.seatLayoutDataArrayList = seatLayoutDataArrayList;
    }
}
