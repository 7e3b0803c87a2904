package com.ralvario.finosdk.models;

/**
 * One AEPS transaction as the screen collects it (Aadhaar, bank, PID block) and as the server
 * reports it back (amount, balance, reference, status). getInstance() is the shared bean the
 * last-transaction status fills; getFreshInstance() starts a new one for each task result.
 */
public class AEPSBean {

    private static AEPSBean instance;

    private String aepsUid = "";
    private String aepsBankNBIN = "";
    private String aepsBankName = "";
    private String pidData = "";
    private String aepsAmount = "";
    private String aepsAvailableBal = "";
    private String refrenceNo = "";
    private String clientRes = "";
    private String responseStatus = "";
    private String status = "";
    private String localDate = "";
    private String aepsTxnNo = "";
    private String transactionType = "";

    public static AEPSBean getInstance() {
        if (instance == null) {
            instance = new AEPSBean();
        }
        return instance;
    }

    /** Replaces the shared bean with an empty one and returns it. */
    public static AEPSBean getFreshInstance() {
        instance = new AEPSBean();
        return instance;
    }

    public String getAepsUid() { return aepsUid; }
    public void setAepsUid(String aepsUid) { this.aepsUid = aepsUid; }
    public String getAepsBankNBIN() { return aepsBankNBIN; }
    public void setAepsBankNBIN(String aepsBankNBIN) { this.aepsBankNBIN = aepsBankNBIN; }
    public String getAepsBankName() { return aepsBankName; }
    public void setAepsBankName(String aepsBankName) { this.aepsBankName = aepsBankName; }
    public String getPidData() { return pidData; }
    public void setPidData(String pidData) { this.pidData = pidData; }
    public String getAepsAmount() { return aepsAmount; }
    public void setAepsAmount(String aepsAmount) { this.aepsAmount = aepsAmount; }
    public String getAepsAvailableBal() { return aepsAvailableBal; }
    public void setAepsAvailableBal(String aepsAvailableBal) { this.aepsAvailableBal = aepsAvailableBal; }
    public String getRefrenceNo() { return refrenceNo; }
    public void setRefrenceNo(String refrenceNo) { this.refrenceNo = refrenceNo; }
    public String getClientRes() { return clientRes; }
    public void setClientRes(String clientRes) { this.clientRes = clientRes; }
    public String getResponseStatus() { return responseStatus; }
    public void setResponseStatus(String responseStatus) { this.responseStatus = responseStatus; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getLocalDate() { return localDate; }
    public void setLocalDate(String localDate) { this.localDate = localDate; }
    public String getAepsTxnNo() { return aepsTxnNo; }
    public void setAepsTxnNo(String aepsTxnNo) { this.aepsTxnNo = aepsTxnNo; }
    public String getTransactionType() { return transactionType; }
    public void setTransactionType(String transactionType) { this.transactionType = transactionType; }
}
