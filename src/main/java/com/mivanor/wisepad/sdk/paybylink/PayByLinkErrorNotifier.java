/*
 * Runnable that requestStatus posts to the main looper when it fails before sending; run passes
 * the prepared failure data to the owner's listener.
 */
package com.mivanor.wisepad.sdk.paybylink;

import com.mivanor.wisepad.sdk.data.PayByLinkResponseData;

class PayByLinkErrorNotifier implements Runnable {
    final PayByLinkStatusRequest owner;
    final PayByLinkResponseData data;

    PayByLinkErrorNotifier(PayByLinkStatusRequest owner, PayByLinkResponseData data) {
        this.owner = owner;
        this.data = data;
    }

    public void run() {
        this.owner.listener.onReponseData(this.data);
    }
}
