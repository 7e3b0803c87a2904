package com.ralvario.finosdk.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Bar of the OTP screen that empties as the OTP's validity runs out.
 */
public class ProgressButton extends ProgressBar {

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
