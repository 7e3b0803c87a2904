/*
 * TextView that applies the regular font, reading it from the object returned by
 * ApplicationData.getApplicationContext().
 */
package com.mivanor.wisepos.demo.sdk.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mivanor.wisepos.demo.sdk.data.ApplicationData;

public class CustomTextViewRegular extends TextView {

    /**
     * Its font field is read in both constructors, so it must be set before any instance is
     * created.
     */
    ApplicationData applicationData=ApplicationData.getApplicationContext();

    public CustomTextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(applicationData.font);	}

    public CustomTextViewRegular(Context context) {
        super(context);
        this.setTypeface(applicationData.font);
    }
}
