/*
 * Reads and writes the demo's settings and the merchant's session in one private preferences file,
 * through a lazily built single instance. Each setter writes with apply, so the new value can be
 * read back at once while the disk write finishes in the background. The application context comes
 * from ApplicationData, so it must be ready before the first call to
 * getAppSharedPrefrencesInstace.
 */
package com.mivanor.wisepos.demo.sdk.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivanor.wisepad.sdk.MSWisepadController;

/**
 * The demo's settings and the merchant's session, in the SharedPreferences "wiseposdemoprefs" of
 * the context ApplicationData holds (ApplicationData.getApplicationDataSharedInstance must have
 * been called).
 */
public class AppSharedPrefrences {

    /** Where the sale records go: the app's server. */
    public static final String API_PATH = "https://www.paymentsapp.example/api/v1/mpos";

    private static AppSharedPrefrences instance;
    private final SharedPreferences prefs;

    private AppSharedPrefrences(Context context) {
        prefs = context.getSharedPreferences("wiseposdemoprefs", Context.MODE_PRIVATE);
    }

    /**
     * Synchronised so two threads asking first at the same time cannot build two instances.
     */
    public static synchronized AppSharedPrefrences getAppSharedPrefrencesInstace() {
        if (instance == null) {
            instance = new AppSharedPrefrences(ApplicationData.getApplicationContex());
        }
        return instance;
    }

    public MSWisepadController.GATEWAY_ENVIRONMENT getGatewayEnvironment() {
        // The stored name must match a constant; any other text makes valueOf throw
        // IllegalArgumentException. With nothing stored the value is LABS.
        return MSWisepadController.GATEWAY_ENVIRONMENT.valueOf(
                prefs.getString("gatewayEnvironment", MSWisepadController.GATEWAY_ENVIRONMENT.LABS.name()));
    }

    public void setGatewayEnvironment(MSWisepadController.GATEWAY_ENVIRONMENT environment) {
        prefs.edit().putString("gatewayEnvironment", environment.name()).apply();
    }

    public MSWisepadController.NETWORK_SOURCE getNetworkSource() {
        // With nothing stored the network source is WIFI.
        return MSWisepadController.NETWORK_SOURCE.valueOf(
                prefs.getString("networkSource", MSWisepadController.NETWORK_SOURCE.WIFI.name()));
    }

    public String getReferenceId() {
        return prefs.getString("referenceId", "");
    }

    public void setReferenceId(String value) {
        prefs.edit().putString("referenceId", value).apply();
    }

    public String getSessionToken() {
        return prefs.getString("sessionToken", "");
    }

    public void setSessionToken(String value) {
        prefs.edit().putString("sessionToken", value).apply();
    }

    public String getCurrencyCode() {
        // With nothing stored the currency is ApplicationData.Currency_Code.
        return prefs.getString("currencyCode", ApplicationData.Currency_Code);
    }

    public void setCurrencyCode(String value) {
        prefs.edit().putString("currencyCode", value).apply();
    }

    public boolean getTipEnabled() {
        return prefs.getBoolean("tipEnabled", false);
    }

    public void setTipEnabled(boolean value) {
        prefs.edit().putBoolean("tipEnabled", value).apply();
    }

    /**
     * Percentages are stored as floats and read as 0 when nothing is stored.
     */
    public float getConveniencePercentage() {
        return prefs.getFloat("conveniencePercentage", 0f);
    }

    public void setConveniencePercentage(float value) {
        prefs.edit().putFloat("conveniencePercentage", value).apply();
    }

    public float getServicePercentageOnConvenience() {
        return prefs.getFloat("servicePercentage", 0f);
    }

    public void setServicePercentageOnConvenience(float value) {
        prefs.edit().putFloat("servicePercentage", value).apply();
    }

    public boolean isPinBypass() {
        return prefs.getBoolean("pinBypass", false);
    }

    public void setPinBypass(boolean value) {
        prefs.edit().putBoolean("pinBypass", value).apply();
    }

    public boolean isReceiptEnabled() {
        return prefs.getBoolean("receiptEnabled", false);
    }

    public void setReceiptEnabled(boolean value) {
        prefs.edit().putBoolean("receiptEnabled", value).apply();
    }

    /** The cash sale limit, read by getCashSaleTransLimit. */
    public void setCashSaleLimit(double value) {
        // SharedPreferences has no double type, so limits are stored as text; 2000 is stored as
        // "2000.0".
        prefs.edit().putString("cashSaleLimit", String.valueOf(value)).apply();
    }

    public double getCashSaleTransLimit() {
        // The text is parsed back to a double; with nothing stored the value is
        // ApplicationData.DEF_CASH_SALE_LIMIT.
        return Double.parseDouble(prefs.getString("cashSaleLimit", String.valueOf(ApplicationData.DEF_CASH_SALE_LIMIT)));
    }

    public void setCashAtPosLimit(double value) {
        prefs.edit().putString("cashAtPosLimit", String.valueOf(value)).apply();
    }

    public double getCashAtPosLimit() {
        // With nothing stored the value is ApplicationData.DEF_CASH_AT_POS_LIMIT.
        return Double.parseDouble(prefs.getString("cashAtPosLimit", String.valueOf(ApplicationData.DEF_CASH_AT_POS_LIMIT)));
    }

    public String getApiPath() {
        // The API path is a constant, not a preference, so no setter changes it.
        return API_PATH;
    }

    /**
     * Printer support and signature printing read as true when nothing is stored, and no setter
     * here writes them.
     */
    public boolean isPrinterSupportRequired() {
        return prefs.getBoolean("printerSupport", true);
    }

    public boolean isPrintSignatureRequired() {
        return prefs.getBoolean("printSignature", true);
    }
}
