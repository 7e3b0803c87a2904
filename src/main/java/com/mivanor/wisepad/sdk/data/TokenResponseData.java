/*
 * Holds the payment token of an EMI transaction as a string that starts empty.
 */
package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Payment token of an EMI transaction.
 */
public class TokenResponseData extends MSDataStore implements Serializable {
    private String token = "";

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
