package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Bank account record; every field starts as "", so a getter returns null only after its setter is
 * passed null.
 */
public class IPGBankListData extends MSDataStore implements Serializable {
    private String bankCode = "";
    private String bankName = "";
    private String bankBranch = "";
    private String ifsc = "";
    private String accountType = "";
    private String accountNo = "";
    private String locationCode = "";
    private String address = "";
    private String location = "";
    private String pincode = "";

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAddress() {
        return address;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * The accessor pair uses the spelling IFSC, while the backing field is ifsc.
     */
    public String getIFSC() {
        return ifsc;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getPincode() {
        return pincode;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setIFSC(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
