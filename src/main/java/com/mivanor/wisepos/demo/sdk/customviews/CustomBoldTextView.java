/*
 * TextView that applies the shared bold font from ApplicationData when built from code or from
 * XML.
 */
package com.mivanor.wisepos.demo.sdk.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mivanor.wisepos.demo.sdk.data.ApplicationData;

public class CustomBoldTextView extends TextView {

	/**
	 * Read when the instance is initialised, so ApplicationData.fontBold must already be loaded
	 * before any view is inflated.
	 */
	ApplicationData applicationData=ApplicationData.getApplicationDataSharedInstance();

	public CustomBoldTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setTypeface(applicationData.fontBold);	}

	public CustomBoldTextView(Context context) {
		super(context);
		this.setTypeface(applicationData.fontBold);

	}

}
