/*
 * Runnable that reports an offline card sale: it clears the session fields held in SdkConfig, then
 * passes the response to the listener.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class OfflineCardSaleReporter implements Runnable {
    final MSWisepadOfflineController controller;
    final MSWisepadControllerResponseListener listener;
    final CardSaleResponseData responseData;

    OfflineCardSaleReporter(MSWisepadOfflineController controller, MSWisepadControllerResponseListener listener, CardSaleResponseData responseData) {
        this.controller = controller;
        this.listener = listener;
        this.responseData = responseData;
    }
    @Override
    public void run() {
        // The clearing comes first so the callback sees it; no current transaction is reset on the
        // controller, unlike the online completion tasks.
        SdkConfig.clearSessionFields();
        this.listener.onReponseData(this.responseData);
    }
}
