/*
 * Holds one profile entry, or a whole profile, as an observable data-binding model that can also
 * travel through a Parcel. Each setter stores its value and then calls notifyChange, which tells
 * bound views that every property may have changed, so any setter refreshes all bindings on this
 * object. The Parcel constructor reads fields in exactly the order writeToParcel writes them. The
 * two ProfileModel lists are parcelled recursively with the same CREATOR, so nested entries are
 * rebuilt as full ProfileModel objects.
 */
package com.talbevel.pay2india.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class ProfileModel extends BaseObservable implements Parcelable {
    /**
     * Lets Android rebuild instances from a Parcel: createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of the requested size with every slot null.
     */
    public static final Creator<ProfileModel> CREATOR = new Creator<ProfileModel>() {
        @Override
        public ProfileModel createFromParcel(Parcel in) {
            return new ProfileModel(in);
        }

        @Override
        public ProfileModel[] newArray(int size) {
            return new ProfileModel[size];
        }
    };

    ArrayList<DemoModel> arrayListDemo;
    ArrayList<WalletModel> walletModelArrayList;

    public ArrayList<WalletModel> getWalletModelArrayList() {
        return walletModelArrayList;
    }

    public void setWalletModelArrayList(ArrayList<WalletModel> walletModelArrayList) {
        this.walletModelArrayList = walletModelArrayList;
    }

    private int viewType;
    private int icon;
    private String label;
    private String value;
    private String hint;
    private boolean isEditable;
    private String email;
    private String name;
    private String location;
    private String dob;
    private String time;
    private String imageUrl;
    private String noData;
    /**
     * These two nested lists of the same type are parcelled, so each element's own lists are
     * written and read too, to any depth.
     */
    ArrayList<ProfileModel> arrayList;
    ArrayList<ProfileModel> arrayListAll;

    public ProfileModel() {
    }

    /**
     * Reads values in the same sequence that writeToParcel wrote them. Swapping any two reads of
     * the same type, such as name and email, would put each string into the other's field without
     * any error.
     */
    protected ProfileModel(Parcel in) {
        viewType = in.readInt();
        icon = in.readInt();
        label = in.readString();
        value = in.readString();
        hint = in.readString();
        name = in.readString();
        email = in.readString();
        location = in.readString();
        dob = in.readString();
        time = in.readString();
        imageUrl = in.readString();
        noData = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 written for isEditable.
        isEditable = in.readByte() != 0;
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        arrayList = in.createTypedArrayList(CREATOR);
        arrayListAll = in.createTypedArrayList(CREATOR);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(viewType);
        dest.writeInt(icon);
        dest.writeString(label);
        dest.writeString(value);
        dest.writeString(hint);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(location);
        dest.writeString(dob);
        dest.writeString(time);
        dest.writeString(imageUrl);
        dest.writeString(noData);
        dest.writeByte((byte) (isEditable ? 1 : 0));
        dest.writeTypedList(arrayList);
        dest.writeTypedList(arrayListAll);
    }

    @Bindable
    public ArrayList<ProfileModel> getArrayList() {
        return arrayList;
    }

    /**
     * notifyChange marks all bindable properties as changed, not only arrayList, so views bound to
     * other fields also read them again.
     */
    public void setArrayList(ArrayList<ProfileModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    @Bindable
    public ArrayList<ProfileModel> getArrayListAll() {
        return arrayListAll;
    }

    public void setArrayListAll(ArrayList<ProfileModel> arrayListAll) {
        this.arrayListAll = arrayListAll;
        notifyChange();

    }


    @Bindable
    public ArrayList<DemoModel> getArrayListDemo() {
        return arrayListDemo;
    }

    public void setArrayListDemo(ArrayList<DemoModel> arrayListDemo) {
        this.arrayListDemo = arrayListDemo;
        notifyChange();

    }




    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyChange();

    }

    @Bindable
    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
        notifyChange();

    }

    @Bindable
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyChange();

    }

    @Bindable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        notifyChange();

    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyChange();

    }

    @Bindable
    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
        notifyChange();

    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyChange();

    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();

    }

    @Bindable
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
        notifyChange();

    }

    @Bindable
    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
        notifyChange();

    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyChange();

    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyChange();

    }

    public String getImage() {
        return getImageUrl();
    }

    @Bindable
    public String getNoData() {
        return noData;
    }

    public void setNoData(String noData) {
        this.noData = noData;
        notifyChange();

    }
}
