/*
 * Runnable that resets the session and reports a card sale: it sets the controller's session state
 * to null, clears the SdkConfig session fields, and then notifies the listener with the response.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class CardSaleResetNotifier
implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final CardSaleResponseData data;

    CardSaleResetNotifier(MSWisepadController controller, MSWisepadControllerResponseListener listener, CardSaleResponseData data) {
        this.controller = controller;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        this.controller.setSessionState(null);
        SdkConfig.clearSessionFields();
        // The listener is not null-checked and must be supplied by the caller.
        this.listener.onReponseData(this.data);
    }
}
