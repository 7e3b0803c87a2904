/*
 * Runnable that reports a finished card sale: when executed it sets the controller's current
 * transaction to null, clears the SdkConfig session fields, and then hands the response to the
 * listener.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class CardSaleCompletionReporter implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final CardSaleResponseData responseData;
    CardSaleCompletionReporter(MSWisepadController controller, MSWisepadControllerResponseListener listener, CardSaleResponseData responseData) {
        this.controller = controller;
        this.listener = listener;
        this.responseData = responseData;
    }
    @Override
    public void run() {
        // Clearing happens first, so the listener's callback runs with the reset already done.
        this.controller.setCurrentTransaction(null);
        SdkConfig.clearSessionFields();
        this.listener.onReponseData(this.responseData);
    }
}
