/*
 * Carries a cash or bank sale answer as plain fields. The strings start empty and receiptData
 * starts null, so readers must check it before use.
 */
package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Result of a cash or bank sale.
 */
public class CashSaleResponseData extends MSDataStore implements Serializable {
    /**
     * CashSaleReceiptView prints the date, voucher, invoice and amount; mobileNo and receiptData
     * are not shown on that view.
     */
    private String trxAmount = "";
    private String voucherNo = "";
    private String invoiceNo = "";
    private String date = "";
    private String mobileNo = "";
    /**
     * Set separately from the flat fields, so its amount or voucher can differ from trxAmount and
     * voucherNo.
     */
    private ReceiptData receiptData = null;

    public String getTrxAmount() {
        return trxAmount;
    }

    public void setTrxAmount(String trxAmount) {
        this.trxAmount = trxAmount;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public ReceiptData getReceiptData() {
        return receiptData;
    }

    public void setReceiptData(ReceiptData receiptData) {
        this.receiptData = receiptData;
    }
}
