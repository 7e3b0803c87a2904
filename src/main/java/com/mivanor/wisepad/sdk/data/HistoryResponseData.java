/*
 * Carries a transaction history answer as one string with no parsing. It starts empty, and null is
 * stored as given.
 */
package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Result of a transaction history request.
 */
public class HistoryResponseData extends MSDataStore implements Serializable {
    private String historyResultData = "";

    public String getHistoryResultData() {
        return historyResultData;
    }

    public void setHistoryResultData(String historyResultData) {
        this.historyResultData = historyResultData;
    }
}
