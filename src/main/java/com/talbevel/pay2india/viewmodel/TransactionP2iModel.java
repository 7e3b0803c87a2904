/*
 * Represents one money transfer as read from JSON by Gson, using the annotated keys for snake-case
 * names. Besides plain getters and setters, it derives display values. The bank and account are
 * joined into one line, and the amount and creation date are formatted through AppConstant. Which
 * actions are enabled, and the status colour, come from the status text. Each status check ignores
 * case and is written as a literal-first comparison, so a null status matches nothing.
 */
package com.talbevel.pay2india.viewmodel;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.talbevel.pay2india.util.AppConstant;

/**
 * A money transfer as the server lists it: order, beneficiary, bank account, amount, status and date.
 * A pending transfer may be checked again, a failed one refunded.
 */
public class TransactionP2iModel {
    /**
     * Gson fills id only from the "_id" key. Mobile, amount and status match their JSON keys by
     * field name.
     */
    @SerializedName("_id")
    private String id;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("beneficiary_name")
    private String beneficiaryName;
    @SerializedName("bank_name")
    private String bankName;
    @SerializedName("account_no")
    private String accountNo;
    @SerializedName("ifsc_code")
    private String ifscCode;
    private String mobile;
    /**
     * Amount is a double, so the JSON value must be numeric, and display formatting is left to
     * getFormatedAmount.
     */
    private double amount;
    private String status;
    @SerializedName("created_at")
    private String createdAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Joins the two values with " - ": bank "X Bank" and account "1234" give "X Bank - 1234".
     */
    public String getBankAndAccountNo() {
        return bankName + " - " + accountNo;
    }

    public String getFormatedAmount() {
        return AppConstant.getRoundPrice(amount);
    }

    public String getDateFormate() {
        return AppConstant.getDate(createdAt, AppConstant.TRANS_DATE);
    }

    /**
     * True only for "PENDING" in any case. Any other status, or none, leaves checking again
     * disabled.
     */
    public boolean isCheckStatusEnable() {
        return "PENDING".equalsIgnoreCase(status);
    }

    /**
     * True only for "FAILED" in any case, so a status such as "failed" also enables a refund.
     */
    public boolean isRefundEnable() {
        return "FAILED".equalsIgnoreCase(status);
    }

    /**
     * @return green for a success, red for a failure, orange otherwise
     */
    public int getStatusColor() {
        // SUCCESS is tested first, then FAILED. Every other value, including PENDING and null,
        // falls through to the last colour.
        if ("SUCCESS".equalsIgnoreCase(status)) return Color.rgb(0x2E, 0x7D, 0x32);
        if ("FAILED".equalsIgnoreCase(status)) return Color.rgb(0xC6, 0x28, 0x28);
        return Color.rgb(0xEF, 0x6C, 0x00);
    }
}
