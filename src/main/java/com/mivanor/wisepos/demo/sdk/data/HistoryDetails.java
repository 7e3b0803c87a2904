/*
 * Carries one transaction-history record as public string fields with no behaviour, and implements
 * Serializable so instances can be written with Java object serialization.
 */
package com.mivanor.wisepos.demo.sdk.data;

import java.io.Serializable;

public class HistoryDetails implements Serializable {
    public String TrxAmount;
    public  String CardLastFourDigits;
    public  String TrxType;
    public  String TrxNotes;
    public  String MerchantInvoice;
    public  String RRNo;
    public  String AuthNo;
    public  String StanNo;
    public  String ChequeNo;
    public  String TerminalMessage;
    public  String VoucherNo;
    public  String TrxStatus;
    public  String TrxDate ;
}
