/*
 * TextView for the currency label. When inflated from XML it shows ApplicationData.mCurrency in
 * lower case, and when built in code it applies the shared font.
 */
package com.mivanor.wisepos.demo.sdk.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mivanor.wisepos.demo.sdk.data.ApplicationData;

public class CustomCurrencyTextView extends TextView {

	ApplicationData applicationData=ApplicationData.getApplicationDataSharedInstance();

	public CustomCurrencyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// mCurrency must be non-null by inflation time, since toLowerCase is called on it
		// directly.
		this.setText(applicationData.mCurrency.toLowerCase());
	}

	public CustomCurrencyTextView(Context context) {
		super(context);
		this.setTypeface(applicationData.font);
	}

}
