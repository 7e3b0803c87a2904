package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Mixes public fields with getters; the history list is private and starts empty, while the rest
 * start as "".
 */
public class PayByLinkResponseData extends MSDataStore implements Serializable {
    public String invoiceID="";
    private ArrayList<PayByLinkTrxData> transHistoryData = new ArrayList<PayByLinkTrxData>();
    public String amount="";
    public String userId="";
    public String trxId="";
    public String trxStatus="";
    public String custName="";
    public String mobileNo="";
    public String trxDate="";
    public String emailId="";

    public String getAmount() {
        return amount;
    }

    public String getCustName() {
        return custName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getInvoiceID() {
        return invoiceID;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getTrxDate() {
        return trxDate;
    }

    public String getTrxId() {
        return trxId;
    }

    public String getTrxStatus() {
        return trxStatus;
    }

    public String getUserId() {
        return userId;
    }

    public ArrayList<PayByLinkTrxData> getmTransHistoryData() {
        return transHistoryData;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setInvoiceID(String invoiceID) {
        this.invoiceID = invoiceID;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setTrxDate(String trxDate) {
        this.trxDate = trxDate;
    }

    public void setTrxId(String trxId) {
        this.trxId = trxId;
    }

    public void setTrxStatus(String trxStatus) {
        this.trxStatus = trxStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores the given list by reference, and null is accepted, which replaces the empty default.
     */
    public void setmTransHistoryData(ArrayList<PayByLinkTrxData> transHistoryData) {
        this.transHistoryData = transHistoryData;
    }
}
