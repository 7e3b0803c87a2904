/*
 * Runnable that requestOtp posts to the main looper when request setup fails, passing the prepared
 * failure data to the handler's listener.
 */
package com.mivanor.wisepad.sdk.async;

import com.mivanor.wisepad.sdk.data.McardOTPResponseData;

class McardOtpErrorPoster implements Runnable {
	final McardOtpRequestHandler handler;
	final McardOTPResponseData responseData;
	
	McardOtpErrorPoster(McardOtpRequestHandler handler, McardOTPResponseData data){
		this.handler = handler;	
		responseData = data;
	}
	
	@Override
	public void run() {
		handler.listener.onReponseData(responseData);
	}
}
