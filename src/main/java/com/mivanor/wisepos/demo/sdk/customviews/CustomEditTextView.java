/*
 * EditText that applies ApplicationData's shared regular font in both the XML and the code
 * constructors.
 */
package com.mivanor.wisepos.demo.sdk.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.mivanor.wisepos.demo.sdk.data.ApplicationData;

public class CustomEditTextView extends EditText {

	/**
	 * Resolved at instance initialisation, before either constructor body sets the typeface.
	 */
	ApplicationData applicationData=ApplicationData.getApplicationDataSharedInstance();

	public CustomEditTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setTypeface(applicationData.font);	}

	public CustomEditTextView(Context context) {
		super(context);
		this.setTypeface(applicationData.font);
	}
}
