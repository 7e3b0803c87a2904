package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * One cash sale of a cash sale details answer.
 */
public class CashSaleData implements Serializable {
    /**
     * Public fields with no setters; all start as empty strings.
     */
    public String trxDate = "";
    public String trxAmount = "";
    public String trxNotes = "";
    public String invoiceNo = "";
    public String voucherNo = "";
}
