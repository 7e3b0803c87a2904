/*
 * Hands one OTP response to the owning sender's OTP listener when run, and keeps no state beyond
 * the two references.
 */
package com.mivanor.wisepad.sdk.paybylink;

import com.mivanor.wisepad.sdk.data.OTPResponseData;

class OtpResponseTask implements Runnable
{
	final OtpSender owner;
	final OTPResponseData response;

	OtpResponseTask(OtpSender owner, OTPResponseData response) {

		this.owner = owner;
		this.response = response;
	}

	public void run()
	{
		owner.otpResponseListener.onReponseData(this.response);
	}
}
