/*
 * Runnable that posts an offline card sale result by clearing the SdkConfig session fields and
 * then calling the listener with the response.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class OfflineCardSaleResultPoster implements Runnable {
    final MSWisepadOfflineController controller;
    final MSWisepadControllerResponseListener listener;
    final CardSaleResponseData responseData;

    OfflineCardSaleResultPoster(MSWisepadOfflineController controller, MSWisepadControllerResponseListener listener, CardSaleResponseData responseData) {
        this.controller = controller;
        this.listener = listener;
        this.responseData = responseData;
    }
    @Override
    public void run() {
        // Session fields are reset ahead of the callback; the controller's current transaction is
        // left as is, unlike the online completion tasks.
        SdkConfig.clearSessionFields();
        this.listener.onReponseData(this.responseData);
    }
}
