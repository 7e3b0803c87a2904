/*
 * Runnable that onResponse posts to the main looper to hand the finished validation result to the
 * handler's listener.
 */
package com.mivanor.wisepad.sdk.async;

import com.mivanor.wisepad.sdk.data.McardOTPResponseData;

class OtpValidationResultPoster implements Runnable {
	final OtpValidationHandler owner;
	final McardOTPResponseData data;
	
	OtpValidationResultPoster(OtpValidationHandler owner, McardOTPResponseData data){
		this.owner = owner;
		this.data=data;
	}
	
	@Override
	public void run() {
		owner.listener.onReponseData(data);
	}
}
