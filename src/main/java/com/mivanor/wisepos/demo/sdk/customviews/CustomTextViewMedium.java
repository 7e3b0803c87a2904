/*
 * TextView that applies ApplicationData's shared medium-weight font in both constructors.
 */
package com.mivanor.wisepos.demo.sdk.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mivanor.wisepos.demo.sdk.data.ApplicationData;

public class CustomTextViewMedium extends TextView {

	/**
	 * Initialised before the constructor bodies, so fontMedium must already be loaded.
	 */
	ApplicationData applicationData=ApplicationData.getApplicationDataSharedInstance();

	public CustomTextViewMedium(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setTypeface(applicationData.fontMedium);	}

	public CustomTextViewMedium(Context context) {
		super(context);
		this.setTypeface(applicationData.fontMedium);

	}

}
