/*
 * Maps the sender lookup reply through Gson: the sender's limits and a nested SenderData record.
 * Two helpers turn the limits into display text through AppConstant.getRoundPrice, and SenderData
 * turns its raw creation time into a date string through AppConstant.getDate. The formatting
 * depends on those AppConstant methods, not on this class.
 */
package com.talbevel.pay2india.viewmodel.finomoneytransfer;

import com.google.gson.annotations.SerializedName;
import com.talbevel.pay2india.util.AppConstant;

/**
 * A remitter (sender) of a money-transfer service as the server sends it: the sender and the amount
 * the sender may still send this month.
 */
public class FinoSenderModel {
    /**
     * Defaults to 0.0 when the key is missing, which looks the same as having no limit left.
     */
    @SerializedName("available_limit")
    private double availableLimit;
    @SerializedName("monthly_limit")
    private double monthlyLimit;
    @SerializedName("sender_data")
    private SenderData senderData;

    public double getAvailableLimit() {
        return availableLimit;
    }

    public void setAvailableLimit(double availableLimit) {
        this.availableLimit = availableLimit;
    }

    public double getMonthlyLimit() {
        return monthlyLimit;
    }

    public void setMonthlyLimit(double monthlyLimit) {
        this.monthlyLimit = monthlyLimit;
    }

    public SenderData getSenderData() {
        return senderData;
    }

    public void setSenderData(SenderData senderData) {
        this.senderData = senderData;
    }

    /**
     * Passes availableLimit to AppConstant.getRoundPrice and returns its text unchanged.
     */
    public String availableFormate() {
        return AppConstant.getRoundPrice(availableLimit);
    }

    /**
     * Formats monthlyLimit the same way as availableFormate.
     */
    public String monthlyAvailableFormate() {
        return AppConstant.getRoundPrice(monthlyLimit);
    }

    /**
     * The sender: id, name, mobile, whether the mobile is OTP verified, and when the sender
     * registered.
     */
    public static class SenderData {
        /**
         * Read from the key _id, not id.
         */
        @SerializedName("_id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("is_otp_verified")
        private boolean is_otp_verified;
        /**
         * Kept as the raw string the server sends. Only dateFormate reformats it.
         */
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Filled from is_kyc. Its getter is isKyc(), and there is no setter.
         */
        @SerializedName("is_kyc")
        private boolean kyc;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public boolean isIs_otp_verified() {
            return is_otp_verified;
        }

        public boolean isKyc() {
            return kyc;
        }

        /**
         * Hands the raw createdAt string and the DD_MMM_YYYY pattern to AppConstant.getDate. How a
         * null or unparseable value is handled rests on that method.
         */
        public String dateFormate() {
            return AppConstant.getDate(createdAt, AppConstant.DD_MMM_YYYY);
        }
    }
}
