/*
 * Runnable that passes a void transaction response to the listener when executed, so the callback
 * happens on whatever thread runs it; it clears no session or transaction state.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.VoidTransactionResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class VoidResponseDispatcher implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final VoidTransactionResponseData responseData;
    VoidResponseDispatcher(MSWisepadController controller, MSWisepadControllerResponseListener listener, VoidTransactionResponseData responseData) {
        this.controller = controller;
        this.listener = listener;
        this.responseData = responseData;
    }
    @Override
    public void run() {
        this.listener.onReponseData(this.responseData);
    }
}
