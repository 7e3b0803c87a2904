/*
 * Runnable that forwards a stored void transaction response to the stored listener on whatever
 * thread executes it, with no other side effects.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.VoidTransactionResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class VoidTransactionReplyNotifier
implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final VoidTransactionResponseData data;

    VoidTransactionReplyNotifier(MSWisepadController controller, MSWisepadControllerResponseListener listener, VoidTransactionResponseData data) {
        this.controller = controller;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        // A null listener is not guarded against and would throw a NullPointerException.
        this.listener.onReponseData(this.data);
    }
}
