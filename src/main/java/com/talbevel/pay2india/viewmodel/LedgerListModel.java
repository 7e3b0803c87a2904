/*
 * A plain holder for one ledger row, with no binding or logic. Every value is kept as a String,
 * amounts and balance included. Callers must therefore parse values before doing arithmetic, and
 * handle null for any field never set.
 */
package com.talbevel.pay2india.viewmodel;

/**
 * A row of the party ledger.
 */
public class LedgerListModel {
    private String transactionId;
    private String transactiontype;
    private String amount_type;
    private String user;
    private String userType;
    /**
     * The date is kept as text, so sorting by it compares strings, not dates.
     */
    private String date;
    /**
     * cradit and debit are separate text fields; any sum or difference must convert them to
     * numbers first.
     */
    private String cradit;
    private String debit;
    /**
     * Stored as given, not computed here from cradit and debit.
     */
    private String balance;
    private String remark;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactiontype() {
        return transactiontype;
    }

    public void setTransactiontype(String transactiontype) {
        this.transactiontype = transactiontype;
    }

    public String getAmount_type() {
        return amount_type;
    }

    public void setAmount_type(String amount_type) {
        this.amount_type = amount_type;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCradit() {
        return cradit;
    }

    public void setCradit(String cradit) {
        this.cradit = cradit;
    }

    public String getDebit() {
        return debit;
    }

    public void setDebit(String debit) {
        this.debit = debit;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
