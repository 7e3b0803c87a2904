/*
 * A non-cancelable dialog showing a spinner and a message side by side, built in code without a
 * layout resource.
 */
package com.ralvario.finosdk.customviews.progressbar;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal "please wait" dialog shown while a task talks to the server or the device.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        // Converts 16 dp to pixels. At density 2.0 this gives 32 px, and the cast drops any
        // fraction.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        // Left padding only, which separates the text from the spinner.
        text.setPadding(pad, 0, 0, 0);
        text.setText(message);
        layout.addView(text);
        setContentView(layout);
    }
}
