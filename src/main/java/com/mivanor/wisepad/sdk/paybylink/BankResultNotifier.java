/*
 * Runnable that BankListRequest.onResponse posts to the main looper; run hands the finished
 * response, success or failure, to the request's listener on that thread.
 */
package com.mivanor.wisepad.sdk.paybylink;

import com.mivanor.wisepad.sdk.data.IPGBankResponseData;

class BankResultNotifier implements Runnable {
    final BankListRequest controller;
    final IPGBankResponseData response;

    BankResultNotifier(BankListRequest controller, IPGBankResponseData response) {
        this.controller = controller;
        this.response = response;
    }

    public void run() {
        this.controller.listener.onReponseData(this.response);
    }
}
