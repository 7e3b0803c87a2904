/*
 * Carries the card sale history answer as one XML string with no parsing. It starts empty, and
 * setting null keeps null.
 */
package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Card sale history as XML.
 */
public class CardHistoryDetailsResponseData extends MSDataStore implements Serializable {
    private String cardHistoryResultData = "";

    public String getCardHistoryResultData() {
        return cardHistoryResultData;
    }

    public void setCardHistoryResultData(String cardHistoryResultData) {
        this.cardHistoryResultData = cardHistoryResultData;
    }
}
