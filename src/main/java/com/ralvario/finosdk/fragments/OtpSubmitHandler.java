package com.ralvario.finosdk.fragments;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralvario.finosdk.R;
import com.ralvario.finosdk.helpers.Utils;
import com.ralvario.finosdk.models.AEPSBean;

/**
 * Result of verifying the OTP: on success the timer stops and the hosting screen finishes the
 * job; a refused OTP is shown and may be entered again.
 */
class OtpSubmitHandler extends Handler {
    final OtpFragment fragment;

    OtpSubmitHandler(OtpFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.arg1 == 1) {
            fragment.onTimeout();
            fragment.activity.onOtpVerified((AEPSBean) msg.obj);
        } else {
            fragment.showOtpFailed();
            Utils.showOneBtnDialog(fragment.context, fragment.context.getString(R.string.STR_INFO),
                    String.valueOf(msg.obj), true);
        }
    }
}
