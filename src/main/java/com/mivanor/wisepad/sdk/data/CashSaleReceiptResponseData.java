/*
 * Holds the voucher number returned when a signed cash receipt is uploaded; it starts as an empty
 * string.
 */
package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Result of uploading a signed cash receipt.
 */
public class CashSaleReceiptResponseData extends MSDataStore implements Serializable {
    private String voucherNo = "";

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }
}
