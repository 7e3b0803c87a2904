/*
 * Runnable that forwards a stored history response to its listener when executed and has no other
 * effect.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.HistoryResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class HistoryReplyNotifier
implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final HistoryResponseData data;

    HistoryReplyNotifier(MSWisepadController controller, MSWisepadControllerResponseListener listener, HistoryResponseData data) {
        this.controller = controller;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        // A null listener is not guarded against, so it would throw here.
        this.listener.onReponseData(this.data);
    }
}
