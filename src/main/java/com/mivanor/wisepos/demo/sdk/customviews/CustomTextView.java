/*
 * TextView that applies ApplicationData's shared light font. Unlike its sibling views, it fetches
 * the shared instance inside each constructor.
 */
package com.mivanor.wisepos.demo.sdk.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mivanor.wisepos.demo.sdk.data.ApplicationData;

public class CustomTextView extends TextView {
	ApplicationData applicationData;


	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Assigned after super() returns, so the field is ready before the typeface is read.
		applicationData=ApplicationData.getApplicationDataSharedInstance();
		this.setTypeface(applicationData.fontLight);	}

	public CustomTextView(Context context) {
		super(context);
		applicationData=ApplicationData.getApplicationDataSharedInstance();
		this.setTypeface(applicationData.fontLight);

	}

}
