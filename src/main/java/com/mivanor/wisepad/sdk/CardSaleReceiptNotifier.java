/*
 * Holds a card sale receipt response and its listener, and passes the receipt to the listener when
 * this Runnable is executed.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.CardSaleReceiptResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class CardSaleReceiptNotifier
implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final CardSaleReceiptResponseData data;

    CardSaleReceiptNotifier(MSWisepadController controller, MSWisepadControllerResponseListener listener, CardSaleReceiptResponseData data) {
        this.controller = controller;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        // Unlike the card sale notifiers, this leaves session state untouched and only delivers
        // the receipt.
        this.listener.onReponseData(this.data);
    }
}
