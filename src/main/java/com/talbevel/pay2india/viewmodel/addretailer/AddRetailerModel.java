/*
 * Holds values typed or picked by a user as a data-binding observable: text inputs, one
 * attachment, several pop-up list selections with the lists they come from, service entries and a
 * button label. Data only passes through getters and setters; the one transformation is that the
 * PAN and GST getters upper-case on read. The setters for the attachment, the five PopUpListModel
 * selections and the button text call notifyChange(), which makes bound views re-read every getter
 * of this object. All other setters store the value and raise no event.
 */
package com.talbevel.pay2india.viewmodel.addretailer;

import androidx.databinding.BaseObservable;

import com.talbevel.pay2india.viewmodel.AttachmentItem;
import com.talbevel.pay2india.viewmodel.PopUpListModel;

import java.util.ArrayList;

/**
 * Because notifyChange() refreshes every binding at once, a value written through a silent setter
 * such as setFirstName only appears in bound views the next time one of the notifying setters
 * runs.
 */
public class AddRetailerModel extends BaseObservable {
    /**
     * Written only through setAttachmentItem, which notifies; nothing else in the class reads or
     * changes it apart from its getter.
     */
    private AttachmentItem attachmentItem;
    private String firstName;
    private String lastName;
    private String userName;
    private String mobileNo;
    private String email;
    /**
     * Password and its confirmation, and transPwd and transConfirmPwd, are stored as separate
     * fields; no method here compares either pair, so checking that they match is left to callers.
     */
    private String password;
    private String confirmPassword;
    private String transPwd;
    private String transConfirmPwd;
    private String panNo;
    private String gstNo;
    private String aadharNo;
    private String firmName;
    private String address;
    private String pincode;
    /**
     * Kept as text like the other inputs; nothing here parses or checks it as a number, so a value
     * such as "12.5a" is stored and returned unchanged.
     */
    private String balance;
    private String addType;
    private PopUpListModel countryModel;
    private PopUpListModel stateModel;
    private PopUpListModel cityModel;
    private PopUpListModel userModel;
    private PopUpListModel schemeModel;
    /**
     * The list fields are assigned by reference in their setters, so later changes the caller
     * makes to a passed ArrayList show through the getters. None of the list setters notify bound
     * views.
     */
    private ArrayList<ServiceItem> serviceList;
    private ArrayList<PopUpListModel> cityList;
    private ArrayList<PopUpListModel> stateList;
    private ArrayList<PopUpListModel> countryList;
    private ArrayList<PopUpListModel> userList;
    private ArrayList<PopUpListModel> schemeList;
    private String btnText;
    private String loginUsertransPwd;

    public String getAddType() {
        return addType;
    }

    public void setAddType(String addType) {
        this.addType = addType;
    }

    public AttachmentItem getAttachmentItem() {
        return attachmentItem;
    }

    public void setAttachmentItem(AttachmentItem attachmentItem) {
        this.attachmentItem = attachmentItem;
        // Calls notifyChange() rather than notifyPropertyChanged, so every binding on this object
        // is re-evaluated, not only the one for this field.
        notifyChange();
    }

    public ArrayList<PopUpListModel> getUserList() {
        return userList;
    }

    public void setUserList(ArrayList<PopUpListModel> userList) {
        this.userList = userList;
    }

    public PopUpListModel getUserModel() {
        return userModel;
    }

    public void setUserModel(PopUpListModel userModel) {
        this.userModel = userModel;
        notifyChange();
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
        notifyChange();
    }

    public ArrayList<ServiceItem> getServiceList() {
        return serviceList;
    }

    public void setServiceList(ArrayList<ServiceItem> serviceList) {
        this.serviceList = serviceList;
    }

    public PopUpListModel getSchemeModel() {
        return schemeModel;
    }

    public void setSchemeModel(PopUpListModel schemeModel) {
        this.schemeModel = schemeModel;
        notifyChange();
    }

    public ArrayList<PopUpListModel> getSchemeList() {
        return schemeList;
    }

    public void setSchemeList(ArrayList<PopUpListModel> schemeList) {
        this.schemeList = schemeList;
    }

    public ArrayList<PopUpListModel> getCountryList() {
        return countryList;
    }

    public void setCountryList(ArrayList<PopUpListModel> countryList) {
        this.countryList = countryList;
    }

    public ArrayList<PopUpListModel> getStateList() {
        return stateList;
    }

    public void setStateList(ArrayList<PopUpListModel> stateList) {
        this.stateList = stateList;
    }

    public ArrayList<PopUpListModel> getCityList() {
        return cityList;
    }

    public void setCityList(ArrayList<PopUpListModel> cityList) {
        this.cityList = cityList;
    }

    public PopUpListModel getCountryModel() {
        return countryModel;
    }

    /**
     * Changing the country selection notifies but leaves stateModel, cityModel and their lists as
     * they were; clearing dependent selections is up to the caller.
     */
    public void setCountryModel(PopUpListModel countryModel) {
        this.countryModel = countryModel;
        notifyChange();
    }

    public PopUpListModel getStateModel() {
        return stateModel;
    }

    public void setStateModel(PopUpListModel stateModel) {
        this.stateModel = stateModel;
        notifyChange();
    }

    public PopUpListModel getCityModel() {
        return cityModel;
    }

    public void setCityModel(PopUpListModel cityModel) {
        this.cityModel = cityModel;
        notifyChange();
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getTransPwd() {
        return transPwd;
    }

    public void setTransPwd(String transPwd) {
        this.transPwd = transPwd;
    }

    public String getTransConfirmPwd() {
        return transConfirmPwd;
    }

    public void setTransConfirmPwd(String transConfirmPwd) {
        this.transConfirmPwd = transConfirmPwd;
    }

    /**
     * Upper-cases on every read while the field keeps the text as typed, e.g. "ab12c" is stored as
     * is and read back as "AB12C"; a null field is returned as null instead of throwing.
     */
    public String getPanNo() {
        if (this.panNo != null)
            return this.panNo.toUpperCase();
        else
            return this.panNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    /**
     * Same rule as getPanNo: stored raw, returned upper-cased, null passes through.
     */
    public String getGstNo() {
        if (this.gstNo != null)
            return this.gstNo.toUpperCase();
        else
            return this.gstNo;
    }

    public void setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }

    public String getAadharNo() {
        return aadharNo;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Kept apart from transPwd and transConfirmPwd, with a silent setter like theirs.
     */
    public String getLoginUsertransPwd() {
        return loginUsertransPwd;
    }

    public void setLoginUsertransPwd(String loginUsertransPwd) {
        this.loginUsertransPwd = loginUsertransPwd;
    }
}
