package com.mivanor.wisepad.sdk.customviews;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * "Please wait" dialog shown while the SDK talks to the gateway.
 */
public class WaitDialog extends ProgressDialog {

    public WaitDialog(Activity activity) {
        super(activity);
        setMessage("Please wait...");
        // Back presses and outside taps cannot dismiss it; the caller must call dismiss().
        setCancelable(false);
    }
}
