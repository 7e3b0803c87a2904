/*
 * Runnable that PayByLinkStatusRequest.onResponse posts to the main looper; run passes the built
 * response, success or failure, to the owner's listener.
 */
package com.mivanor.wisepad.sdk.paybylink;

import com.mivanor.wisepad.sdk.data.PayByLinkResponseData;

class PayByLinkResultNotifier implements Runnable {
    final PayByLinkStatusRequest owner;
    final PayByLinkResponseData data;

    PayByLinkResultNotifier(PayByLinkStatusRequest owner, PayByLinkResponseData data) {
        this.owner = owner;
        this.data = data;
    }

    public void run() {
        this.owner.listener.onReponseData(this.data);
    }
}
