/*
 * Runnable that completes a card sale when run: it first drops the controller's current
 * transaction, then clears the SdkConfig session fields, and only then passes the response to the
 * listener.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class CardSaleCompletionNotifier implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final CardSaleResponseData responseData;
    CardSaleCompletionNotifier(MSWisepadController controller, MSWisepadControllerResponseListener listener, CardSaleResponseData responseData) {
        this.controller = controller;
        this.listener = listener;
        this.responseData = responseData;
    }
    @Override
    public void run() {
        // The state is reset ahead of the callback, so the listener observes it already cleared.
        this.controller.setCurrentTransaction(null);
        SdkConfig.clearSessionFields();
        this.listener.onReponseData(this.responseData);
    }
}
