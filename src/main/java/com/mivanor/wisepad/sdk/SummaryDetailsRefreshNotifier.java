/*
 * Holds a summary details response and its listener, and passes the response to the listener on
 * whichever thread later runs this Runnable.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.SummaryDetailsResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class SummaryDetailsRefreshNotifier
implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final SummaryDetailsResponseData data;

    SummaryDetailsRefreshNotifier(MSWisepadController controller, MSWisepadControllerResponseListener listener, SummaryDetailsResponseData data) {
        this.controller = controller;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        // A null listener would cause a NullPointerException, because nothing checks it.
        this.listener.onReponseData(this.data);
    }
}
