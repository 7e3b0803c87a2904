package com.mivanor.sdk.network;

import android.content.Context;

import com.mivanor.sdk.network.logging.NetworkLogger;
import com.mivanor.wisepad.sdk.data.SdkPreferences;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of every gateway request. A subclass fills the request fields and calls {@link #start()}
 * (or {@link #sendRequest(String)} for the XML gateway); the exchange runs on its own thread and
 * the answer comes back through {@link #onResponse}, whose default hands it on to
 * {@link #handleResponse}, then {@link #onRequestComplete}, then {@link #onResponseReceived}, so a
 * subclass overrides the one it uses. The callback gets (body, "", "0") on HTTP 200, else
 * ("", error message, error number: the HTTP status, or "0" when no answer came).
 * The subclasses name some fields differently; each pair below means the same thing.
 */
public abstract class NetworkRequest {

    public enum ServerType { MIVANOR, EMITOKEN }

    /** Read timeout in seconds, set by MSWisepadController.setRequestTimeOut. */
    public static int timeoutSeconds = 60;

    protected Context context;
    /**
     * The fields come in groups of synonyms: execute takes the first non-null URL and body and ORs
     * the flags. Because isPostRequest starts true, any request with a body is sent as a POST.
     */
    public boolean isPostRequest = true;
    public boolean postRequest = false;
    public boolean isJsonRequest = false;
    public boolean jsonRequest = false;
    public boolean isRequestJson = false;
    public boolean soapRequest = false;
    public String requestBody = null;
    public String requestData = null;
    public String requestUrl = null;
    public String url = null;
    public String serviceUrl = null;
    public Map<String, String> headers = new HashMap<String, String>();
    public ServerType serverType = ServerType.MIVANOR;
    public boolean inProgress = false;
    public boolean ready = false;

    public NetworkRequest(Context context) {
        this.context = context;
    }

    /** Posts an XML gateway request ({@code <d act="...">}) to the gateway URL. */
    public void sendRequest(String xml) {
        requestBody = xml;
        // requestUrl is checked first, so any url or serviceUrl set earlier is ignored for this
        // call.
        requestUrl = SdkPreferences.getGatewayUrl();
        isPostRequest = true;
        start();
    }

    /** Sends the request described by the fields on a worker thread. */
    public void start() {
        inProgress = true;
        // Each call starts a new thread; nothing limits how many run at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                execute();
            }
        }, "MSGatewayRequest").start();
    }

    private static String first(String a, String b, String c) {
        // Returns the first non-null of the three; an empty string counts as set.
        return a != null ? a : b != null ? b : c;
    }

    private void execute() {
        String target = first(requestUrl, url, serviceUrl);
        // When no URL field is set, the request goes to the web service URL.
        if (target == null) {
            target = SdkPreferences.getWebServiceUrl();
        }
        String body = first(requestBody, requestData, null);
        boolean json = isJsonRequest || jsonRequest || isRequestJson || isJsonBody();
        // Without a body the request is a GET, even when a post flag is set.
        boolean post = (isPostRequest || postRequest) && body != null;
        ConnectionMonitor monitor = ConnectionMonitor.getInstance(context);
        // Set to CONNECTING before the connection opens, so listeners see the start of every
        // request.
        monitor.setState(ConnectionMonitor.State.CONNECTING, "Connecting");
        String data = "";
        String error = "";
        String code = "0";
        HttpURLConnection conn = null;
        try {
            NetworkLogger.log("request " + target, false, SdkPreferences.isLogEnabled());
            conn = (HttpURLConnection) new URL(target).openConnection();
            // Connecting gives up after 30 s; reading uses the settable timeout, which is 60 s by
            // default.
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(timeoutSeconds * 1000);
            for (Map.Entry<String, String> h : headers.entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
            if (post) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                // SOAP takes precedence: either the soapRequest flag or a SOAP 1.2 envelope in the
                // body. After that comes JSON, and otherwise plain XML.
                String type = soapRequest || body.contains("soap12:Envelope") ? "application/soap+xml; charset=utf-8"
                        : json ? "application/json; charset=utf-8" : "text/xml; charset=utf-8";
                conn.setRequestProperty("Content-Type", type);
                OutputStream out = conn.getOutputStream();
                out.write(body.getBytes(StandardCharsets.UTF_8));
                out.close();
            } else {
                conn.setRequestMethod("GET");
            }
            int status = conn.getResponseCode();
            // Statuses of 400 and above carry their body on the error stream, which can be null;
            // read returns "" for null.
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = read(in);
            // Only 200 counts as success; any other status, other 2xx codes included, is reported
            // as an error with that status as its number.
            if (status == HttpURLConnection.HTTP_OK) {
                data = text;
                monitor.setState(ConnectionMonitor.State.CONNECTED, "Connected");
            } else {
                error = "The server answered with status " + status + ".";
                code = String.valueOf(status);
                monitor.setState(ConnectionMonitor.State.DISCONNECTED, error);
            }
        } catch (Exception e) {
            error = "Unable to connect to the server, please check the network connection.";
            code = "0";
            monitor.setState(ConnectionMonitor.State.DISCONNECTED, error);
            NetworkLogger.log(String.valueOf(e), true, SdkPreferences.isLogEnabled());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            // Cleared before the callback runs, so the callback already sees the request as
            // finished.
            inProgress = false;
        }
        // The callback runs on the worker thread, not on the main thread.
        onResponse(data, error, code);
    }

    private boolean isJsonBody() {
        String body = first(requestBody, requestData, null);
        // A body that starts with "{" after leading spaces is sent as JSON even when no flag is
        // set.
        return body != null && body.trim().startsWith("{");
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        // The loop stops at end of stream (-1).
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        // The bytes are gathered first and decoded once, so a UTF-8 character split across two
        // reads stays whole.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Each step only forwards by default; an override cuts off the later steps unless it calls
     * super.
     */
    public void onResponse(String data, String errorMessage, String errorCode) {
        handleResponse(data, errorMessage, errorCode);
    }

    public void handleResponse(String data, String errorMessage, String errorCode) {
        onRequestComplete(data, errorMessage, errorCode);
    }

    public void onRequestComplete(String data, String errorMessage, String errorCode) {
        onResponseReceived(data, errorMessage, errorCode);
    }

    public void onResponseReceived(String data, String errorMessage, String errorCode) {
    }
}
