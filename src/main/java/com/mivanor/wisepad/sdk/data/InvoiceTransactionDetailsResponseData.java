package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Invoice transaction record; all seventeen fields start as "" so unset values read as empty
 * rather than null.
 */
public class InvoiceTransactionDetailsResponseData extends MSDataStore implements Serializable {
    private String invoiceNo = "",
            batchNo = "",
            referenceNo = "",
            txnDate = "",
            amount = "",
            responseMsg = "",
            merchant = "",
            cardHolder = "",
            transactionNo = "",
            authCode = "",
            rrNo = "",
            cardHolderMobile = "",
            merchantMobile = "",
            cardLastDigits="",
            custDeviceId="",
            transType="",
            voucherNo="";
    
    /**
     * Amount is held as a String exactly as set; no parsing or formatting happens here.
     */
    public String getAmount() {
        return amount;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public String getCardHolderMobile() {
        return cardHolderMobile;
    }

    /**
     * Accessor names such as getCard_Last_Digits, getInvoiceNO and getRRNO keep their spelling and
     * must match every caller if renamed.
     */
    public String getCard_Last_Digits() {
        return cardLastDigits;
    }
    
    /**
     * custDeviceId, transType and voucherNo are fields this class has beyond InvoiceTrxData.
     */
    public String getCustDeviceId() {
        return custDeviceId;
    }

    public String getInvoiceNO() {
        return invoiceNo;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getMerchantMobile() {
        return merchantMobile;
    }

    public String getRRNO() {
        return rrNo;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getResponseMsg() {
        return responseMsg;
    }
    
    public String getTransType() {
        return transType;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getTxnDate() {
        return txnDate;
    }
    
    public String getVoucherNo() {
        return voucherNo;
    }
    
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public void setCardHolderMobile(String cardHolderMobile) {
        this.cardHolderMobile = cardHolderMobile;
    }

    public void setCard_Last_Digits(String cardLastDigits) {
        this.cardLastDigits = cardLastDigits;
    }
    
     public void setCustDeviceId(String custDeviceId) {
        this.custDeviceId = custDeviceId;
    }

    public void setInvoiceNO(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public void setMerchantMobile(String merchantMobile) {
        this.merchantMobile = merchantMobile;
    }
    
    public void setRRNO(String rrNo) {
        this.rrNo = rrNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

     public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }
}
