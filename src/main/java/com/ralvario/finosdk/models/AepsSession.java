package com.ralvario.finosdk.models;

/**
 * State of one OTP exchange: the reference id the server gave for the OTP it sent, the mobile
 * number it went to, and the OTP the user typed.
 */
public class AepsSession {

    private static AepsSession instance;

    /**
     * Fields start as "", so getters return null only after a setter stored null.
     */
    private String refId = "";
    private String mobileNo = "";
    private String otp = "";

    /**
     * Creates the shared session on first use; later calls return that same object until
     * getFreshInstance replaces it.
     */
    public static AepsSession getInstance() {
        if (instance == null) {
            instance = new AepsSession();
        }
        return instance;
    }

    /** Drops any earlier reference id and OTP. */
    public static AepsSession getFreshInstance() {
        // Replaces the shared object outright, so a caller still holding the old one no longer
        // sees updates.
        instance = new AepsSession();
        return instance;
    }

    public String getRefId() { return refId; }
    public void setRefId(String refId) { this.refId = refId; }
    public String getMobileNo() { return mobileNo; }
    public void setMobileNo(String mobileNo) { this.mobileNo = mobileNo; }
    public String getOtp() { return otp; }
    public void setOtp(String otp) { this.otp = otp; }
}
