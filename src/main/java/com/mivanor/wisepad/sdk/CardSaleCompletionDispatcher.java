/*
 * Runnable that ends a card sale when executed: it sets the controller's current transaction to
 * null, clears the session fields kept in SdkConfig, and then passes the response to the listener.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class CardSaleCompletionDispatcher implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final CardSaleResponseData responseData;
    CardSaleCompletionDispatcher(MSWisepadController controller, MSWisepadControllerResponseListener listener, CardSaleResponseData responseData) {
        this.controller = controller;
        this.listener = listener;
        this.responseData = responseData;
    }
    @Override
    public void run() {
        // Both resets run before the callback, so the listener already sees them applied.
        this.controller.setCurrentTransaction(null);
        SdkConfig.clearSessionFields();
        this.listener.onReponseData(this.responseData);
    }
}
