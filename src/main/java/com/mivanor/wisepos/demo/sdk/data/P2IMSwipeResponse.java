/*
 * Holds one sale record, all of whose values are strings, with a getter and setter per field. It
 * is Serializable, so it can travel as an Intent extra or through Java serialization.
 */
package com.mivanor.wisepos.demo.sdk.data;

import java.io.Serializable;

/**
 * One sale record the module reports to the app's server (type MPOS_CASH, MPOS_VISA or
 * MPOS_CREDIT, as the app's TransactionDbAdapter reads them).
 */
public class P2IMSwipeResponse implements Serializable {
    /**
     * The type names the kind of sale, such as MPOS_CASH, MPOS_VISA or MPOS_CREDIT.
     */
    private String type;
    private String mobileNo;
    /**
     * The amount is kept as text exactly as given, so no rounding or number format is applied
     * here.
     */
    private String amount;
    private String status;
    private String invoiceNo;
    private String voucherNO;
    private String dateTime;
    /**
     * The reference number, batch, terminal id and merchant id are copied from the sale's answer
     * as text.
     */
    private String rrNo;
    private String batchNo;
    private String standID;
    private String tID;
    private String mID;

    public String getType() {
        return type;
    }

    public void setType(String value) {
        type = value;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String value) {
        mobileNo = value;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String value) {
        amount = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        status = value;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String value) {
        invoiceNo = value;
    }

    public String getVoucherNO() {
        return voucherNO;
    }

    public void setVoucherNO(String value) {
        voucherNO = value;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String value) {
        dateTime = value;
    }

    public String getRrNo() {
        return rrNo;
    }

    public void setRrNo(String value) {
        rrNo = value;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String value) {
        batchNo = value;
    }

    public String getStandID() {
        return standID;
    }

    public void setStandID(String value) {
        standID = value;
    }

    /**
     * The terminal id's accessors are named gettID and settID, and the merchant id's getmID and
     * setmID.
     */
    public String gettID() {
        return tID;
    }

    public void settID(String value) {
        tID = value;
    }

    public String getmID() {
        return mID;
    }

    public void setmID(String value) {
        mID = value;
    }
}
