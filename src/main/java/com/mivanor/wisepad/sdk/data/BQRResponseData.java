/*
 * Holds the QR payload string of a Bharat QR answer as is; it starts empty.
 */
package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Result of a Bharat QR request.
 */
public class BQRResponseData extends MSDataStore implements Serializable {
    private String qrData = "";

    public String getQrData() {
        return qrData;
    }

    public void setQrData(String qrData) {
        this.qrData = qrData;
    }
}
