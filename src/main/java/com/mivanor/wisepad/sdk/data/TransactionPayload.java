/*
 * Carries the three data strings that OfflineTransactionStore.getTransactionDetails decodes from
 * one stored row. Each starts as an empty string, so a lookup that matches no row yields empty
 * values rather than null.
 */
package com.mivanor.wisepad.sdk.data;

public class TransactionPayload {
    private int transactionId = 0;
    private String ptData = "";
    private String pnData = "";
    private String tvData = "";

    public String getPtData() {
        return ptData;
    }

    public String getTvData() {
        return tvData;
    }
    public String getPnData() {
        return pnData;
    }

    public void setPtData(String ptData) {
        this.ptData = ptData;
    }

    public void setTvData(String tvData) {
        this.tvData = tvData;
    }

    public void setPnData(String pnData) {
        this.pnData = pnData;
    }
}
