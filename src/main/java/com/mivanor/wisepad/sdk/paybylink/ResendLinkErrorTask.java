/*
 * Delivers a resend failure that was built before any request started to the resender's listener
 * when the main-thread Handler runs this task.
 */
package com.mivanor.wisepad.sdk.paybylink;

import com.mivanor.wisepad.sdk.data.PayByLinkResponseData;

class ResendLinkErrorTask implements Runnable
{
	final PayByLinkResender owner;
	final PayByLinkResponseData response;

	ResendLinkErrorTask(PayByLinkResender owner, PayByLinkResponseData response) {

		this.owner = owner;
		this.response = response;
	}

	public void run()
	{
		owner.listener.onReponseData(this.response);
	}
}
