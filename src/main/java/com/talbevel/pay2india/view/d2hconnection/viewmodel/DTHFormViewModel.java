/*
 * Holds the DTH connection form for data binding: the chosen pack plus the installation contact
 * and address fields. Every field has an @Bindable getter and a setter that stores the value and
 * then fires the matching BR id, so bound views refresh on each set.
 */
package com.talbevel.pay2india.view.d2hconnection.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;
import com.talbevel.pay2india.view.d2hconnection.model.D2HItem;

/**
 * The DTH connection being booked: the pack, and the installation address and contact.
 */
public class DTHFormViewModel extends BaseObservable {
    /**
     * The chosen pack; null until setD2HItem is called.
     */
    private D2HItem d2HItem;
    /**
     * Every text field starts as null and holds whatever is set, with no checks or trimming here,
     * so readers must handle null and empty values.
     */
    private String name;
    private String email;
    private String address;
    private String landmark;
    private String pincode;
    private String city;
    private String state;
    private String mobile;
    private String altMobile;

    @Bindable
    public D2HItem getD2HItem() {
        return d2HItem;
    }

    /**
     * The BR id comes from the getter's name, getD2HItem giving BR.d2HItem; renaming a getter
     * without changing the id in its setter leaves bound views stale.
     */
    public void setD2HItem(D2HItem d2HItem) {
        this.d2HItem = d2HItem;
        notifyPropertyChanged(BR.d2HItem);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
        notifyPropertyChanged(BR.landmark);
    }

    @Bindable
    public String getPincode() {
        return pincode;
    }

    /**
     * Kept as a String, so it holds the entered digits exactly as given.
     */
    public void setPincode(String pincode) {
        this.pincode = pincode;
        notifyPropertyChanged(BR.pincode);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
    }

    @Bindable
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    /**
     * Mobile and altMobile are separate fields, and setting one never changes the other.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getAltMobile() {
        return altMobile;
    }

    public void setAltMobile(String altMobile) {
        this.altMobile = altMobile;
        notifyPropertyChanged(BR.altMobile);
    }
}
