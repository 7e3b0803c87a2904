package com.mivanor.wisepad.sdk.requests;

import com.mivanor.wisepad.sdk.data.TokenResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;

/**
 * Hands the TokenRequest's result to its listener on the main thread and clears the SDK busy flag.
 */
class TokenResponseDelivery implements Runnable {
    final TokenRequest owner;
    final TokenResponseData data;

    TokenResponseDelivery(TokenRequest owner, TokenResponseData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        // The busy flag is cleared before the callback, so the listener is free to issue the next
        // request from inside it.
        SdkConfig.enabled = false;
        SdkConfig.lastUpdated = System.currentTimeMillis();
        owner.responseListener.onReponseData(data);
    }
}
