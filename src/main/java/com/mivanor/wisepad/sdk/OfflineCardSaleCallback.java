/*
 * Runnable that delivers an offline card sale result: when executed it clears the session fields
 * kept in SdkConfig and then passes the response to the listener.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class OfflineCardSaleCallback implements Runnable {
    final MSWisepadOfflineController controller;
    final MSWisepadControllerResponseListener listener;
    final CardSaleResponseData responseData;

    OfflineCardSaleCallback(MSWisepadOfflineController controller, MSWisepadControllerResponseListener listener, CardSaleResponseData responseData) {
        this.controller = controller;
        this.listener = listener;
        this.responseData = responseData;
    }
    @Override
    public void run() {
        // Only session fields are reset before the callback; no current transaction is cleared on
        // the controller here.
        SdkConfig.clearSessionFields();
        this.listener.onReponseData(this.responseData);
    }
}
