/*
 * Runnable that delivers transaction details to the listener when run, letting the caller choose
 * the callback's thread by where it is posted; it resets no session or transaction state.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.TransactionDetailsResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class TransactionDetailsNotifier implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final TransactionDetailsResponseData responseData;
    TransactionDetailsNotifier(MSWisepadController controller, MSWisepadControllerResponseListener listener, TransactionDetailsResponseData responseData) {
        this.controller = controller;
        this.listener = listener;
        this.responseData = responseData;
    }
    @Override
    public void run() {
        this.listener.onReponseData(this.responseData);
    }
}
