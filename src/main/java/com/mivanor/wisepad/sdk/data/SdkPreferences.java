/*
 * Holds the SDK's settings as static fields shared by every caller in the process.
 * configureGateway picks the environment, and each URL getter builds its address from that
 * environment's host at call time, so URLs fetched after a switch point to the new host.
 * setSession stores the login values and turns nulls into empty strings. Defaults are LABS and
 * SIM, with signature printing on.
 */
package com.mivanor.wisepad.sdk.data;

import com.mivanor.wisepad.sdk.MSWisepadController;

/**
 * The SDK's settings: the gateway URLs of the chosen environment and the session values the
 * merchant login hands out (reference id, session token, API key, customer code).
 */
public class SdkPreferences {

    /** Host of each environment; every service lives under its own path on it. */
    public static final String PRODUCTION_HOST = "https://gateway.wisepad.example/";
    public static final String LABS_HOST = "https://labs.gateway.wisepad.example/";

    private static MSWisepadController.GATEWAY_ENVIRONMENT environment = MSWisepadController.GATEWAY_ENVIRONMENT.LABS;
    private static MSWisepadController.NETWORK_SOURCE networkSource = MSWisepadController.NETWORK_SOURCE.SIM;
    private static String referenceId = "";
    private static String sessionToken = "";
    private static String apiKey = "";
    private static String authToken = "";
    private static String custCode = "";
    private static String encryptionKey = "";
    private static String auxTokenOne = "";
    private static boolean printSignature = true;
    private static boolean logEnabled = false;

    public static void configureGateway(MSWisepadController.GATEWAY_ENVIRONMENT env) {
        if (env != null) {
            environment = env;
            // The same value is written into SdkConfig's two environment fields so they stay in
            // step. A null argument changes none of the three.
            SdkConfig.gatewayEnvironment = env;
            SdkConfig.activeEnvironment = env;
        }
    }

    public static MSWisepadController.GATEWAY_ENVIRONMENT getGatewayEnvironment() {
        return environment;
    }

    public static void setNetworkSource(MSWisepadController.NETWORK_SOURCE source) {
        if (source != null) {
            networkSource = source;
        }
    }

    public static MSWisepadController.NETWORK_SOURCE getNetworkSource() {
        return networkSource;
    }

    /**
     * Only PRODUCTION selects the production host; any other environment, including LABS, gets the
     * labs host.
     */
    private static String host() {
        return environment == MSWisepadController.GATEWAY_ENVIRONMENT.PRODUCTION ? PRODUCTION_HOST : LABS_HOST;
    }

    /** SOAP web service (history, bank lists). */
    public static String getWebServiceUrl() {
        return host() + "ws/gateway.asmx";
    }

    /** XML gateway of the {@code <d act="...">} requests. */
    public static String getGatewayUrl() {
        return host() + "gateway/process";
    }

    /** JSON API of the SDK's own calls (login, sales, receipts, status, history). */
    public static String getBaseUrl() {
        // E.g. with LABS set this returns LABS_HOST followed by "api/". Every other URL getter
        // works the same way with its own path.
        return host() + "api/";
    }

    public static String getIpgUrl() {
        return host() + "ipg/";
    }

    public static String getMcardUrl() {
        return host() + "mcard/";
    }

    public static String getBankEmiUrl() {
        return host() + "emi/";
    }

    public static String getJfUrl() {
        return host() + "jf/";
    }

    /**
     * Both version strings are constants and do not change with the environment.
     */
    public static String getVersion() {
        return "WisePadSDK_1.0";
    }

    public static String getProtocolVersion() {
        return "1.0";
    }

    public static void setSession(String refId, String token, String key, String code) {
        referenceId = refId == null ? "" : refId;
        sessionToken = token == null ? "" : token;
        apiKey = key == null ? "" : key;
        // The auth token is always the session token just stored, and the encryption key is the
        // same text as the API key. A later setSession therefore replaces all of them together.
        authToken = sessionToken;
        custCode = code == null ? "" : code;
        encryptionKey = key == null ? "" : key;
    }

    public static String getReferenceId() {
        return referenceId;
    }

    public static String getSessionToken() {
        return sessionToken;
    }

    public static String getApiKey() {
        return apiKey;
    }

    public static String getAuthToken() {
        return authToken;
    }

    public static String getCustCode() {
        return custCode;
    }

    public static String getEncryptionKey() {
        return encryptionKey;
    }

    public static void setAuxTokenOneValue(String value) {
        // A null value is stored as an empty string, so the getter never returns null.
        auxTokenOne = value == null ? "" : value;
    }

    public static String getAuxTokenOneValue() {
        return auxTokenOne;
    }

    public static boolean isPrintSignature() {
        return printSignature;
    }

    public static void setPrintSignature(boolean value) {
        printSignature = value;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
