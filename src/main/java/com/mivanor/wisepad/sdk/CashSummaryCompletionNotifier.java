/*
 * Holds a cash summary response and its listener, and delivers the summary to the listener in a
 * single call when this Runnable runs.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.CashSummaryDetailsResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class CashSummaryCompletionNotifier
implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final CashSummaryDetailsResponseData data;

    CashSummaryCompletionNotifier(MSWisepadController controller, MSWisepadControllerResponseListener listener, CashSummaryDetailsResponseData data) {
        this.controller = controller;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        // There is no null guard here, so the constructor must receive a real listener.
        this.listener.onReponseData(this.data);
    }
}
