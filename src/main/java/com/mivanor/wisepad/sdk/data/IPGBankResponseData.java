package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The bank list starts as an empty ArrayList, so callers can iterate it without a null check
 * unless the setter replaces it with null.
 */
public class IPGBankResponseData extends MSDataStore implements Serializable {
    private ArrayList<IPGBankListData> ipgBankListData = new ArrayList<IPGBankListData>();
    private String bankName = "";

    public String getmBankName() {
        return bankName;
    }

    public ArrayList<IPGBankListData> getmIPGBankListData() {
        return ipgBankListData;
    }

    public void setmBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Stores the caller's list by reference; later changes to that list show through the getter.
     */
    public void setmIPGBankListData(ArrayList<IPGBankListData> ipgBankListData) {
        this.ipgBankListData = ipgBankListData;
    }
}
