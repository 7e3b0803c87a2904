/*
 * Runnable holding a PayByLinkGenerator and response data; run passes the data to that generator's
 * listener on whichever thread executes it.
 */
package com.mivanor.wisepad.sdk.paybylink;

import com.mivanor.wisepad.sdk.data.PayByLinkResponseData;

class StatusErrorNotifier implements Runnable {
    final PayByLinkGenerator owner;
    final PayByLinkResponseData data;

    StatusErrorNotifier(PayByLinkGenerator owner, PayByLinkResponseData data) {
        this.owner = owner;
        this.data = data;
    }

    public void run() {
        this.owner.listener.onReponseData(this.data);
    }
}
