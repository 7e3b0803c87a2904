/*
 * Runnable that passes an OTP response to the listener when executed, so the callback runs on
 * whichever thread or handler executes it; it clears no session or transaction state.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.OTPResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class OtpResponseNotifier2 implements Runnable {
    final MSWisepadController controller;
    final MSWisepadControllerResponseListener listener;
    final OTPResponseData responseData;
    OtpResponseNotifier2(MSWisepadController controller, MSWisepadControllerResponseListener listener, OTPResponseData responseData) {
        this.controller = controller;
        this.listener = listener;
        this.responseData = responseData;
    }
    @Override
    public void run() {
        this.listener.onReponseData(this.responseData);
    }
}
