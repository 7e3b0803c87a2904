package com.example.user.customwidgets;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The app's "please wait" dialog: an indeterminate spinner that the user cannot cancel.
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context) {
        super(context);
    }

    /**
     * Sets the dialog up as a spinner with a wait message and returns it, ready to show.
     */
    public CustomProgressDialog createProgressBar() {
        setMessage("Please wait...");
        setIndeterminate(true);
        // The user cannot dismiss it; the caller must dismiss it when the work ends.
        setCancelable(false);
        return this;
    }
}
