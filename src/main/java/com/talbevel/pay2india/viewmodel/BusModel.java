/*
 * Keeps the state of a bus search screen as a data-binding observable: the chosen date, origin and
 * destination ids, names and codes, the result rows, a no-data message and an isApiCall flag.
 * Every setter calls notifyChange, which refreshes all bound properties at once. This is what lets
 * the derived getFormattedDate update whenever the ISO date changes. The whole object can travel
 * in a Parcel, with the Parcel constructor and writeToParcel sharing one field order.
 */
package com.talbevel.pay2india.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.util.AppConstant;

import java.util.ArrayList;

public class BusModel extends BaseObservable implements Parcelable {
    private String noData;
    private ArrayList<BusRowModel> arrayList;
    /**
     * The Parcel order for these does not follow this declaration: both origin fields (id, then
     * name) come before both destination fields, and the two codes come last.
     */
    private String selectedDateIso, selectedGoingFromId, selectedGoingToId, selectedGoingFromName, selectedGoingToName,selectedFromCode, selectedToCode;
    /**
     * Starts as true for new objects, while a Parcel restores whatever value was written.
     */
    private boolean isApiCall = true;

    @Bindable
    public String getSelectedFromCode() {
        return selectedFromCode;
    }

    public void setSelectedFromCode(String selectedFromCode) {
        this.selectedFromCode = selectedFromCode;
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
    @Bindable
    public String getNoData() {
        return noData;
    }

    public void setNoData(String noData) {
        this.noData = noData;
        notifyChange();
    }

    @Bindable
    public ArrayList<BusRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<BusRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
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
     * Recomputed on every read from the current ISO date using the sdfFormateDate pattern. Because
     * no setter changes it directly, it refreshes only through the notifyChange in
     * setSelectedDateIso or another setter.
     */
    @Bindable
    public String getFormattedDate() {
        return AppConstant.getDate(getSelectedDateIso(),AppConstant.sdfFormateDate);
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

    @Bindable
    public String getSelectedGoingToName() {
        return selectedGoingToName;
    }

    public void setSelectedGoingToName(String selectedGoingToName) {
        this.selectedGoingToName = selectedGoingToName;
        notifyChange();
    }

    @Bindable
    public boolean isApiCall() {
        return isApiCall;
    }

    public void setApiCall(boolean apiCall) {
        isApiCall = apiCall;
        notifyChange();
    }

    public BusModel() {
    }

    /**
     * Reads fields in the order writeToParcel writes them. The row list is rebuilt through
     * BusRowModel.CREATOR, so its element format is owned by BusRowModel.
     */
    protected BusModel(Parcel in) {
        noData = in.readString();
        arrayList = in.createTypedArrayList(BusRowModel.CREATOR);
        selectedDateIso = in.readString();
        selectedGoingFromId = in.readString();
        selectedGoingFromName = in.readString();
        selectedGoingToId = in.readString();
        selectedGoingToName = in.readString();
        selectedFromCode = in.readString();
        selectedToCode = in.readString();
        isApiCall = in.readByte() != 0;
    }


    /**
     * writeTypedList records the list size, and a null list comes back as null on the reading
     * side. The final flag is written as a 1 or 0 byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(noData);
        dest.writeTypedList(arrayList);
        dest.writeString(selectedDateIso);
        dest.writeString(selectedGoingFromId);
        dest.writeString(selectedGoingFromName);
        dest.writeString(selectedGoingToId);
        dest.writeString(selectedGoingToName);
        dest.writeString(selectedFromCode);
        dest.writeString(selectedToCode);
        dest.writeByte((byte) (isApiCall ? 1 : 0));
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel, and createFromParcel
     * hands the work to the protected Parcel constructor.
     */
    public static final Creator<BusModel> CREATOR = new Creator<BusModel>() {
        @Override
        public BusModel createFromParcel(Parcel in) {
            return new BusModel(in);
        }

        @Override
        public BusModel[] newArray(int size) {
            return new BusModel[size];
        }
    };
}
