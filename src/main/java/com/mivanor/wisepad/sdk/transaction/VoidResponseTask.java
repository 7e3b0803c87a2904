/*
 * Delivers a VoidTransaction result on the main thread: it sets SdkConfig.enabled to false, stamps
 * SdkConfig.lastUpdated with the current time, then passes the data to the owner's listener.
 */
package com.mivanor.wisepad.sdk.transaction;

import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.VoidTransactionResponseData;

class VoidResponseTask implements Runnable {
    final VoidTransaction transaction;
    final VoidTransactionResponseData data;

    VoidResponseTask(VoidTransaction owner, VoidTransactionResponseData result) {
        transaction = owner;
        data = result;
    }

    @Override
    public void run() {
        SdkConfig.enabled = false;
        SdkConfig.lastUpdated = System.currentTimeMillis();
        transaction.responseListener.onReponseData(data);
    }
}
