/*
 * Represents one transaction row of the user's history as a plain, non-observable bean. Nearly
 * every value is stored as a string, so the list can show it without conversion; only balance,
 * count and the cancel flag are typed. The methods after the setters derive what a row shows or
 * enables. getAmountRs and walletBal format money through AppConstant. isCancel and
 * showMoneyRecheck decide which actions apply, from the bus and transfer ids and from the status.
 * getType picks the credit or debit icon.
 */
package com.talbevel.pay2india.viewmodel;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.util.AppConstant;

/**
 * A transaction of the user (myTransaction table, smart-city list): what was paid, to whom, when, its
 * status and the balance after it. Values the list shows are kept as the text it shows; a null value
 * hides its row.
 */
public class TransactionViewModel {
    /**
     * Ids, references and dates are kept as strings and never parsed here, so any format the
     * source sends is kept as is.
     */
    private String id;
    private String tabType;
    /**
     * An int counter stored alongside the row. Nothing in this class reads it.
     */
    private int count;
    /**
     * Balance is a double, unlike amount, and walletBal formats it. With no value set it stays
     * 0.0, which still formats as a number rather than hiding.
     */
    private double balance;
    /**
     * Amount is text. getAmountRs tries to read it as a number and otherwise returns it untouched.
     */
    private String amount;
    private String actualAmt;
    /**
     * Compared against "CREDIT" in getType. Any other value, or null, gives the debit icon.
     */
    private String amount_type;
    private String transaction_type;
    private String rechargeType;
    private String own_reference_id;
    private String reference_no;
    private String user_id;
    private String userName;
    private String remark;
    private String date;
    private String transaction_id;
    private String updated_at;
    private String created_at;
    private String data;
    /**
     * Only showMoneyRecheck reads status here, comparing it case-insensitively with "PENDING".
     */
    private String status;
    private String email;
    private String mobile;
    private String mobileNumber;
    private String rechargeData;
    private String operatorName;
    private String operatorId;
    private String orderId;
    private String globalOrderId;
    private String rechargeId;
    /**
     * A non-null transfer id marks the row as a money transfer for showMoneyRecheck. An empty
     * string still counts as set.
     */
    private String moneyTrnsferId;
    private String apiId;
    /**
     * A non-null bus id marks the row as a bus booking for isCancel. The value itself is not
     * checked.
     */
    private String busId;
    private String journeyDate;
    /**
     * Defaults to false, so a bus booking whose flag was never set counts as not cancelled and
     * stays cancellable.
     */
    private boolean bookingCancel;
    private String remittance_type;
    private String sender;
    private String commission;
    private String commissionPer;
    private String complain;
    private String refund;
    private String pdf;
    private String moduleType;
    private String startRange;
    private String endRange;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getActualAmt() {
        return actualAmt;
    }

    public void setActualAmt(String actualAmt) {
        this.actualAmt = actualAmt;
    }

    public String getAmount_type() {
        return amount_type;
    }

    public void setAmount_type(String amount_type) {
        this.amount_type = amount_type;
    }

    public String getTransaction_type() {
        return transaction_type;
    }

    public void setTransaction_type(String transaction_type) {
        this.transaction_type = transaction_type;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public String getOwn_reference_id() {
        return own_reference_id;
    }

    public void setOwn_reference_id(String own_reference_id) {
        this.own_reference_id = own_reference_id;
    }

    public String getReference_no() {
        return reference_no;
    }

    public void setReference_no(String reference_no) {
        this.reference_no = reference_no;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getRechargeData() {
        return rechargeData;
    }

    public void setRechargeData(String rechargeData) {
        this.rechargeData = rechargeData;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGlobalOrderId() {
        return globalOrderId;
    }

    public void setGlobalOrderId(String globalOrderId) {
        this.globalOrderId = globalOrderId;
    }

    public String getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }

    public String getMoneyTrnsferId() {
        return moneyTrnsferId;
    }

    public void setMoneyTrnsferId(String moneyTrnsferId) {
        this.moneyTrnsferId = moneyTrnsferId;
    }

    public String getApiId() {
        return apiId;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    public String getJourneyDate() {
        return journeyDate;
    }

    public void setJourneyDate(String journeyDate) {
        this.journeyDate = journeyDate;
    }

    public boolean isBookingCancel() {
        return bookingCancel;
    }

    public void setBookingCancel(boolean bookingCancel) {
        this.bookingCancel = bookingCancel;
    }

    public String getRemittance_type() {
        return remittance_type;
    }

    public void setRemittance_type(String remittance_type) {
        this.remittance_type = remittance_type;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCommissionPer() {
        return commissionPer;
    }

    public void setCommissionPer(String commissionPer) {
        this.commissionPer = commissionPer;
    }

    public String getComplain() {
        return complain;
    }

    public void setComplain(String complain) {
        this.complain = complain;
    }

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public String getPdf() {
        return pdf;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getStartRange() {
        return startRange;
    }

    public void setStartRange(String startRange) {
        this.startRange = startRange;
    }

    public String getEndRange() {
        return endRange;
    }

    public void setEndRange(String endRange) {
        this.endRange = endRange;
    }

    /**
     * Returns date exactly as stored, with no formatting, so whatever text the source gave is what
     * the list shows.
     */
    public String getDateFormate() {
        return date;
    }

    /**
     * @return the amount in rupees, or the amount as sent when it is not a number
     */
    public String getAmountRs() {
        // Double.parseDouble throws NullPointerException for a null amount and
        // NumberFormatException for text such as "N/A". Both are caught, so "150" is formatted
        // while "N/A" comes back as "N/A" and null as null. Only these two exceptions are caught.
        try {
            return AppConstant.getRoundPrice(Double.parseDouble(amount));
        } catch (NumberFormatException | NullPointerException e) {
            return amount;
        }
    }

    /**
     * @return the wallet balance after this transaction
     */
    public String walletBal() {
        // Formats the typed balance through the same AppConstant call getAmountRs uses, so both
        // money values look alike.
        return AppConstant.getRoundPrice(balance);
    }

    /**
     * @return the bus journey's date, null for other transactions
     */
    public String busBookedDate() {
        // Returns the same field as getJourneyDate, so a layout may use either name.
        return journeyDate;
    }

    /**
     * A bus booking that is not cancelled yet may be cancelled.
     */
    public boolean isCancel() {
        // Both conditions must hold. A row without a bus id is never cancellable, and a bus row
        // with bookingCancel true is no longer cancellable.
        return busId != null && !bookingCancel;
    }

    /**
     * A money transfer still pending may be checked again.
     */
    public boolean showMoneyRecheck() {
        // Needs a transfer id and a "PENDING" status in any case. Since the literal is compared
        // first, a null status gives false instead of throwing.
        return moneyTrnsferId != null && "PENDING".equalsIgnoreCase(status);
    }

    /**
     * @return the icon of the row: money in or money out
     */
    public int getType() {
        // Returns a drawable resource id, not a flag: the credit icon for "CREDIT" in any case,
        // the debit icon otherwise.
        return "CREDIT".equalsIgnoreCase(amount_type) ? R.drawable.ic_transaction_credit : R.drawable.ic_transaction_debit;
    }
}
