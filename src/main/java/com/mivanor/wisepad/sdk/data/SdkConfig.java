/*
 * Holds SDK-wide settings and per-session payment details as static fields that any code can read
 * or change directly or through getters and setters. It also has one lazily created instance that
 * owns a Context, the preferences handle and the loaded fonts. The instance side needs an order:
 * getInstance, then initialize with a Context, then loadFonts, because loadFonts reads the context
 * that initialize sets. clearSessionFields wipes seven login and order fields, while resetAll
 * returns a wider set of session, card and display values to their defaults.
 */
package com.mivanor.wisepad.sdk.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.bbpos.bbdevice.BBDeviceController;
import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.device.MSWisepadDeviceControllerResponseListener;
import com.evretec.smartposapi.magcard.CardInfo;

public class SdkConfig {

    /**
     * These three are final, so changing the mode, provider or distribution kind means editing
     * this line and rebuilding.
     */
    public static final CertificationMode certificationMode = CertificationMode.UAT;
    public static final ProviderKind providerKind = ProviderKind.MSWIPE;
    public static final DistributionKind distributionKind = DistributionKind.SDK;
    public static long lastUpdated = 0;
    /**
     * This holds a single RUPEE entry. The array is a mutable static, so writing one of its
     * elements changes what every reader sees.
     */
    public static BBDeviceController.CurrencyCharacter[] currencyCharacters = { BBDeviceController.CurrencyCharacter.RUPEE };
    public static MSWisepadController.GATEWAY_ENVIRONMENT gatewayEnvironment = MSWisepadController.GATEWAY_ENVIRONMENT.LABS;
    public static String apiKey = "";

    /**
     * The first getInstance call creates this, later calls reuse it, and nothing in this class
     * clears it.
     */
    private static SdkConfig instance = null;
    /**
     * This is static but set only by the instance method initialize, so it stays null until some
     * instance has been initialized.
     */
    public static SharedPreferences preferences;
    public static boolean enabled = false;

    // login and transaction details
    public static String username = "";
    public static String password = "";
    public static String merchantKey = "";
    public static String terminalId = "";
    public static String sessionId = "";
    public static String currencyCode = "";
    public static String amount = "";
    public static String reference = "";
    public static String trxType = "";
    public static String deviceSerial = "";
    public static String transactionId = "";
    public static String cardHolder = "";
    public static String authCode = "";
    public static String customerEmail = "";
    /**
     * This starts at ICC_CARD, and resetAll sets it back to ICC_CARD rather than to null.
     */
    public static MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS cardSchemeResult = MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS.ICC_CARD;
    public static String deviceName = "";
    public static String bankName = "";
    public static String sessionKey = "";

    public static String mobileNumber = "";
    public static String customerName = "";
    public static Boolean ready = false;

    // display language
    public static String displayLanguage = "";

    /**
     * printEnabled, connected and autoPrint start false and keep their values through both reset
     * methods.
     */
    public static Boolean printEnabled = false;
    public static Boolean connected = false;
    public static Boolean autoPrint = false;

    // enable / disable EMV
    public static String emvEnabled = "true";
    /**
     * No setter in this class changes paymentInProgress and neither reset touches it, so only
     * direct writes to the public field change it.
     */
    public static Boolean paymentInProgress = false;
    public static Boolean swipeEnabled = true;
    public static Boolean tipEnabled = false;

    // global card information
    public static CardInfo cardInfo = null;
    /**
     * These are instance fields, unlike the statics above, and are reached through getInstance.
     */
    public Context context;
    public Typeface regularFont = null;
    public Typeface boldFont = null;
    public Typeface mediumFont = null;
    public Typeface lightFont = null;
    public Typeface lightItalicFont = null;
    /**
     * This is separate from gatewayEnvironment even though both start at LABS, and nothing in this
     * class keeps the two in step.
     */
    public static MSWisepadController.GATEWAY_ENVIRONMENT activeEnvironment = MSWisepadController.GATEWAY_ENVIRONMENT.LABS;
    /**
     * This lower-case default is not cleared by either reset method, unlike currencyCode.
     */
    public static String defaultCurrency = "inr";

    public static void setTransactionId(String transactionId) {
        SdkConfig.transactionId = transactionId;
    }

    public static String getDeviceSerial() {
        return deviceSerial;
    }

    /**
     * The first call builds the instance, and each later call returns that same object.
     */
    public static SdkConfig getInstance() {
        if (instance == null) {
            instance = new SdkConfig();
        }
        return instance;
    }

    public static String getTransactionId() {
        return transactionId;
    }

    public static String getDeviceName() {
        return deviceName;
    }

    public static MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS getCardSchemeResult() {
        return cardSchemeResult;
    }

    public static String getCardHolder() {
        return cardHolder;
    }

    public static String getBankName() {
        return bankName;
    }

    public static void setCustomerEmail(String customerEmail) {
        SdkConfig.customerEmail = customerEmail;
    }

    public static void setAuthCode(String authCode) {
        SdkConfig.authCode = authCode;
    }

    public static void setCurrencyCode(String currencyCode) {
        SdkConfig.currencyCode = currencyCode;
    }

    public static void setReference(String reference) {
        SdkConfig.reference = reference;
    }

    public static void setMerchantKey(String merchantKey) {
        SdkConfig.merchantKey = merchantKey;
    }

    public static void setAmount(String amount) {
        SdkConfig.amount = amount;
    }

    public static void setSessionId(String sessionId) {
        SdkConfig.sessionId = sessionId;
    }

    public static String getSessionKey() {
        return sessionKey;
    }

    public static Boolean isAutoPrint() {
        return autoPrint;
    }

    public static Boolean isConnected() {
        return connected;
    }

    /**
     * EMV is held as a String, so callers compare text, which defaults to "true", rather than test
     * a boolean.
     */
    public static String getEmvEnabled() {
        return emvEnabled;
    }

    public static String getDisplayLanguage() {
        return displayLanguage;
    }

    public static String getCustomerEmail() {
        return customerEmail;
    }

    public static String getAuthCode() {
        return authCode;
    }

    public static String getUsername() {
        return username;
    }

    public static String getAmount() {
        return amount;
    }

    /**
     * This must run before loadFonts. It also replaces the static preferences handle, so the most
     * recent call decides which preferences every reader of that field sees.
     */
    public void initialize(Context context1) {
        context = context1;
        // MODE_PRIVATE limits the preferences file to this app.
        preferences = context.getSharedPreferences("mswipeprefrences", Context.MODE_PRIVATE);
    }

    /**
     * Each Typeface.createFromAsset call reads a font file from the app assets. context must
     * already be set by initialize, or context.getAssets throws NullPointerException.
     */
    public void loadFonts() {
        regularFont = Typeface.createFromAsset(context.getAssets(),
                "fonts/english/roboto/Roboto-Regular.ttf");
        boldFont = Typeface.createFromAsset(context.getAssets(),
                "fonts/english/roboto/Roboto-Bold.ttf");
        mediumFont = Typeface.createFromAsset(context.getAssets(),
                "fonts/english/roboto/Roboto-Medium.ttf");
        lightFont = Typeface.createFromAsset(context.getAssets(),
                "fonts/english/roboto/Roboto-Light.ttf");
        lightItalicFont = Typeface.createFromAsset(context.getAssets(),
                "fonts/english/roboto/Roboto-LightItalic.ttf");
    }

    public static void setReady(Boolean ready) {
        SdkConfig.ready = ready;
    }

    public static void setDeviceName(String deviceName) {
        SdkConfig.deviceName = deviceName;
    }

    public static void setBankName(String bankName) {
        SdkConfig.bankName = bankName;
    }

    public static void setMobileNumber(String mobileNumber) {
        SdkConfig.mobileNumber = mobileNumber;
    }

    public static void setCustomerName(String customerName) {
        SdkConfig.customerName = customerName;
    }

    public static void setSessionKey(String sessionKey) {
        SdkConfig.sessionKey = sessionKey;
    }

    public static void setEmvEnabled(String emvEnabled) {
        SdkConfig.emvEnabled = emvEnabled;
    }

    public static String getMobileNumber() {
        return mobileNumber;
    }

    public static String getCustomerName() {
        return customerName;
    }

    public static Boolean getPrintEnabled() {
        return printEnabled;
    }

    public static Boolean isReady() {
        return ready;
    }

    public static Boolean isPaymentInProgress() {
        return paymentInProgress;
    }

    public static Boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public static Boolean isTipEnabled() {
        return tipEnabled;
    }

    public static void setDeviceSerial(String deviceSerial) {
        SdkConfig.deviceSerial = deviceSerial;
    }

    /**
     * This clears only the seven session and order fields; transactionId, card, customer, device
     * and login values survive.
     */
    public static void clearSessionFields() {
        sessionId = "";
        merchantKey = "";
        terminalId = "";
        currencyCode = "";
        amount = "";
        reference = "";
        trxType = "";
    }

    public static void setSwipeEnabled(Boolean swipeEnabled) {
        SdkConfig.swipeEnabled = swipeEnabled;
    }

    public static void setAutoPrint(Boolean autoPrint) {
        SdkConfig.autoPrint = autoPrint;
    }

    public static void setConnected(Boolean connected) {
        SdkConfig.connected = connected;
    }

    public static void setCardSchemeResult(MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS cardSchemeResult) {
        SdkConfig.cardSchemeResult = cardSchemeResult;
    }

    public static void setCardHolder(String cardHolder) {
        SdkConfig.cardHolder = cardHolder;
    }

    public static void setPrintEnabled(Boolean printEnabled) {
        SdkConfig.printEnabled = printEnabled;
    }

    public static void setTipEnabled(Boolean tipEnabled) {
        SdkConfig.tipEnabled = tipEnabled;
    }

    /**
     * Besides the seven fields clearSessionFields handles, this clears card, customer, device and
     * session-key values and sets ready to false. It also restores displayLanguage, emvEnabled and
     * swipeEnabled to their starting values. username, password, apiKey, the print, connection,
     * tip and payment-in-progress flags, cardInfo and both environments stay unchanged.
     */
    public static void resetAll() {
        // login and transaction details
        sessionId = "";
        merchantKey = "";
        terminalId = "";
        currencyCode = "";
        amount = "";
        reference = "";
        trxType = "";
        sessionId = "";
        transactionId = "";
        cardHolder = "";
        authCode = "";
        customerEmail = "";
        cardSchemeResult = MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS.ICC_CARD;
        deviceName = "";
        bankName = "";
        sessionKey = "";
        mobileNumber = "";
        customerName = "";
        deviceSerial = "";
        ready = false;

        displayLanguage = "";
        emvEnabled = "true";
        swipeEnabled = true;


    }

    /**
     * These are the possible values of providerKind; the one selected is fixed in the final field
     * above.
     */
    public static enum ProviderKind {
        MSWIPE, JET, MVENTRY, OTHER
    }


    public static enum DistributionKind {
        SDK, APP, APK_KIT
    }


    /**
     * These are the possible values of certificationMode, which is fixed to UAT above.
     */
    public static enum CertificationMode {
        CHIP, UAT
    }



}
