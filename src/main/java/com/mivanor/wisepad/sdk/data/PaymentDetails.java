/*
 * Holds the outcome of one payment as a Serializable bean of plain getters and setters with no
 * logic of its own. Every field except networkSource starts non-null, with empty strings, false or
 * 0.0, so a new instance can be read without null checks until a setter stores null. Every field
 * type here can be written with Java object serialization, enums included.
 */
package com.mivanor.wisepad.sdk.data;

import com.mivanor.wisepad.sdk.MSWisepadController;

import java.io.Serializable;

public class PaymentDetails implements Serializable {

    private String cardholderName = "";
    private String transactionType = "";
    private String merchantName = "";
    private String terminalId = "";
    private String authorizationCode = "";
    private String referenceNumber = "";
    /**
     * The flags use boxed Boolean, so setters accept null and the matching isX getter then returns
     * null. Unboxing that null into a boolean throws NullPointerException.
     */
    private Boolean approved = false;
    private Boolean offline = false;
    private String responseMessage = "";
    /**
     * Amounts are held as double, so values such as 0.1 are not exact, and sums and comparisons
     * carry binary rounding.
     */
    private double amount = 0.0;
    private double tipAmount = 0.0;
    private Boolean reversed = false;
    private Boolean voided = false;
    private String status = "";
    private Boolean emvCard = false;
    private String cardType = "";
    private String transactionDate = "";
    /**
     * The card number is stored as given; this class does no masking.
     */
    private String maskedCardNumber = "";
    /**
     * This is the only field with no default, so getNetworkSource returns null until
     * setNetworkSource is called.
     */
    private MSWisepadController.NETWORK_SOURCE networkSource = null;

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setOffline(Boolean offline) {
        this.offline = offline;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * Approval is only a stored flag; nothing here ties it to status or responseMessage.
     */
    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public Boolean isOffline() {
        return offline;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setEmvCard(Boolean emvCard) {
        this.emvCard = emvCard;
    }

    public void setNetworkSource(MSWisepadController.NETWORK_SOURCE networkSource) {
        this.networkSource = networkSource;
    }

    /**
     * The parameter is named message, but it fills responseMessage, the value getResponseMessage
     * returns.
     */
    public void setResponseMessage(String message) {
        this.responseMessage = message;
    }

    /**
     * The amount is a bare number with no currency, and tipAmount is kept separately and not added
     * in.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public void setReversed(Boolean reversed) {
        this.reversed = reversed;
    }

    public void setTipAmount(double tipAmount) {
        this.tipAmount = tipAmount;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public void setVoided(Boolean voided) {
        this.voided = voided;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getStatus() {
        return status;
    }

    public Boolean isEmvCard() {
        return emvCard;
    }

    public Boolean isReversed() {
        return reversed;
    }

    public Boolean isVoided() {
        return voided;
    }

    /**
     * Returns the boxed flag exactly as last set, or false by default.
     */
    public Boolean isApproved() {
        return approved;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public double getTipAmount() {
        return tipAmount;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public MSWisepadController.NETWORK_SOURCE getNetworkSource() {
        return networkSource;
    }
}
