/*
 * Holds a preauth transaction details response and its listener, and forwards the response to that
 * listener when this Runnable is run. The constructor stores its responsedata argument as data.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.PreauthTransactionDetailsResponsedata;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class PreauthDetailsNotifier
implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final PreauthTransactionDetailsResponsedata data;

    PreauthDetailsNotifier(MSWisepadController controller, MSWisepadControllerResponseListener listener, PreauthTransactionDetailsResponsedata responsedata) {
        this.controller = controller;
        this.listener = listener;
        this.data = responsedata;
    }

    @Override
    public void run() {
        // A null listener is not checked and would throw a NullPointerException.
        this.listener.onReponseData(this.data);
    }
}
