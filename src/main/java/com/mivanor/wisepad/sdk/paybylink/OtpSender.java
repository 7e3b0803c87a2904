package com.mivanor.wisepad.sdk.paybylink;

import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

/**
 * Holds the listener an OTP result is delivered to (see OtpResponseTask).
 */
public class OtpSender {

    /**
     * Package-private, so the result task can reach it directly; it is the listener passed to the
     * constructor, kept as given.
     */
    MSWisepadControllerResponseListener otpResponseListener;

    public OtpSender(MSWisepadControllerResponseListener listener) {
        otpResponseListener = listener;
    }
}
