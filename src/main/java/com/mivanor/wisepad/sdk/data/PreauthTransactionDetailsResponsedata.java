package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * The pre-auth sales found for a date, amount and last four digits.
 */
public class PreauthTransactionDetailsResponsedata extends MSDataStore implements Serializable {
    /**
     * Null until set, which callers must tell apart from an empty list of a search that found
     * none.
     */
    private java.util.ArrayList<PreAuthData> preauthTxtResultData = null;

    public java.util.ArrayList<PreAuthData> getPreauthTxtResultData() {
        return preauthTxtResultData;
    }

    public void setPreauthTxtResultData(java.util.ArrayList<PreAuthData> preauthTxtResultData) {
        this.preauthTxtResultData = preauthTxtResultData;
    }
}
