package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * One pre-auth sale found by a pre-auth completion search.
 */
public class PreAuthData implements Serializable {
    /**
     * Public text fields, each empty until filled; amount and date are not parsed here.
     */
    public String trxAmount = "";
    public String trxDate = "";
    public String stanNo = "";
    public String voucherNo = "";
    public String cardLastFourDigits = "";
    public String prismInvoiceNo = "";
    public String authNo = "";
    public String rrNo = "";
}
