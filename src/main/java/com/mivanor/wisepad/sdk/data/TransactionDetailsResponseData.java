/*
 * Holds the single card sale that matched a search by date, amount and last four digits, as seven
 * strings that start empty with plain getters and setters.
 */
package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * The card sale found for a date, amount and last four digits.
 */
public class TransactionDetailsResponseData extends MSDataStore implements Serializable {
    /**
     * All values, the amount included, stay as the text the answer held; nothing here parses or
     * compares them.
     */
    private String trxDate = "";
    private String stanNo = "";
    private String voucherNo = "";
    /**
     * Only the last four digits are kept; there is no full or masked card number.
     */
    private String cardLastFourDigits = "";
    private String trxAmount = "";
    private String authNo = "";
    /**
     * A fresh object with no setters called reads as seven empty strings, which callers cannot
     * tell apart from an answer that sent empty values.
     */
    private String rRNo = "";

    public String getTrxDate() {
        return trxDate;
    }

    public void setTrxDate(String trxDate) {
        this.trxDate = trxDate;
    }

    public String getStanNo() {
        return stanNo;
    }

    public void setStanNo(String stanNo) {
        this.stanNo = stanNo;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public String getCardLastFourDigits() {
        return cardLastFourDigits;
    }

    public void setCardLastFourDigits(String cardLastFourDigits) {
        this.cardLastFourDigits = cardLastFourDigits;
    }

    public String getTrxAmount() {
        return trxAmount;
    }

    public void setTrxAmount(String trxAmount) {
        this.trxAmount = trxAmount;
    }

    public String getAuthNo() {
        return authNo;
    }

    public void setAuthNo(String authNo) {
        this.authNo = authNo;
    }

    public String getRRNo() {
        return rRNo;
    }

    public void setRRNo(String rRNo) {
        this.rRNo = rRNo;
    }
}
