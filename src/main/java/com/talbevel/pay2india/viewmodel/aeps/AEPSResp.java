/*
 * Maps a JSON reply onto Java objects for Gson, four levels deep: the outer object holds code,
 * flag, message and a Data. Data carries request details and a Response. Response holds a code, a
 * message and a RESPONSE text plus a DataResp, which holds transaction and balance figures. Each
 * @SerializedName gives the exact JSON key, and the keys use lower snake case, upper case and
 * Pascal case at different levels. Renaming a Java field does not change its key, but editing an
 * annotation string breaks the mapping. Absent keys leave objects null, ints 0 and booleans false;
 * nothing here checks or converts values.
 */
package com.talbevel.pay2india.viewmodel.aeps;

import com.google.gson.annotations.SerializedName;

/**
 * The three nested classes are static, so Gson can create them on their own; a caller reaches the
 * balance figures through getData().getResponse().getDATA(), and any link in that chain may be
 * null when its key is missing.
 */
public class AEPSResp {

    /**
     * Null when the reply has no "data" key; getData returns it without a check.
     */
    @SerializedName("data")
    private Data data;

    @SerializedName("message")
    private String message;

    /**
     * A primitive int, so a missing or JSON-null "code" reads as 0 and cannot be told apart from a
     * real 0.
     */
    @SerializedName("code")
    private int code;

    /**
     * Likewise a missing "flag" reads as false.
     */
    @SerializedName("flag")
    private boolean flag;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Keys at this level are upper case; RESP_CODE is held as a String, so a numeric JSON value
     * such as 200 is read by Gson as the text "200" and must be compared as a string.
     */
    public static class Response{

        @SerializedName("RESP_CODE")
        private String rESPCODE;

        @SerializedName("DATA")
        private DataResp dATA;

        @SerializedName("RESP_MSG")
        private String rESPMSG;

        /**
         * A plain String, not the Response class; if the JSON sends an object under this key, Gson
         * fails with a syntax error instead of nesting it.
         */
        @SerializedName("RESPONSE")
        private String rESPONSE;

        public void setRESPCODE(String rESPCODE) {
            this.rESPCODE = rESPCODE;
        }

        public String getRESPCODE() {
            return rESPCODE;
        }

        public void setDATA(DataResp dATA) {
            this.dATA = dATA;
        }

        public DataResp getDATA() {
            return dATA;
        }

        public void setRESPMSG(String rESPMSG) {
            this.rESPMSG = rESPMSG;
        }

        public String getRESPMSG() {
            return rESPMSG;
        }

        public void setRESPONSE(String rESPONSE) {
            this.rESPONSE = rESPONSE;
        }

        public String getRESPONSE() {
            return rESPONSE;
        }
    }

    /**
     * Mixes Pascal-case keys with camel-case ones (txnCharge, txnDate, paidAmount); Gson matches
     * keys case-sensitively, so each must match its annotation letter for letter.
     */
    public static class DataResp{

        @SerializedName("ResponseCode")
        private String responseCode;

        /**
         * The only double here, while BalanceAmount and BalanceAmountLedger are Strings; a quoted
         * "1500.50" still parses into this field because Gson reads numeric strings as doubles,
         * but non-numeric text fails the whole parse.
         */
        @SerializedName("BalanceAmountActual")
        private double balanceAmountActual;

        @SerializedName("Aadhar")
        private String aadhar;

        @SerializedName("CurrancyCode")
        private String currancyCode;

        @SerializedName("AccountTypeLedger")
        private String accountTypeLedger;

        @SerializedName("CurrancyCodeActual")
        private String currancyCodeActual;

        /**
         * Typed Object, so Gson picks the Java type from the JSON value: a number becomes a Double
         * (5 reads as 5.0), text a String, an object a map and JSON null stays null; callers must
         * check the type before use.
         */
        @SerializedName("txnCharge")
        private Object txnCharge;

        @SerializedName("BalanceTypeLedger")
        private String balanceTypeLedger;

        @SerializedName("BalanceTypeActual")
        private String balanceTypeActual;

        @SerializedName("IIN")
        private String iIN;

        @SerializedName("BalanceIndicator")
        private String balanceIndicator;

        @SerializedName("txnDate")
        private String txnDate;

        @SerializedName("CurrancyCodeLedger")
        private String currancyCodeLedger;

        @SerializedName("RRN")
        private String rRN;

        @SerializedName("BalanceAmount")
        private String balanceAmount;

        @SerializedName("BalanceAmountLedger")
        private String balanceAmountLedger;

        @SerializedName("TerminalId")
        private String terminalId;

        @SerializedName("BalanceIndicatorLedger")
        private String balanceIndicatorLedger;

        @SerializedName("BalanceIndicatorActual")
        private String balanceIndicatorActual;

        @SerializedName("RetailerTxnId")
        private String retailerTxnId;

        /**
         * An int here, while Data.status is a String; absent means 0.
         */
        @SerializedName("Status")
        private int status;

        @SerializedName("AccountTypeActual")
        private String accountTypeActual;

        /**
         * paidAmount and TxnAmount are ints read with nextInt: 500 or "500" parse, but a
         * fractional value such as 500.5 throws and fails the whole parse.
         */
        @SerializedName("paidAmount")
        private int paidAmount;

        @SerializedName("TxnAmount")
        private int txnAmount;

        @SerializedName("AccountType")
        private String accountType;

        @SerializedName("STAN")
        private String sTAN;

        @SerializedName("BalanceType")
        private String balanceType;

        @SerializedName("UIDAIAuthenticationCode")
        private String uIDAIAuthenticationCode;

        public void setBalanceAmountLedger(String balanceAmountLedger) {
            this.balanceAmountLedger = balanceAmountLedger;
        }

        public String getBalanceAmountLedger() {
            return balanceAmountLedger;
        }

        public void setBalanceAmountActual(double balanceAmountActual) {
            this.balanceAmountActual = balanceAmountActual;
        }

        public double getBalanceAmountActual() {
            return balanceAmountActual;
        }

        public void setBalanceTypeLedger(String balanceTypeLedger) {
            this.balanceTypeLedger = balanceTypeLedger;
        }

        public String getBalanceTypeLedger() {
            return balanceTypeLedger;
        }

        public void setAadhar(String aadhar) {
            this.aadhar = aadhar;
        }

        public String getAadhar() {
            return aadhar;
        }

        public void setBalanceIndicator(String balanceIndicator) {
            this.balanceIndicator = balanceIndicator;
        }

        public String getBalanceIndicator() {
            return balanceIndicator;
        }

        public void setBalanceIndicatorLedger(String balanceIndicatorLedger) {
            this.balanceIndicatorLedger = balanceIndicatorLedger;
        }

        public String getBalanceIndicatorLedger() {
            return balanceIndicatorLedger;
        }

        public void setTxnCharge(Object txnCharge) {
            this.txnCharge = txnCharge;
        }

        public Object getTxnCharge() {
            return txnCharge;
        }

        public void setBalanceTypeActual(String balanceTypeActual) {
            this.balanceTypeActual = balanceTypeActual;
        }

        public String getBalanceTypeActual() {
            return balanceTypeActual;
        }

        public void setTxnAmount(int txnAmount) {
            this.txnAmount = txnAmount;
        }

        public int getTxnAmount() {
            return txnAmount;
        }

        public void setRRN(String rRN) {
            this.rRN = rRN;
        }

        public String getRRN() {
            return rRN;
        }

        public void setAccountTypeActual(String accountTypeActual) {
            this.accountTypeActual = accountTypeActual;
        }

        public String getAccountTypeActual() {
            return accountTypeActual;
        }

        public void setCurrancyCodeActual(String currancyCodeActual) {
            this.currancyCodeActual = currancyCodeActual;
        }

        public String getCurrancyCodeActual() {
            return currancyCodeActual;
        }

        public void setBalanceType(String balanceType) {
            this.balanceType = balanceType;
        }

        public String getBalanceType() {
            return balanceType;
        }

        public void setTerminalId(String terminalId) {
            this.terminalId = terminalId;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setResponseCode(String responseCode) {
            this.responseCode = responseCode;
        }

        public String getResponseCode() {
            return responseCode;
        }

        public void setBalanceAmount(String balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public String getBalanceAmount() {
            return balanceAmount;
        }

        public void setSTAN(String sTAN) {
            this.sTAN = sTAN;
        }

        public String getSTAN() {
            return sTAN;
        }

        public void setCurrancyCode(String currancyCode) {
            this.currancyCode = currancyCode;
        }

        public String getCurrancyCode() {
            return currancyCode;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setIIN(String iIN) {
            this.iIN = iIN;
        }

        public String getIIN() {
            return iIN;
        }

        public void setAccountTypeLedger(String accountTypeLedger) {
            this.accountTypeLedger = accountTypeLedger;
        }

        public String getAccountTypeLedger() {
            return accountTypeLedger;
        }

        public void setCurrancyCodeLedger(String currancyCodeLedger) {
            this.currancyCodeLedger = currancyCodeLedger;
        }

        public String getCurrancyCodeLedger() {
            return currancyCodeLedger;
        }

        public void setUIDAIAuthenticationCode(String uIDAIAuthenticationCode) {
            this.uIDAIAuthenticationCode = uIDAIAuthenticationCode;
        }

        public String getUIDAIAuthenticationCode() {
            return uIDAIAuthenticationCode;
        }

        public void setRetailerTxnId(String retailerTxnId) {
            this.retailerTxnId = retailerTxnId;
        }

        public String getRetailerTxnId() {
            return retailerTxnId;
        }

        public void setPaidAmount(int paidAmount) {
            this.paidAmount = paidAmount;
        }

        public int getPaidAmount() {
            return paidAmount;
        }

        public void setBalanceIndicatorActual(String balanceIndicatorActual) {
            this.balanceIndicatorActual = balanceIndicatorActual;
        }

        public String getBalanceIndicatorActual() {
            return balanceIndicatorActual;
        }

        public void setTxnDate(String txnDate) {
            this.txnDate = txnDate;
        }

        public String getTxnDate() {
            return txnDate;
        }
    }

    /**
     * Keys at this level are lower snake case; the nested Response arrives under "response".
     */
    public static class Data {

        @SerializedName("iin")
        private String iin;

        @SerializedName("user_id")
        private String userId;

        @SerializedName("st")
        private String st;

        @SerializedName("aid")
        private String aid;

        @SerializedName("op")
        private String op;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("aadhar_number")
        private String aadharNumber;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("aeps_yes_money_id")
        private String aepsYesMoneyId;

        @SerializedName("biometric_data")
        private String biometricData;

        /**
         * The lower-case "response" key opens a layer whose own keys are upper case; only the
         * annotations keep the two layers apart.
         */
        @SerializedName("response")
        private Response response;

        @SerializedName("order_id")
        private String orderId;

        /**
         * The leading underscore of "_id" exists only in the annotation; the Java field and
         * accessors drop it.
         */
        @SerializedName("_id")
        private String id;

        /**
         * Read through isIsAgree; a missing key gives false.
         */
        @SerializedName("is_agree")
        private boolean isAgree;

        /**
         * A String here, so a numeric JSON status such as 1 reads as "1", unlike the int Status in
         * DataResp.
         */
        @SerializedName("status")
        private String status;

        @SerializedName("mobile")
        private String mobile;

        /**
         * A missing key gives 0.
         */
        @SerializedName("aeps_yes_money_type")
        private int aepsYesMoneyType;

        /**
         * Has no annotation, so Gson fills it only from an exact "bankName" key; otherwise it
         * stays null until setBankName is called.
         */
        private String bankName;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setSt(String st) {
            this.st = st;
        }

        public String getSt() {
            return st;
        }

        public void setOp(String op) {
            this.op = op;
        }

        public String getOp() {
            return op;
        }

        public void setBiometricData(String biometricData) {
            this.biometricData = biometricData;
        }

        public String getBiometricData() {
            return biometricData;
        }

        public void setAepsYesMoneyId(String aepsYesMoneyId) {
            this.aepsYesMoneyId = aepsYesMoneyId;
        }

        public String getAepsYesMoneyId() {
            return aepsYesMoneyId;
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

        public void setAadharNumber(String aadharNumber) {
            this.aadharNumber = aadharNumber;
        }

        public String getAadharNumber() {
            return aadharNumber;
        }

        public void setIin(String iin) {
            this.iin = iin;
        }

        public String getIin() {
            return iin;
        }

        public void setAepsYesMoneyType(int aepsYesMoneyType) {
            this.aepsYesMoneyType = aepsYesMoneyType;
        }

        public int getAepsYesMoneyType() {
            return aepsYesMoneyType;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setResponse(Response response) {
            this.response = response;
        }

        public Response getResponse() {
            return response;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setIsAgree(boolean isAgree) {
            this.isAgree = isAgree;
        }

        public boolean isIsAgree() {
            return isAgree;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getAid() {
            return aid;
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
    }
}
