/*
 * Delivers the resender's final response, success or failure, to its listener when the main-thread
 * Handler runs this task.
 */
package com.mivanor.wisepad.sdk.paybylink;

import com.mivanor.wisepad.sdk.data.PayByLinkResponseData;

class ResendLinkSuccessTask implements Runnable
{
	final PayByLinkResender owner;
	final PayByLinkResponseData response;

	ResendLinkSuccessTask(PayByLinkResender owner, PayByLinkResponseData response) {

		this.owner = owner;
		this.response = response;
	}

	public void run()
	{
		owner.listener.onReponseData(this.response);
	}
}
