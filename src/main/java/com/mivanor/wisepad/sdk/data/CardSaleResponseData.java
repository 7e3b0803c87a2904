/*
 * Carries one card sale's host answer as plain fields with getters and setters and no logic, so
 * nothing here checks or derives one value from another. Strings start empty and signatureRequired
 * starts false. The scheme result and the receipt start null, so readers must null-check those
 * two. CardSaleReceiptView reads the date, merchant and terminal ids, batch, voucher, masked card,
 * card type, auth code, RRN and amount from it.
 */
package com.mivanor.wisepad.sdk.data;

import com.mivanor.wisepad.sdk.device.MSWisepadDeviceControllerResponseListener;

import java.io.Serializable;

/**
 * Result of a card sale (online, cash@POS or an offline upload): the host's transaction data and the receipt.
 */
public class CardSaleResponseData extends MSDataStore implements Serializable {
    /**
     * With no serialVersionUID declared, Java derives one from the class shape. Adding, removing
     * or retyping a field therefore makes copies serialized earlier fail to deserialize. The
     * amount stays text and is printed after the currency unparsed, e.g. "Amount : USD 10.00".
     */
    private String trxAmount = "";
    private String voucherNo = "";
    private String rRNO = "";
    private String tID = "";
    private String mID = "";
    private String batchNo = "";
    private String standId = "";
    private String authCode = "";
    private String date = "";
    /**
     * cardType is printed without a label after the masked card. switchCardType is a separate
     * value and is not shown there.
     */
    private String cardType = "";
    private String switchCardType = "";
    /**
     * The two expiry fields are set separately; neither is filled from the other.
     */
    private String emvCardExpdate = "";
    private String expiryDate = "";
    /**
     * The first and last four digits are kept apart from maskedCardNo, which is what the receipt
     * view prints.
     */
    private String first4Digits = "";
    private String lastFourDigits = "";
    private String cardHolderName = "";
    private String maskedCardNo = "";
    private String certif = "";
    private String fO39Tag = "";
    private String tVR = "";
    /**
     * TVR, TSI, certificate, application name and AID match fields of ReceiptData but are not
     * copied into it here.
     */
    private String tSI = "";
    /**
     * Raw receipt text as one string, kept beside the structured receiptData; the two are set
     * independently.
     */
    private String strReceiptData = "";
    private String applicationName = "";
    private String aID = "";
    /**
     * Starts false; only setSignatureRequired changes it.
     */
    private boolean signatureRequired = false;
    /**
     * Both object fields are serialized with the rest, so any type placed here must itself be
     * Serializable; ReceiptData implements it.
     */
    private MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS cardSchemeResults = null;
    /**
     * Null until set. It is a structured copy of the receipt and is not kept in step with the flat
     * fields above.
     */
    private ReceiptData receiptData = null;

    public String getTrxAmount() {
        return trxAmount;
    }

    public void setTrxAmount(String trxAmount) {
        this.trxAmount = trxAmount;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public String getRRNO() {
        return rRNO;
    }

    public void setRRNO(String rRNO) {
        this.rRNO = rRNO;
    }

    public String getTID() {
        return tID;
    }

    public void setTID(String tID) {
        this.tID = tID;
    }

    public String getMID() {
        return mID;
    }

    public void setMID(String mID) {
        this.mID = mID;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getStandId() {
        return standId;
    }

    public void setStandId(String standId) {
        this.standId = standId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getSwitchCardType() {
        return switchCardType;
    }

    public void setSwitchCardType(String switchCardType) {
        this.switchCardType = switchCardType;
    }

    public String getEmvCardExpdate() {
        return emvCardExpdate;
    }

    public void setEmvCardExpdate(String emvCardExpdate) {
        this.emvCardExpdate = emvCardExpdate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getFirst4Digits() {
        return first4Digits;
    }

    public void setFirst4Digits(String first4Digits) {
        this.first4Digits = first4Digits;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getMaskedCardNo() {
        return maskedCardNo;
    }

    public void setMaskedCardNo(String maskedCardNo) {
        this.maskedCardNo = maskedCardNo;
    }

    public String getCertif() {
        return certif;
    }

    public void setCertif(String certif) {
        this.certif = certif;
    }

    public String getFO39Tag() {
        return fO39Tag;
    }

    public void setFO39Tag(String fO39Tag) {
        this.fO39Tag = fO39Tag;
    }

    public String getTVR() {
        return tVR;
    }

    public void setTVR(String tVR) {
        this.tVR = tVR;
    }

    public String getTSI() {
        return tSI;
    }

    public void setTSI(String tSI) {
        this.tSI = tSI;
    }

    public String getStrReceiptData() {
        return strReceiptData;
    }

    public void setStrReceiptData(String strReceiptData) {
        this.strReceiptData = strReceiptData;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getAID() {
        return aID;
    }

    public void setAID(String aID) {
        this.aID = aID;
    }

    public boolean isSignatureRequired() {
        return signatureRequired;
    }

    public void setSignatureRequired(boolean signatureRequired) {
        this.signatureRequired = signatureRequired;
    }

    public MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS getCardSchemeResults() {
        return cardSchemeResults;
    }

    public void setCardSchemeResults(MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS cardSchemeResults) {
        this.cardSchemeResults = cardSchemeResults;
    }

    public ReceiptData getReceiptData() {
        return receiptData;
    }

    public void setReceiptData(ReceiptData receiptData) {
        this.receiptData = receiptData;
    }
}
