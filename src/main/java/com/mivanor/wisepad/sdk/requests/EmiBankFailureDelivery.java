package com.mivanor.wisepad.sdk.requests;

import com.mivanor.wisepad.sdk.data.EmiBankResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;

/**
 * Hands the EmiBankListRequest's result to its listener on the main thread and clears the SDK busy flag.
 */
class EmiBankFailureDelivery implements Runnable {
    final EmiBankListRequest owner;
    final EmiBankResponseData data;

    EmiBankFailureDelivery(EmiBankListRequest owner, EmiBankResponseData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        // The busy flag is cleared before the listener is called, so the listener can start
        // another request at once without getting the busy error.
        SdkConfig.enabled = false;
        SdkConfig.lastUpdated = System.currentTimeMillis();
        owner.responseListener.onReponseData(data);
    }
}
