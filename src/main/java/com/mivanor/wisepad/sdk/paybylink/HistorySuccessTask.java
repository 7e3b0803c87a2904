/*
 * Delivers the finished history response, success or failure, to the fetcher's listener when the
 * main-thread Handler runs this task.
 */
package com.mivanor.wisepad.sdk.paybylink;

import com.mivanor.wisepad.sdk.data.PayByLinkResponseData;

class HistorySuccessTask implements Runnable
{
	final PayByLinkHistoryFetcher owner;
	final PayByLinkResponseData response;

	HistorySuccessTask(PayByLinkHistoryFetcher owner, PayByLinkResponseData response) {

		this.owner = owner;
		this.response = response;
	}

	public void run()
	{
		owner.listener.onReponseData(this.response);
	}
}
