/*
 * Carries the bank history answer as one XML string, unparsed here. It starts empty, and the
 * setter stores whatever it gets, null included.
 */
package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Bank / sale history as XML: <ResultElement><data>... one per record.
 */
public class BankHistoryDetailsResponseData extends MSDataStore implements Serializable {
    private String bankHistoryResultData = "";

    public String getBankHistoryResultData() {
        return bankHistoryResultData;
    }

    public void setBankHistoryResultData(String bankHistoryResultData) {
        this.bankHistoryResultData = bankHistoryResultData;
    }
}
