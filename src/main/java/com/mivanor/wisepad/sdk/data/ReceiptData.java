/*
 * Plain holder of the values a printed receipt shows, as public strings that all start empty.
 * Nothing here formats, checks or computes them.
 */
package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * The values a printed sale receipt shows; filled from the gateway's answer.
 */
public class ReceiptData implements Serializable {
    public String merchantName = "";
    public String merchantAdd = "";
    /**
     * dateTime, date and time are three independent fields; none is split from or joined into
     * another here.
     */
    public String dateTime = "";
    public String date = "";
    public String time = "";
    public String mId = "";
    public String tId = "";
    public String batchNo = "";
    public String voucherNo = "";
    public String refNo = "";
    public String authCode = "";
    public String stan = "";
    public String invoiceNo = "";
    public String cardType = "";
    public String cardNo = "";
    public String expDate = "";
    public String cardHolderName = "";
    public String appName = "";
    public String aid = "";
    public String tvr = "";
    public String tsi = "";
    public String certif = "";
    /**
     * A string, not a boolean, holding whatever text the answer gave.
     */
    public String isPinVarifed = "";
    /**
     * Amount, tip, cash and total are separate strings; the total is not computed from the others.
     */
    public String amount = "";
    public String tipAmount = "";
    public String cashAmount = "";
    public String totalAmount = "";
    public String currency = "";
    public String noOfEmi = "";
    public String emiTenure = "";
    public String emiAmount = "";
    public String statusMessage = "";
    public String trxType = "";
    public String footer = "";
}
