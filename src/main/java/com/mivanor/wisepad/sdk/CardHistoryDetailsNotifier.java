/*
 * Holds a card history response and its listener, and delivers the response when this Runnable is
 * executed on whatever thread runs it.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.CardHistoryDetailsResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class CardHistoryDetailsNotifier
implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final CardHistoryDetailsResponseData data;

    CardHistoryDetailsNotifier(MSWisepadController controller, MSWisepadControllerResponseListener listener, CardHistoryDetailsResponseData data) {
        this.controller = controller;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        // There is no null check, so the listener passed to the constructor must be non-null.
        this.listener.onReponseData(this.data);
    }
}
