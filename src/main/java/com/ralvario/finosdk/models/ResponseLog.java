package com.ralvario.finosdk.models;

/**
 * What the server said in its last reply, kept even when the call failed, so the host can be
 * given the server's ClientRes and code.
 */
public class ResponseLog {

    private static ResponseLog instance;

    private String displayMessage = "";
    private String responseCode = "";
    private String clientRefId = "";
    private String clientRes = "";

    /**
     * One shared object per process; a reply's values stay until the next reply's setters
     * overwrite them.
     */
    public static ResponseLog getInstance() {
        if (instance == null) {
            instance = new ResponseLog();
        }
        return instance;
    }

    public String getDisplayMessage() { return displayMessage; }
    public void setDisplayMessage(String displayMessage) { this.displayMessage = displayMessage; }
    public String getResponseCode() { return responseCode; }
    public void setResponseCode(String responseCode) { this.responseCode = responseCode; }
    public String getClientRefId() { return clientRefId; }
    public void setClientRefId(String clientRefId) { this.clientRefId = clientRefId; }
    public String getClientRes() { return clientRes; }
    /**
     * Setters keep null as given, so a getter can return null although every field starts as "".
     */
    public void setClientRes(String clientRes) { this.clientRes = clientRes; }
}
