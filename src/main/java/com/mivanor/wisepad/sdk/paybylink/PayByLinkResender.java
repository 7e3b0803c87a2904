/*
 * Asks the server to resend an existing payment link for a transaction and reports whether that
 * worked. resendPayByLink checks credentials, writes them into SdkConfig, fills the NetworkTask
 * request and calls start(); onRequestComplete then parses the reply with parseResendResponse.
 * When parsing returns no message, onRequestComplete falls back to getErrorMessage. Both methods
 * use the responseValues map, so parsing must run after the clear in onRequestComplete. Results
 * reach the listener through ResendLinkSuccessTask on the main looper, and failures before sending
 * go through ResendLinkErrorTask.
 */
package com.mivanor.wisepad.sdk.paybylink;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mivanor.sdk.network.NetworkTask;
import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.PayByLinkResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.errors.DetailedException;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepad.sdk.security.ErrorMessages;

import java.util.HashMap;

import org.json.JSONObject;

public class PayByLinkResender extends NetworkTask
{
	/**
	 * Carries the "Error" flag that parseResendResponse writes and getErrorMessage reads.
	 */
	private HashMap<String, String> responseValues = new HashMap<>();
	private Context context = null;
	MSWisepadControllerResponseListener listener = null;

	public PayByLinkResender(Context context, MSWisepadControllerResponseListener listener)
	{
		super(context);
		this.context = context;
		this.listener = listener;

	}

	public String parseResendResponse(String responseData)
			throws Exception
	{
		String errorMessage = "";
		try
		{
			JSONObject jsonResponse = new JSONObject(responseData);
			if(jsonResponse.has("status"))
			{
				String status = jsonResponse.getString("status");
				// Matches "true" in any letter case.
				if(status.toLowerCase().equalsIgnoreCase("true")) {

					this.responseValues.put("Error", "false");
				}
				else
				{
					// If the server's responseMessage is present but empty, this returns "".
					// onRequestComplete then asks getErrorMessage, which sees Error "true" and
					// returns the generic message.
					this.responseValues.put("Error", "true");

					if(jsonResponse.has("responseMessage")) {

						errorMessage = jsonResponse.getString("responseMessage");
					}
					else
					{
						errorMessage = ErrorMessages.getMessage(this.context, 20005);
					}
				}

			}
			else
			{
				//Return the generic error message
				errorMessage = ErrorMessages.getMessage(this.context, 20005);
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw e;
		}
		return errorMessage;
	}

	/**
	 * Derives a message from responseValues. An empty map gives the generic message. An "Error"
	 * value of "true" gives the "ErrMsg" entry, or the generic message if that entry is empty.
	 * Anything else gives "", which means success. For example, after a true-status parse the map
	 * holds Error=false, so the result is "".
	 */
	public String getErrorMessage()
	{
		if(this.responseValues.size() > 0)
		{
			String errorStatus = this.responseValues.get("Error");
			if(errorStatus != null && errorStatus.length() > 0 && errorStatus.equalsIgnoreCase("true"))
			{
				String errorMessage = this.responseValues.get("ErrMsg");
				if(errorMessage != null && errorMessage.length() > 0)
				{
					return errorMessage;
				}
				else
				{
					return ErrorMessages.getMessage(this.context, 20005);
				}
			}
			return "";
		}
		else
		{
			return ErrorMessages.getMessage(this.context, 20005);
		}
	}


	/**
	 * invoiceID is sent as txn_ID. A missing or null token or username, like any other exception
	 * here, is posted as a failure with number 104 instead of being thrown.
	 */
	public void resendPayByLink(String mobileNumber, String apiUSername, String apiToken, String invoiceID, MSWisepadController.NETWORK_SOURCE source)
	{
		try {
			if(apiToken.length() == 0)
			{
				throw new DetailedException(ErrorMessages.getMessage(context, 20007), 106, ErrorMessages.getMessage(context, 20001));
			}
			else if(apiUSername.length() == 0)
			{
				throw new DetailedException(ErrorMessages.getMessage(context, 20014), 107, ErrorMessages.getMessage(context, 20001));
			}

			ErrorMessages.setNetworkSource(context, source);
			// These are static SdkConfig fields, so other code that reads them sees the values
			// written here.
			SdkConfig.apiKey = apiToken;
			SdkConfig.password = apiUSername;

			isRequestJson = true;
			isPostRequest = true;
			JSONObject resendRequest = new JSONObject();
			resendRequest.put("custCode", mobileNumber);
			resendRequest.put("refid", apiUSername);
			resendRequest.put("sessionToken", apiToken);
			resendRequest.put("versionNo", SdkPreferences.getProtocolVersion());
			resendRequest.put("imeiNo", SdkConfig.username);
			resendRequest.put("txn_ID", invoiceID);


			this.requestData = resendRequest.toString();
			this.requestUrl = SdkPreferences.getIpgUrl() + "resendpaymentlink";

			start();
		}
		catch(Exception e)
		{
			Handler callBackHandler = new Handler(Looper.getMainLooper());
			PayByLinkResponseData data = new PayByLinkResponseData();
			data.setResponseStatus(false);
			data.setResponseFailureReason(ErrorMessages.getMessage(this.context, 20004));
			data.setExceptoinStackTrace("");
			data.setErrorCode(ErrorMessages.getMessage(this.context, 20001));
			data.setErrorNo(104);
			callBackHandler.post(new ResendLinkErrorTask(this, data));
		}
	}

	@Override
	public void onRequestComplete(String responseData, String errorMessage, String error_no) {

		if(errorMessage.length() == 0)
		{
			try
			{
				if(responseData == null)
				{
					//Return the generic error message
					errorMessage = ErrorMessages.getMessage(this.context, 20005);
				}
				else
				{
					this.responseValues.clear();
					String message = this.parseResendResponse(responseData);
					// An empty parse result is not yet success; getErrorMessage decides from the
					// flag that parsing left behind.
					if(message.length() == 0)
					{
						message = this.getErrorMessage();
						errorMessage = message;
					}
					else {

						errorMessage = message;
					}
				}
			}
			catch( Exception e )
			{
				//Return the generic error message
				errorMessage = ErrorMessages.getMessage(this.context, 20005);
			}
		}
		Handler callBackHandler = new Handler(context.getMainLooper());

		PayByLinkResponseData responseStatusData = new PayByLinkResponseData();
		if(errorMessage.length() > 0)
		{
			responseStatusData.setResponseStatus(false);
			responseStatusData.setResponseFailureReason(errorMessage);
			// A zero error number is replaced with 100 so failures carry a non-zero number; for
			// example "0" gives 100 and "7" stays 7. error_no must be numeric, or parseInt throws.
			if (Integer.parseInt(error_no) == 0) {
				responseStatusData.setErrorNo(100);
			} else {

				responseStatusData.setErrorNo(Integer.parseInt(error_no));
			}
		}
		else
		{
			responseStatusData.setResponseStatus(true);
		}
		callBackHandler.post(new ResendLinkSuccessTask(this, responseStatusData));
		return;
	}
}
