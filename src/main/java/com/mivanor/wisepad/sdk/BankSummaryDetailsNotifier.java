/*
 * Holds a bank summary response and the listener it is meant for, so the response can be delivered
 * later by whichever thread runs this Runnable.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.BankSummaryDetailsResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class BankSummaryDetailsNotifier
implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final BankSummaryDetailsResponseData data;

    BankSummaryDetailsNotifier(MSWisepadController controller, MSWisepadControllerResponseListener listener, BankSummaryDetailsResponseData data) {
        this.controller = controller;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        // The listener is called with no null check, so a null listener throws a
        // NullPointerException here.
        this.listener.onReponseData(this.data);
    }
}
