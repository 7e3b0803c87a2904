package com.ralvario.finosdk.fragments;

/**
 * Result of resending an OTP; handled as any sent OTP.
 */
class OtpResendHandler extends OtpResultHandler {
    OtpResendHandler(OtpFragment fragment) {
        super(fragment);
    }
}
