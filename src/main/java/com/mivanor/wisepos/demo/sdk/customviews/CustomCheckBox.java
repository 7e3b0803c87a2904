/*
 * CheckBox that applies ApplicationData's shared regular font in both the XML and the code
 * constructors.
 */
package com.mivanor.wisepos.demo.sdk.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.mivanor.wisepos.demo.sdk.data.ApplicationData;

public class CustomCheckBox extends CheckBox {

	/**
	 * Evaluated before the constructor bodies, so ApplicationData.font must be ready first.
	 */
	ApplicationData applicationData=ApplicationData.getApplicationDataSharedInstance();

	public CustomCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setTypeface(applicationData.font);
	}

	public CustomCheckBox(Context context) {
		super(context);
		this.setTypeface(applicationData.font);

	}

}
