/*
 * Runnable that validateOtp posts to the main looper when request setup fails, passing the
 * prepared failure data to the handler's listener.
 */
package com.mivanor.wisepad.sdk.async;

import com.mivanor.wisepad.sdk.data.McardOTPResponseData;

class OtpValidationErrorPoster implements Runnable {
	final OtpValidationHandler owner;
	final McardOTPResponseData data;
	
	OtpValidationErrorPoster(OtpValidationHandler owner, McardOTPResponseData data){
		this.owner = owner;
		this.data=data;
	}
	
	@Override
	public void run() {
		owner.listener.onReponseData(data);
	}

}
