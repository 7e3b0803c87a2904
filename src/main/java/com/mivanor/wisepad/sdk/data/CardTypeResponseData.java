/*
 * Holds the card type and card scheme of a BIN lookup as two strings that start empty. Nothing
 * here checks that they agree or that either is set.
 */
package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Card type and scheme of a BIN.
 */
public class CardTypeResponseData extends MSDataStore implements Serializable {
    private String cardType = "";
    private String cardScheme = "";

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardScheme() {
        return cardScheme;
    }

    public void setCardScheme(String cardScheme) {
        this.cardScheme = cardScheme;
    }
}
