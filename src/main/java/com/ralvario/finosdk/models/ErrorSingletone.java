package com.ralvario.finosdk.models;

/**
 * The error of the last failed request, short message and details, handed back to the host as
 * "message | details" in the ErrorDtls extra. Both default to "".
 */
public class ErrorSingletone {

    private static ErrorSingletone instance;

    private String errorMessage = "";
    private String errorDtlsMessage = "";

    /**
     * One shared object per process; the error stays until a setter overwrites it.
     */
    public static ErrorSingletone getInstance() {
        if (instance == null) {
            instance = new ErrorSingletone();
        }
        return instance;
    }

    public String getErrorMessage() { return errorMessage; }
    /**
     * A null message is stored as "", so "message | details" never shows the word null.
     */
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage == null ? "" : errorMessage; }
    public String getErrorDtlsMessage() { return errorDtlsMessage; }
    public void setErrorDtlsMessage(String errorDtlsMessage) { this.errorDtlsMessage = errorDtlsMessage == null ? "" : errorDtlsMessage; }
}
