/*
 * Wraps the EMI offers for an amount; the list starts null, not empty, until setEmiBanks supplies
 * one.
 */
package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * EMI banks and tenures for an amount.
 */
public class EmiBankResponseData extends MSDataStore implements Serializable {
    private java.util.ArrayList<EmiBank> emiBanks = null;

    public java.util.ArrayList<EmiBank> getEmiBanks() {
        return emiBanks;
    }

    public void setEmiBanks(java.util.ArrayList<EmiBank> emiBanks) {
        this.emiBanks = emiBanks;
    }
}
