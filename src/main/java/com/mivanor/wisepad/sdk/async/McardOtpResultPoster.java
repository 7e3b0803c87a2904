/*
 * Runnable that onResponse posts to the main looper, passing the finished OTP response to the
 * handler's listener.
 */
package com.mivanor.wisepad.sdk.async;

import com.mivanor.wisepad.sdk.data.McardOTPResponseData;

class McardOtpResultPoster implements Runnable {
	final McardOtpRequestHandler handler;
	final McardOTPResponseData responseData;
	
	McardOtpResultPoster(McardOtpRequestHandler handler, McardOTPResponseData data){
		this.handler = handler;	
		responseData = data;
	}
	
	@Override
	public void run() {
		handler.listener.onReponseData(responseData);
	}
}
