/*
 * Runnable that hands transaction details to the listener when executed, so the callback runs on
 * whichever thread or handler runs it; unlike the card sale completion tasks, it clears no session
 * or transaction state.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.TransactionDetailsResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class TransactionDetailsDispatcher implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final TransactionDetailsResponseData responseData;
    TransactionDetailsDispatcher(MSWisepadController controller, MSWisepadControllerResponseListener listener, TransactionDetailsResponseData responseData) {
        this.controller = controller;
        this.listener = listener;
        this.responseData = responseData;
    }
    @Override
    public void run() {
        this.listener.onReponseData(this.responseData);
    }
}
