/*
 * Reports a card sale for the offline controller: run clears the SdkConfig session fields and then
 * passes the sale response to the listener. The controller's session state is not reset.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class OfflineCardSaleNotifier2
implements Runnable {
    final MSWisepadOfflineController controller;
    final MSWisepadControllerResponseListener listener;
    final CardSaleResponseData data;

    OfflineCardSaleNotifier2(MSWisepadOfflineController controller, MSWisepadControllerResponseListener listener, CardSaleResponseData data) {
        this.controller = controller;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        SdkConfig.clearSessionFields();
        // The listener is notified only after the SdkConfig fields are cleared, and it must be
        // non-null.
        this.listener.onReponseData(this.data);
    }
}
