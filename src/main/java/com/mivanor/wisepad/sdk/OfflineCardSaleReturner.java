/*
 * Runnable that returns an offline card sale response to the listener after the session fields
 * kept in SdkConfig are cleared.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class OfflineCardSaleReturner implements Runnable {
    final MSWisepadOfflineController controller;
    final MSWisepadControllerResponseListener listener;
    final CardSaleResponseData responseData;

    OfflineCardSaleReturner(MSWisepadOfflineController controller, MSWisepadControllerResponseListener listener, CardSaleResponseData responseData) {
        this.controller = controller;
        this.listener = listener;
        this.responseData = responseData;
    }
    @Override
    public void run() {
        // Clearing runs before the callback; unlike the online completion tasks, it resets no
        // current transaction on the controller.
        SdkConfig.clearSessionFields();
        this.listener.onReponseData(this.responseData);
    }
}
