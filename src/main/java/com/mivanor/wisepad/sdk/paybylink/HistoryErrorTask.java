/*
 * Delivers a history failure that was built before any request started to the fetcher's listener,
 * once the main-thread Handler runs this task.
 */
package com.mivanor.wisepad.sdk.paybylink;

import com.mivanor.wisepad.sdk.data.PayByLinkResponseData;

class HistoryErrorTask implements Runnable
{
	final PayByLinkHistoryFetcher owner;
	final PayByLinkResponseData response;

	HistoryErrorTask(PayByLinkHistoryFetcher owner, PayByLinkResponseData response) {

		this.owner = owner;
		this.response = response;
	}

	public void run()
	{
		owner.listener.onReponseData(this.response);
	}
}
