/*
 * Runnable that, when run, clears the SdkConfig session fields and then gives the offline card
 * sale response to the listener.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class OfflineCardSaleNotifier implements Runnable {
    final MSWisepadOfflineController controller;
    final MSWisepadControllerResponseListener listener;
    final CardSaleResponseData responseData;

    OfflineCardSaleNotifier(MSWisepadOfflineController controller, MSWisepadControllerResponseListener listener, CardSaleResponseData responseData) {
        this.controller = controller;
        this.listener = listener;
        this.responseData = responseData;
    }
    @Override
    public void run() {
        // Session state is cleared before the callback; the controller's current transaction is
        // not reset here, unlike the online completion tasks.
        SdkConfig.clearSessionFields();
        this.listener.onReponseData(this.responseData);
    }
}
