/*
 * Runnable that onResponse posts to the main looper, passing the upload result, success or
 * failure, to the listener of the handler that produced it.
 */
package com.mivanor.wisepad.sdk.async;

import com.mivanor.wisepad.sdk.data.CardSaleReceiptResponseData;

class ReceiptResultPoster implements Runnable {
	final CardSaleReceiptUploadHandler handler;
	final CardSaleReceiptResponseData responseData;
	
	ReceiptResultPoster(CardSaleReceiptUploadHandler handler, CardSaleReceiptResponseData data){
		this.handler = handler;	
		responseData = data;
	}
	
	@Override
	public void run() {
		handler.listener.onReponseData(responseData);
	}
}
