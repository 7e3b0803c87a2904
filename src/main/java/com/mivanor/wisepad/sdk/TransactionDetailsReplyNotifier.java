/*
 * Runnable that delivers a stored transaction details response to its listener in one call,
 * leaving controller and session state alone.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.TransactionDetailsResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class TransactionDetailsReplyNotifier
implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final TransactionDetailsResponseData data;

    TransactionDetailsReplyNotifier(MSWisepadController controller, MSWisepadControllerResponseListener listener, TransactionDetailsResponseData data) {
        this.controller = controller;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        // A null listener would throw here, because the call is unchecked.
        this.listener.onReponseData(this.data);
    }
}
