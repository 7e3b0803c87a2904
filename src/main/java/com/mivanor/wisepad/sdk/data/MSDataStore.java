package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Base class for response objects, holding status and error fields; responseStatus starts false,
 * so a response counts as unsuccessful until set true.
 */
public abstract class MSDataStore implements Serializable {
    private String errorCode = "";
    private String exceptionStackTrace = "";
    private int errorNo = 0;
    private String responseDetail = "";
    /**
     * A Boolean object, not boolean: setResponseStatus(null) is allowed, and unboxing
     * getResponseStatus() would then throw NullPointerException.
     */
    private Boolean responseStatus = false;
    private String responseFailureReason = "";
    private String responseSuccessMessage = "";
    private String responseCode = "";

    public String getErrorCode() {
        return errorCode;
    }

    public int getErrorNo() {
        return errorNo;
    }

    /**
     * The misspelling Exceptoin is part of the getter and setter names; renaming would break
     * callers.
     */
    public String getExceptoinStackTrace() {
        return exceptionStackTrace;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseFailureReason() {
        return responseFailureReason;
    }

    public Boolean getResponseStatus() {
        return responseStatus;
    }

    public String getResponseSuccessMessage() {
        return responseSuccessMessage;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorNo(int errorNo) {
        this.errorNo = errorNo;
    }

    public void setExceptoinStackTrace(String exceptionStackTrace) {
        this.exceptionStackTrace = exceptionStackTrace;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseFailureReason(String responseFailureReason) {
        this.responseFailureReason = responseFailureReason;
    }

    public void setResponseStatus(Boolean responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setResponseSuccessMessage(String responseSuccessMessage) {
        this.responseSuccessMessage = responseSuccessMessage;
    }
}
