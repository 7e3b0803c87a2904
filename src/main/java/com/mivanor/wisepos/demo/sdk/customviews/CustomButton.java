/*
 * Button that applies ApplicationData's shared regular font in both the XML and the code
 * constructors.
 */
package com.mivanor.wisepos.demo.sdk.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.mivanor.wisepos.demo.sdk.data.ApplicationData;

public class CustomButton extends Button {

	/**
	 * Evaluated before the constructor bodies run, so the font must exist before inflation.
	 */
	ApplicationData applicationData=ApplicationData.getApplicationDataSharedInstance();

	
	public CustomButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setTypeface(applicationData.font);	}

	public CustomButton(Context context) {
		super(context);
		this.setTypeface(applicationData.font);
	}

}
