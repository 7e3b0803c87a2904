/*
 * Runnable that passes a stored cash sale transaction details response to the stored listener when
 * executed, with no other side effects.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.CashSaleTrxDetailsResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class CashSaleDetailsReplyNotifier
implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final CashSaleTrxDetailsResponseData data;

    CashSaleDetailsReplyNotifier(MSWisepadController controller, MSWisepadControllerResponseListener listener, CashSaleTrxDetailsResponseData data) {
        this.controller = controller;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        // The listener must be non-null, because the call is made without checking it.
        this.listener.onReponseData(this.data);
    }
}
