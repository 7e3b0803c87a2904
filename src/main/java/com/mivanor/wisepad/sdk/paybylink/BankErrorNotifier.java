/*
 * Runnable that requestBankList posts to the main looper when it fails before sending; run hands
 * the prepared failure response to that request's listener.
 */
package com.mivanor.wisepad.sdk.paybylink;

import com.mivanor.wisepad.sdk.data.IPGBankResponseData;

class BankErrorNotifier implements Runnable {
    final BankListRequest controller;
    final IPGBankResponseData response;

    BankErrorNotifier(BankListRequest controller, IPGBankResponseData response) {
        this.controller = controller;
        this.response = response;
    }

    public void run() {
        this.controller.listener.onReponseData(this.response);
    }
}
