package com.ralvario.finosdk.fragments;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralvario.finosdk.R;
import com.ralvario.finosdk.helpers.Utils;

/**
 * Result of sending an OTP: a new OTP restarts the validity timer; a failure is shown.
 */
class OtpResultHandler extends Handler {
    final OtpFragment fragment;

    OtpResultHandler(OtpFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.arg1 == 1) {
            fragment.startTimer();
        } else {
            fragment.showOtpFailed();
            Utils.showOneBtnDialog(fragment.context, fragment.context.getString(R.string.STR_INFO),
                    String.valueOf(msg.obj), true);
        }
    }
}
