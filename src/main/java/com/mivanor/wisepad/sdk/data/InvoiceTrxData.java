package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Same fields and accessor names as InvoiceTransactionDetailsResponseData, minus custDeviceId,
 * transType and voucherNo; a change to the shared accessors belongs in both classes.
 */
public class InvoiceTrxData extends MSDataStore implements Serializable{
  /**
   * All fourteen fields start as "", so getters return non-null until a setter is given null.
   */
  private String  invoiceNo = "",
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
                  cardLastDigits="";
                        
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
     * Underscored name kept so calls read the same as in InvoiceTransactionDetailsResponseData.
     */
    public String getCard_Last_Digits() {
        return cardLastDigits;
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

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getTxnDate() {
        return txnDate;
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

     public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }
}
