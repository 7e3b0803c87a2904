/*
 * Maps one transaction record from JSON through Gson and derives display strings and button
 * visibility from its fields. The nested Request, Sender and Date classes mirror sub-objects of
 * the record, and Date here is that nested class, not java.util.Date. Several derived methods call
 * getStatus().equalsIgnoreCase directly, so status must be set before they run. showMoneyRecheck
 * also compares userId with BaseAppClass.getPreferences().getUserId().
 */
package com.talbevel.pay2india.viewmodel.finomoneytransfer;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.util.AppConstant;
import com.google.gson.annotations.SerializedName;

public class FinoTransactionRowModel {

    @SerializedName("account_no")
    private String accountNo;

    @SerializedName("money_transfer_id")
    private String moneyTransferId;

    @SerializedName("global_order_id")
    private String globalOrderId;

    @SerializedName("sender")
    private Sender sender;

    @SerializedName("bank_name")
    private String bankName;

    @SerializedName("api_type")
    private String apiType;

    private String transactionType;

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Looks for the case-sensitive substring BALANCE_INQUIRY anywhere in remittanceType:
     * BALANCE_INQUIRY and MATM_BALANCE_INQUIRY both give true, while balance_inquiry gives false.
     * contains is called with no null check, so remittanceType must be set first.
     */
    public boolean isBalanceInquiry() {
        if (remittanceType.contains("BALANCE_INQUIRY")) {
            return true;
        } else {
            return false;
        }
    }

    @SerializedName("remittance_type")
    private String remittanceType;

    @SerializedName("request")
    private Request request;

    /**
     * allowRefund stays false when the key is missing, which keeps showRefundBtn() false for such
     * records whatever their status.
     */
    @SerializedName("allow_refund")
    private boolean allowRefund;

    @SerializedName("remark")
    private String remark;

    public boolean isAllowRefund() {
        return allowRefund;
    }

    public void setAllowRefund(boolean allowRefund) {
        this.allowRefund = allowRefund;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }

    public void setTransactionRefNo(String transactionRefNo) {
        this.transactionRefNo = transactionRefNo;
    }

    public String getTransactionRefNo() {
        return transactionRefNo;
    }

    @SerializedName("transaction_ref_no")
    private String transactionRefNo;

    @SerializedName("receiver_id")
    private String receiverId;


    @SerializedName("_id")
    private String id;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * totalAmount and amount are parsed as doubles; getAmountRs() formats amount only, and
     * Request.amount is a separate int.
     */
    @SerializedName("total_amount")
    private double totalAmount;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("transfer_type")
    private String transferType;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("amount")
    private double amount;

    @SerializedName("ifsc_code")
    private String ifscCode;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("sender_id")
    private String senderId;

    @SerializedName("status")
    private String status;

    /**
     * receiver is typed Object, so Gson accepts any JSON shape for it and builds generic maps,
     * lists or primitives; readers must check the runtime type before casting.
     */
    @SerializedName("receiver")
    private Object receiver;

    @SerializedName("agent_transaction_id")
    private String agentTransactionId;

    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("branch_name")
    private String branchName;

    @SerializedName("sender_name")
    private String senderName;

    @SerializedName("sender_mobile")
    private String senderMobile;

    /**
     * date is null when the key is absent, and getDateFormate() then falls back to createdAt.
     */
    @SerializedName("date")
    private Date date;

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setMoneyTransferId(String moneyTransferId) {
        this.moneyTransferId = moneyTransferId;
    }

    public String getMoneyTransferId() {
        return moneyTransferId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setGlobalOrderId(String globalOrderId) {
        this.globalOrderId = globalOrderId;
    }

    public String getGlobalOrderId() {
        return globalOrderId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public String getApiType() {
        return apiType;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public void setReceiver(Object receiver) {
        this.receiver = receiver;
    }

    public Object getReceiver() {
        return receiver;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    public Sender getSender() {
        return sender;
    }

    public void setAgentTransactionId(String agentTransactionId) {
        this.agentTransactionId = agentTransactionId;
    }

    public String getAgentTransactionId() {
        return agentTransactionId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setRemittanceType(String remittanceType) {
        this.remittanceType = remittanceType;
    }

    public String getRemittanceType() {
        return remittanceType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /// Model Functions
    public String getAmountRs() {
        // getAmountRs() hands the raw amount to AppConstant.getRoundPrice and returns that text
        // unchanged; totalAmount plays no part.
        return AppConstant.getRoundPrice(amount);
    }

    public String getDateFormate() {
        // The checks run left to right, so getSec() is never called on a null date. A null or
        // empty sec sends formatting to createdAt, parsed with DF_DATE and rendered with
        // TRANS_DATE. Any other sec is passed as a timestamp and rendered with TRANS_DATE.
        if (date == null || date.getSec() == null || date.getSec().equals("")) {
            return AppConstant.getTransactionDate(createdAt, AppConstant.DF_DATE, AppConstant.TRANS_DATE);
        } else {
            return AppConstant.getDateUsingTimeStamp(date.getSec(), AppConstant.TRANS_DATE);
        }
    }

    /**
     * True only when status equals PENDING ignoring case, userId is non-null and equals the
     * preferences user id, and the record is not a balance inquiry. For example, status pending
     * with a matching userId and remittanceType DMT gives true, but the same record with
     * remittanceType BALANCE_INQUIRY gives false.
     */
    public boolean showMoneyRecheck() {
        boolean status = false;
        if (getStatus() != null && getStatus().equalsIgnoreCase("PENDING")) {
            status = true;
        }

        boolean showRefreshBuy = false;
        // The null test on userId comes first, so a record without user_id gives false without
        // touching preferences; equals runs on the preferences value, which must be non-null.
        if (userId != null && BaseAppClass.getPreferences().getUserId().equals(userId)) {
            showRefreshBuy = true;
        }
        showRefreshBuy = status && showRefreshBuy;
        // && short-circuits, so isBalanceInquiry() and its read of remittanceType run only after
        // both the status check and the user check have passed.
        return showRefreshBuy && !isBalanceInquiry();
    }

    /**
     * True only for status FAILURE, in any case, together with allowRefund true; a null status, a
     * PENDING status or allowRefund false each give false.
     */
    public boolean showRefundBtn() {
        boolean showRefundBtn = false;
        if (getStatus() != null && getStatus().equalsIgnoreCase("FAILURE") && isAllowRefund()) {
            showRefundBtn = true;
        }
        return showRefundBtn;
    }

    /**
     * Returns Print only when transactionType equals MATM exactly and status is APPROVE or PENDING
     * ignoring case; every other combination returns the empty string. A null transactionType just
     * takes the else path, because the literal is on the left of equals. status is dereferenced in
     * both paths and must be non-null.
     */
    public String getPdf() {
        String getPdf = "";
        if ("MATM".equals(getTransactionType())) {
            if (getStatus().equalsIgnoreCase("APPROVE") || getStatus().equalsIgnoreCase("PENDING")) {
                getPdf = "Print";
            }
        } else {
            if (getStatus().equalsIgnoreCase("APPROVE") || getStatus().equalsIgnoreCase("PENDING")) {

            }

            if (getStatus().equalsIgnoreCase("FAILURE")) {

            }
        }
        return getPdf;
    }

    /**
     * Mirrors the request sub-object, whose keys are PascalCase, such as CustomerMobileNo and
     * BeneIFSCCode; the RFU1 to RFU3 fields are plain strings with no logic attached.
     */
    public static class Request {

        @SerializedName("CustomerMobileNo")
        private String customerMobileNo;

        public void setCustomerMobileNo(String customerMobileNo) {
            this.customerMobileNo = customerMobileNo;
        }

        public String getCustomerMobileNo() {
            return customerMobileNo;
        }

        @SerializedName("BeneName")
        private String beneName;

        @SerializedName("RFU2")
        private String rFU2;

        /**
         * amount here is an int, unlike the outer record's double amount, and no method converts
         * between the two.
         */
        @SerializedName("Amount")
        private int amount;

        @SerializedName("RFU3")
        private String rFU3;

        @SerializedName("CustomerName")
        private String customerName;

        @SerializedName("BeneIFSCCode")
        private String beneIFSCCode;

        @SerializedName("RFU1")
        private String rFU1;

        @SerializedName("BeneAccountNo")
        private String beneAccountNo;

        @SerializedName("ClientUniqueID")
        private String clientUniqueID;

        public void setRFU3(String rFU3) {
            this.rFU3 = rFU3;
        }

        public String getRFU3() {
            return rFU3;
        }

        public void setBeneIFSCCode(String beneIFSCCode) {
            this.beneIFSCCode = beneIFSCCode;
        }

        public String getBeneIFSCCode() {
            return beneIFSCCode;
        }

        public void setRFU1(String rFU1) {
            this.rFU1 = rFU1;
        }

        public String getRFU1() {
            return rFU1;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getAmount() {
            return amount;
        }

        public void setRFU2(String rFU2) {
            this.rFU2 = rFU2;
        }

        public String getRFU2() {
            return rFU2;
        }

        public void setBeneName(String beneName) {
            this.beneName = beneName;
        }

        public String getBeneName() {
            return beneName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setBeneAccountNo(String beneAccountNo) {
            this.beneAccountNo = beneAccountNo;
        }

        public String getBeneAccountNo() {
            return beneAccountNo;
        }

        public void setClientUniqueID(String clientUniqueID) {
            this.clientUniqueID = clientUniqueID;
        }

        public String getClientUniqueID() {
            return clientUniqueID;
        }
    }

    /**
     * Mirrors the sender sub-object; getName() reads its private name and mobile fields directly,
     * which Java allows inside the same top-level class.
     */
    public static class Sender {

        @SerializedName("user_id")
        private String userId;

        @SerializedName("name")
        private String name;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("_id")
        private String id;

        @SerializedName("api_type")
        private String apiType;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("type")
        private String type;

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setApiType(String apiType) {
            this.apiType = apiType;
        }

        public String getApiType() {
            return apiType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Holds the record's date as a sec string and a usec int. getDateFormate() reads only sec, so
     * usec has no effect on the displayed date.
     */
    public static class Date {

        @SerializedName("sec")
        private String sec;

        @SerializedName("usec")
        private int usec;

        public void setSec(String sec) {
            this.sec = sec;
        }

        public String getSec() {
            return sec;
        }

        public void setUsec(int usec) {
            this.usec = usec;
        }

        public int getUsec() {
            return usec;
        }
    }

    /**
     * Builds the bank name, then the account number in parentheses, adding each part only when it
     * is non-null and non-empty. Bank B with account 1234 gives B (1234), and B alone gives B. A
     * missing bank with 1234 gives " (1234)" with a leading space, and both missing give the empty
     * string.
     */
    public String getAccountDetail() {
        String text = "";
        if (bankName != null && bankName.length() > 0) {
            text = bankName;
        }
        if (accountNo != null && accountNo.length() > 0) {
            text = text + " (" + accountNo + ")";
        }
        return text;
    }

    /**
     * Uses the nested sender object and falls back to the flat senderName and senderMobile fields
     * only when sender is null. A present but empty sender therefore yields the empty string, even
     * if the flat fields are set.
     */
    public String getName() {
        String accountHolderName = "";
        if (sender != null) {
            // In this branch each part must be non-empty: name N with mobile 98 gives N 98, while
            // an empty name with mobile 98 gives " 98" with a leading space.
            if (sender.name != null && sender.name.length() > 0) {
                accountHolderName = sender.name;
            }
            if (sender.mobile != null && sender.mobile.length() > 0) {
                accountHolderName = accountHolderName + " " + sender.mobile;
            }
        } else {
            // Here the parts only need to be non-null, and the space is added only after a
            // non-empty name. Name N with mobile 98 gives N 98, and a null or empty name with
            // mobile 98 gives 98.
            if (senderName != null) {
                accountHolderName = senderName;
            }
            if (senderMobile != null) {
                if (accountHolderName.length() > 0) {
                    accountHolderName += " ";
                }
                accountHolderName += senderMobile;
            }
        }
        return accountHolderName;
    }

    /**
     * Follows the same pattern as getAccountDetail(): branch Main with IFSC X0001 gives Main
     * (X0001), and a missing branch name gives " (X0001)" with a leading space.
     */
    public String getBranchDetail() {
        String text = "";
        if (branchName != null && branchName.length() > 0) {
            text = branchName;
        }
        if (ifscCode != null && ifscCode.length() > 0) {
            text = text + " (" + ifscCode + ")";
        }
        return text;
    }

    /**
     * True only when status is FAILURE or PENDING ignoring case and remark is non-empty, so an
     * APPROVE record hides its remark. status must be non-null because equalsIgnoreCase is called
     * on it directly.
     */
    public boolean isRemarkShow() {
        if (getStatus().equalsIgnoreCase("FAILURE") || getStatus().equalsIgnoreCase("PENDING")) {
            if (remark != null && remark.length() > 0) {
                return true;
            }
        }
        return false;
    }
}
