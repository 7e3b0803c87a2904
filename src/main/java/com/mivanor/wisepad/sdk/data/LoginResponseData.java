package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Login result holding session data, merchant details and feature flags; every boolean starts
 * false and every String starts "", so a partly filled response disables features rather than
 * leaving nulls.
 */
public class LoginResponseData extends MSDataStore implements Serializable {
    /**
     * All feature switches below default to false, so a flag never set reads as off.
     */
    private boolean firstTimePasswordChanged = false;
    private String referenceId = "";
    private String sessionTokeniser = "";
    private String imeiNo = "";
    private String firstName = "";
    private String currency = "";
    private boolean adminUser = false;
    private boolean tipsRequired = false;
    private boolean receiptRequired = false;
    private boolean cashSaleEnabled = false;
    private boolean preauthEnabled = false;
    private boolean saleWithCashEnabled = false;
    private boolean emiEnabled = false;
    private boolean voidEnabled = false;
    private boolean refundEnabled = false;
    private boolean caatEnabled = false;
    private boolean groupLoginUser = false;
    private boolean pinBasedLogin = false;
    private boolean pinBypass = false;
    private boolean g2User = false;

    private boolean bqrEnabled = false;
    private boolean bqrIdsEnabled = false;
    private boolean mchargeEnabled = false;
    private boolean mcardEnabled = false;
    private boolean sodexoEnabled = false;

    /**
     * Convenience percentage and service tax default to 0.0, so a fee worked out from them is zero
     * until they are set.
     */
    private float conveniencePercentage = (float) 0.00;
    private float serviceTax = (float) 0.00;
    private boolean convenienceFeesEnabled = false;

    private String merchantName = "";
    private String mid = "";
    private String tid = "";
    private String merchantAddress = "";
    private String merchantAccNo = "";
    private String merchantBankName = "";
    private String mcc = "";
    private String city = "";
    private String state = "";
    private String postalCode = "";
    private String otp = "";
    private String dealerCode = "";
    private String dealerName = "";
    private String typeFinancing = "";
    private String businessProductCode = "";
    private String walletDetails = "";
    private String ifscCode = "";
    private String bankAccountNumber = "";
    private String countryCode = "";
    private String virtualPaymentId="";
    private boolean payByLink = false;
    private String custCode = "";
    private String payByLinkBank ="";

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returned as a float, so values such as 2.5 may not be held exactly; rounding is up to the
     * caller.
     */
    public float getConveniencePercentage() {
        return conveniencePercentage;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrency() {
        return currency;
    }
    
    public String getCustCode() {
        return custCode;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Upper-case IFSC accessor names differ from the ifscCode field name.
     */
    public String getIFSCCode() {
        return ifscCode;
    }

    public String getImeiNo() {
        return imeiNo;
    }

    public String getMCC() {
        return mcc;
    }

    public String getMID() {
        return mid;
    }

    public String getMerchantAccNo() {
        return merchantAccNo;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public String getMerchantBankName() {
        return merchantBankName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOTP() {
        return otp;
    }

    public String getPayByLinkBank() {
        return payByLinkBank;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public float getServiceTax() {
        return serviceTax;
    }

    public String getSessionTokeniser() {
        return sessionTokeniser;
    }

    public String getState() {
        return state;
    }

    public String getTID() {
        return tid;
    }

    public String getVirtualPaymentId() {
        return virtualPaymentId;
    }

    public String getWalletDetails() {
        return walletDetails;
    }

    /**
     * The getm and setm prefix on dealer, business product and financing accessors is part of
     * their public names.
     */
    public String getmBusinessProductCode() {
        return businessProductCode;
    }

    public String getmDealerCode() {
        return dealerCode;
    }

    public String getmDealerName() {
        return dealerName;
    }

    public String getmTypeFinancing() {
        return typeFinancing;
    }

    /**
     * Boolean accessors use the is prefix, so the flags read as isXxx while strings use getXxx.
     */
    public boolean isAdminUser() {
        return adminUser;
    }

    public boolean isBQREnabled() {
        return bqrEnabled;
    }

    public boolean isBQRIdsEnabled() {
        return bqrIdsEnabled;
    }

    public boolean isCAATEnabled() {
        return caatEnabled;
    }

    public boolean isCashSaleEnabled() {
        return cashSaleEnabled;
    }

    public boolean isConvenienceFeesEnabled() {
        return convenienceFeesEnabled;
    }

    public boolean isEmiEnabled() {
        return emiEnabled;
    }

    public boolean isFirstTimePasswordChanged() {
        return firstTimePasswordChanged;
    }

    public boolean isG2User() {
        return g2User;
    }

    public boolean isGroupLoginUser() {
        return groupLoginUser;
    }

    public boolean isMCardEnabled() {
        return mcardEnabled;
    }

    public boolean isMChargeEnabled() {
        return mchargeEnabled;
    }

    public boolean isPayByLink() {
        return payByLink;
    }

    public boolean isPinBasedLogin() {
        return pinBasedLogin;
    }

    public boolean isPinBypass() {
        return pinBypass;
    }

    public boolean isPreauthEnabled() {
        return preauthEnabled;
    }

    public boolean isReceiptRequired() {
        return receiptRequired;
    }

    public boolean isRefundEnabled() {
        return refundEnabled;
    }

    public boolean isSaleWithCashEnabled() {
        return saleWithCashEnabled;
    }

    public boolean isSodexoEnabled() {
        return sodexoEnabled;
    }

    public boolean isTipsRequired() {
        return tipsRequired;
    }

    public boolean isVoidEnabled() {
        return voidEnabled;
    }

    public void setAdminUser(boolean adminUser) {
        this.adminUser = adminUser;
    }

    public void setBQREnabled(boolean bqrEnabled) {
        this.bqrEnabled = bqrEnabled;
    }

    public void setBQRIdsEnabled(boolean bqrIdsEnabled) {
        this.bqrIdsEnabled = bqrIdsEnabled;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setCAATEnabled(boolean caatEnabled) {
        this.caatEnabled = caatEnabled;
    }

    public void setCashSaleEnabled(boolean cashSaleEnabled) {
        this.cashSaleEnabled = cashSaleEnabled;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConvenienceFeesEnabled(boolean convenienceFeesEnabled) {
        this.convenienceFeesEnabled = convenienceFeesEnabled;
    }

    public void setConveniencePercentage(float conveniencePercentage) {
        this.conveniencePercentage = conveniencePercentage;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * The parameter is named currencyName but fills the currency field read by getCurrency.
     */
    public void setCurrency(String currencyName) {
        this.currency = currencyName;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

     public void setEmiEnabled(boolean emiEnabled) {
        this.emiEnabled = emiEnabled;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFirstTimePasswordChanged(boolean firstTimePasswordChanged) {
        this.firstTimePasswordChanged = firstTimePasswordChanged;
    }

    public void setG2User(boolean g2User) {
        this.g2User = g2User;
    }

    public void setGroupLoginUser(boolean groupLoginUser) {
        this.groupLoginUser = groupLoginUser;
    }

    public void setIFSCCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setImeiNo(String imeiNo) {
        this.imeiNo = imeiNo;
    }

    public void setMCC(String mcc) {
        this.mcc = mcc;
    }

    public void setMCardEnabled(boolean mcardEnabled) {
        this.mcardEnabled = mcardEnabled;
    }

    public void setMChargeEnabled(boolean mchargeEnabled) {
        this.mchargeEnabled = mchargeEnabled;
    }

    public void setMID(String mid) {
        this.mid = mid;
    }

    public void setMerchantAccNo(String merchantAccNo) {
        this.merchantAccNo = merchantAccNo;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public void setMerchantBankName(String merchantBankName) {
        this.merchantBankName = merchantBankName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOTP(String otp) {
        this.otp = otp;
    }

    public void setPayByLink(boolean payByLink) {
        this.payByLink = payByLink;
    }

    public void setPayByLinkBank(String payByLinkBank) {
        this.payByLinkBank = payByLinkBank;
    }

    public void setPinBasedLogin(boolean pinBasedLogin) {
        this.pinBasedLogin = pinBasedLogin;
    }

    public void setPinBypass(boolean pinBypass) {
        this.pinBypass = pinBypass;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPreauthEnabled(boolean preauthEnabled) {
        this.preauthEnabled = preauthEnabled;
    }

    public void setReceiptRequired(boolean receiptRequired) {
        this.receiptRequired = receiptRequired;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRefundEnabled(boolean refundEnabled) {
        this.refundEnabled = refundEnabled;
    }

    public void setSaleWithCashEnabled(boolean saleWithCashEnabled) {
        this.saleWithCashEnabled = saleWithCashEnabled;
    }

    public void setServiceTax(float serviceTax) {
        this.serviceTax = serviceTax;
    }

    public void setSessionTokeniser(String sessionTokeniser) {
        this.sessionTokeniser = sessionTokeniser;
    }

    public void setSodexoEnabled(boolean sodexoEnabled) {
        this.sodexoEnabled = sodexoEnabled;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTID(String tid) {
        this.tid = tid;
    }

    public void setTipsRequired(boolean tipsRequired) {
        this.tipsRequired = tipsRequired;
    }

    /**
     * The parameter vid fills virtualPaymentId.
     */
    public void setVirtualPaymentId(String vid) {
        this.virtualPaymentId = vid;
    }

    public void setVoidEnabled(boolean voidEnabled) {
        this.voidEnabled = voidEnabled;
    }

    public void setWalletDetails(String walletDetails) {
        this.walletDetails = walletDetails;
    }

    public void setmBusinessProductCode(String businessProductCode) {
        this.businessProductCode = businessProductCode;
    }

    public void setmDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setmDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setmTypeFinancing(String typeFinancing) {
        this.typeFinancing = typeFinancing;
    }
}
