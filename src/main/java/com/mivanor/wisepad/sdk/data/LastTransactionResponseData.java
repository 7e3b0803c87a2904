package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Result of a last-transaction query; all seventeen fields start as "" so an unfilled response
 * reads as empty strings.
 */
public class LastTransactionResponseData extends MSDataStore implements Serializable {

    private String trxDate = "";
    private String cardHolderName = "";
    private String cardLastFourDigits = "";
    private String trxAmount = "";
    private String trxType = "";
    private String trxNotes = "";
    private String voucherNo = "";
    private String authNo = "";
    private String rrNo = "";
    private String stanNo = "";
    private String trxStatus = "";
    private String terminalMessage = "";
    private String mid = "";
    private String tid = "";
    private String batchNo = "";
    private String receiptNo = "";
    private String cardType = "";

    public String getAuthNo() {
        return authNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getCardLastFourDigits() {
        return cardLastFourDigits;
    }
    
    public String getCardType() {
        return cardType;
    }
    
    /**
     * MID and TID accessors are upper-case while the fields are lower-case; callers use the
     * upper-case names.
     */
    public String getMID() {
        return mid;
    }
    
    /**
     * Spelled getRRNo here, unlike getRRNO in the invoice classes.
     */
    public String getRRNo() {
        return rrNo;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public String getStanNo() {
        return stanNo;
    }

    public String getTID() {
        return tid;
    }

    public String getTerminalMessage() {
        return terminalMessage;
    }

    /**
     * Amount is kept as the String it was set with; any arithmetic needs parsing by the caller.
     */
    public String getTrxAmount() {
        return trxAmount;
    }

    public String getTrxDate() {
        return trxDate;
    }

    public String getTrxNotes() {
        return trxNotes;
    }

    public String getTrxStatus() {
        return trxStatus;
    }

    public String getTrxType() {
        return trxType;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setAuthNo(String authNo) {
        this.authNo = authNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCardLastFourDigits(String cardLastFourDigits) {
        this.cardLastFourDigits = cardLastFourDigits;
    }

     public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setMID(String mid) {
        this.mid = mid;
    }
    
    public void setRRNo(String rrNo) {
        this.rrNo = rrNo;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public void setStanNo(String stanNo) {
        this.stanNo = stanNo;
    }

    public void setTID(String tid) {
        this.tid = tid;
    }

    public void setTerminalMessage(String terminalMessage) {
        this.terminalMessage = terminalMessage;
    }

    public void setTrxAmount(String trxAmount) {
        this.trxAmount = trxAmount;
    }

    public void setTrxDate(String trxDate) {
        this.trxDate = trxDate;
    }

    public void setTrxNotes(String trxNotes) {
        this.trxNotes = trxNotes;
    }

    public void setTrxStatus(String trxStatus) {
        this.trxStatus = trxStatus;
    }

    public void setTrxType(String trxType) {
        this.trxType = trxType;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }
}
