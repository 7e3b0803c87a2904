/*
 * Runnable that forwards one OTPResponseData to a listener's onReponseData, so the delivery can be
 * queued on a Handler and run on that Handler's thread.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.OTPResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class OtpResponseNotifier implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener responseListener;
    final OTPResponseData otpResponse;

    /**
     * Stores the three values as given, and nothing is checked until run.
     */
    OtpResponseNotifier(MSWisepadController controller, MSWisepadControllerResponseListener responseListener, OTPResponseData otpResponse) {
        this.controller = controller;
        this.responseListener = responseListener;
        this.otpResponse = otpResponse;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.responseListener.onReponseData(this.otpResponse);
    }
}
