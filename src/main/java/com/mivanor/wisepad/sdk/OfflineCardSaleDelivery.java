/*
 * Runnable that hands an offline card sale response to the listener after clearing the session
 * fields kept in SdkConfig.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class OfflineCardSaleDelivery implements Runnable {
    final MSWisepadOfflineController controller;
    final MSWisepadControllerResponseListener listener;
    final CardSaleResponseData responseData;

    OfflineCardSaleDelivery(MSWisepadOfflineController controller, MSWisepadControllerResponseListener listener, CardSaleResponseData responseData) {
        this.controller = controller;
        this.listener = listener;
        this.responseData = responseData;
    }
    @Override
    public void run() {
        // The reset precedes the callback, and unlike the online completion tasks it leaves the
        // controller's current transaction untouched.
        SdkConfig.clearSessionFields();
        this.listener.onReponseData(this.responseData);
    }
}
