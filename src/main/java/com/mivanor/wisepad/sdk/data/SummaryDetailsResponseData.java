/*
 * Carries a card sale summary answer as one string with no parsing. It starts empty, and the
 * setter stores null as given.
 */
package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Result of a card sale summary request.
 */
public class SummaryDetailsResponseData extends MSDataStore implements Serializable {
    private String summaryResultData = "";

    public String getSummaryResultData() {
        return summaryResultData;
    }

    public void setSummaryResultData(String summaryResultData) {
        this.summaryResultData = summaryResultData;
    }
}
