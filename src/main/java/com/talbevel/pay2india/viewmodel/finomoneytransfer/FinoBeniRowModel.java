/*
 * Maps one beneficiary record from JSON through Gson. Fields with a SerializedName annotation take
 * that key, and the rest take their own field name. The class has plain getters and setters and no
 * logic.
 */
package com.talbevel.pay2india.viewmodel.finomoneytransfer;

import com.google.gson.annotations.SerializedName;

/**
 * A beneficiary of a sender (Fino / express / fast disbursal / credit card): name, account, IFSC and
 * whether it is verified (bank check) and OTP verified.
 */
public class FinoBeniRowModel {
    @SerializedName("_id")
    private String id;
    /**
     * No annotation, so Gson reads the JSON key "name".
     */
    private String name;
    @SerializedName("account_no")
    private String accountNo;
    @SerializedName("ifsc_code")
    private String ifscCode;
    @SerializedName("bank_name")
    private String bankName;
    /**
     * No annotation, so Gson reads the JSON key "mobile".
     */
    private String mobile;
    /**
     * Filled from is_verified. Its accessors are is_verified() and setIs_verified(), not the usual
     * isVerified pair, so callers and bindings must use those names.
     */
    @SerializedName("is_verified")
    private boolean verified;
    /**
     * The field name matches its key here, but the getter is isIs_otp_verified().
     */
    @SerializedName("is_otp_verified")
    private boolean is_otp_verified;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns the verified field, which Gson fills from the is_verified key.
     */
    public boolean is_verified() {
        return verified;
    }

    public void setIs_verified(boolean verified) {
        this.verified = verified;
    }

    public boolean isIs_otp_verified() {
        return is_otp_verified;
    }

    public void setIs_otp_verified(boolean is_otp_verified) {
        this.is_otp_verified = is_otp_verified;
    }
}
