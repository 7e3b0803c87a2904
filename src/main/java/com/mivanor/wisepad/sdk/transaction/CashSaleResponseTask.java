package com.mivanor.wisepad.sdk.transaction;

import com.mivanor.wisepad.sdk.data.CashSaleTrxDetailsResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;

/**
 * Delivers a cash sale details result on the main thread and clears the SDK busy flag.
 */
class CashSaleResponseTask implements Runnable {
    final CashSaleTransaction transaction;
    final CashSaleTrxDetailsResponseData data;

    CashSaleResponseTask(CashSaleTransaction owner, CashSaleTrxDetailsResponseData result) {
        transaction = owner;
        data = result;
    }

    @Override
    public void run() {
        // The flag is cleared before the callback, so the listener can start a new request from
        // within it.
        SdkConfig.enabled = false;
        SdkConfig.lastUpdated = System.currentTimeMillis();
        transaction.responseListener.onReponseData(data);
    }
}
