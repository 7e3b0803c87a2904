/*
 * Holds what a void or pre-auth completion answer adds to MSDataStore: the transaction date,
 * voucher number, RRN, auth code and receipt, through plain getters and setters. The strings start
 * as "".
 */
package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Result of a void or a pre-auth completion.
 */
public class VoidTransactionResponseData extends MSDataStore implements Serializable {
    private String trxDate = "";
    private String voucherNo = "";
    private String rRNo = "";
    private String authCode = "";
    /**
     * Stays null until a receipt is set, so getReceiptData can return null.
     */
    private ReceiptData receiptData = null;

    public String getTrxDate() {
        return trxDate;
    }

    public void setTrxDate(String trxDate) {
        this.trxDate = trxDate;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public String getRRNo() {
        return rRNo;
    }

    public void setRRNo(String rRNo) {
        this.rRNo = rRNo;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public ReceiptData getReceiptData() {
        return receiptData;
    }

    public void setReceiptData(ReceiptData receiptData) {
        this.receiptData = receiptData;
    }
}
