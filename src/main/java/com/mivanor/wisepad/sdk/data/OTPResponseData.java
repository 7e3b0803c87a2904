/*
 * Holds the OTP and mobile number of a card OTP answer as two strings that start empty. The
 * setters store values as given, null included.
 */
package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Result of a card OTP request.
 */
public class OTPResponseData extends MSDataStore implements Serializable {
    private String otp = "";
    private String mobileNo = "";

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
