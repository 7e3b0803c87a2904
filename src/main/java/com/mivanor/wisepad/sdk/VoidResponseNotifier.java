/*
 * Runnable that delivers a void transaction response to the listener when run, with the callback's
 * thread set by where it is posted; no session or transaction state is reset.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.VoidTransactionResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class VoidResponseNotifier implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final VoidTransactionResponseData responseData;
    VoidResponseNotifier(MSWisepadController controller, MSWisepadControllerResponseListener listener, VoidTransactionResponseData responseData) {
        this.controller = controller;
        this.listener = listener;
        this.responseData = responseData;
    }
    @Override
    public void run() {
        this.listener.onReponseData(this.responseData);
    }
}
