/*
 * Wraps the list of cash sales a details request found. The list starts null rather than empty, so
 * an unset answer has no list to iterate.
 */
package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Cash sales found by a details request.
 */
public class CashSaleTrxDetailsResponseData extends MSDataStore implements Serializable {
    private java.util.ArrayList<CashSaleData> cashSaleData = null;

    public java.util.ArrayList<CashSaleData> getCashSaleData() {
        return cashSaleData;
    }

    public void setCashSaleData(java.util.ArrayList<CashSaleData> cashSaleData) {
        this.cashSaleData = cashSaleData;
    }
}
