/*
 * Runnable that submitReceipt posts to the main looper when setup fails, including an empty token
 * or order reference, so the listener receives the failure there.
 */
package com.mivanor.wisepad.sdk.async;

import com.mivanor.wisepad.sdk.data.CardSaleReceiptResponseData;

class ReceiptErrorPoster implements Runnable {
	final CardSaleReceiptUploadHandler handler;
	final CardSaleReceiptResponseData responseData;
	
	ReceiptErrorPoster(CardSaleReceiptUploadHandler handler, CardSaleReceiptResponseData data){
		this.handler = handler;	
		responseData = data;
	}
	
	@Override
	public void run() {
		handler.listener.onReponseData(responseData);
	}
}
