/*
 * Holds the stand id an automatic reversal returns; it is an empty string until setStandId is
 * called.
 */
package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Result of an automatic reversal.
 */
public class AutoReversalResponseData extends MSDataStore implements Serializable {
    private String standId = "";

    public String getStandId() {
        return standId;
    }

    public void setStandId(String standId) {
        this.standId = standId;
    }
}
