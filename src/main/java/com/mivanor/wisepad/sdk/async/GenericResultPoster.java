/*
 * Runnable that hands the owner's responseData, read when run rather than when built, to the
 * owner's listener.
 */
package com.mivanor.wisepad.sdk.async;

class GenericResultPoster implements Runnable {
	final ResponseHandler owner;
	
	GenericResultPoster(ResponseHandler owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
		owner.listener.onReponseData(owner.responseData);
	}
}
