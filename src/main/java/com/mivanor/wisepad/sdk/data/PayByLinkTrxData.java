/*
 * Plain holder of one pay-by-link transaction from a status answer: eight strings that start
 * empty. Each has a getter and a setter that stores the value as given, null included.
 */
package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * One pay-by-link transaction of a status answer.
 */
public class PayByLinkTrxData implements Serializable {
    /**
     * The amount is text as received; no parsing or formatting happens here, so any sum must be
     * computed by the reader.
     */
    private String amount = "";
    private String userId = "";
    private String trxId = "";
    /**
     * The status is a free string; this class does not restrict it to known values.
     */
    private String trxStatus = "";
    private String custName = "";
    private String mobileNo = "";
    private String emailId = "";
    /**
     * The date is likewise kept as text in whatever format the answer used.
     */
    private String trxDate = "";

    public String getAmount() {
        return amount;
    }

    public void setAmount(String value) {
        amount = value;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String value) {
        userId = value;
    }

    public String getTrxId() {
        return trxId;
    }

    public void setTrxId(String value) {
        trxId = value;
    }

    public String getTrxStatus() {
        return trxStatus;
    }

    public void setTrxStatus(String value) {
        trxStatus = value;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String value) {
        custName = value;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String value) {
        mobileNo = value;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String value) {
        emailId = value;
    }

    public String getTrxDate() {
        return trxDate;
    }

    public void setTrxDate(String value) {
        trxDate = value;
    }
}
