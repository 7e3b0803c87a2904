/*
 * A filter group that can be passed between screens as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the name, choices, selected position and expanded state in the same
 * order, or the values would read back shifted. Only the name notifies bound views; the choices,
 * the selection and the expanded state change without telling them.
 */
package com.talbevel.pay2india.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;
import com.talbevel.pay2india.model.MasterData;

import java.util.ArrayList;

/**
 * A filter of a list: its name, its choices and the one picked (-1 none); expanded while shown.
 */
public class FilterViewModel extends BaseObservable implements Parcelable {
    private String name;
    /**
     * Starts as an empty list, but setMasterDatas and unparcelling can replace it.
     * createTypedArrayList gives null when a null list was written.
     */
    private ArrayList<MasterData> masterDatas = new ArrayList<>();
    /**
     * -1 means nothing is picked; any other value is an index into masterDatas, and nothing here
     * checks its range.
     */
    private int selectedPos = -1;
    private boolean expanded;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public ArrayList<MasterData> getMasterDatas() {
        return masterDatas;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show here. selectedPos is not
     * reset, so it may point past the end of a shorter list.
     */
    public void setMasterDatas(ArrayList<MasterData> masterDatas) {
        this.masterDatas = masterDatas;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public FilterViewModel() {
    }

    protected FilterViewModel(Parcel in) {
        name = in.readString();
        masterDatas = in.createTypedArrayList(MasterData.CREATOR);
        selectedPos = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false, to match writeToParcel.
        expanded = in.readByte() != 0;
    }

    public static final Creator<FilterViewModel> CREATOR = new Creator<FilterViewModel>() {
        @Override
        public FilterViewModel createFromParcel(Parcel in) {
            return new FilterViewModel(in);
        }

        @Override
        public FilterViewModel[] newArray(int size) {
            return new FilterViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        // The contents hold no file descriptors, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(masterDatas);
        dest.writeInt(selectedPos);
        dest.writeByte((byte) (expanded ? 1 : 0));
    }
}
