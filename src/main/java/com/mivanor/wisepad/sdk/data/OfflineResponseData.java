package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The list has no initial value, so getOfflineTransactions returns null until the setter is
 * called.
 */
public class OfflineResponseData extends MSDataStore implements Serializable {
    ArrayList<OfflineTransationData> offlineTransactions;
    
    public ArrayList<OfflineTransationData> getOfflineTransactions(){
        return offlineTransactions;
    }
    
    public void setOfflineTransactions(ArrayList<OfflineTransationData> offlineTransactions) {
        this.offlineTransactions = offlineTransactions;
    }
    
}
