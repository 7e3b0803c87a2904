/*
 * Requests the pay-by-link transaction history for a customer code and turns the JSON reply into a
 * list of PayByLinkTrxData. fetchTransactionHistory checks credentials, fills the NetworkTask
 * request fields and calls start(); the base later calls onRequestComplete. That callback clears
 * responseValues, runs parseHistoryResponse and posts a HistorySuccessTask to the main looper.
 * Failures before sending are posted as a HistoryErrorTask instead. Unlike the generator, this
 * request and its reply are plain JSON with no encryption step.
 */
package com.mivanor.wisepad.sdk.paybylink;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mivanor.sdk.network.NetworkTask;
import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.PayByLinkResponseData;
import com.mivanor.wisepad.sdk.data.PayByLinkTrxData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.errors.DetailedException;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepad.sdk.security.ErrorMessages;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PayByLinkHistoryFetcher extends NetworkTask
{
	private Context context = null;
	/**
	 * Read by HistoryErrorTask and HistorySuccessTask, which both run on the main thread.
	 */
	MSWisepadControllerResponseListener listener = null;
	/**
	 * Holds the "Error" flag written during parsing; onRequestComplete clears it before each
	 * parse.
	 */
	private HashMap<String, String> responseValues = new HashMap<String, String>();
	 /**
	  * Public list that parseHistoryResponse appends to; on success onRequestComplete passes this
	  * same list object into the response.
	  */
	 public ArrayList<PayByLinkTrxData> transactions = new ArrayList<PayByLinkTrxData>();

	public PayByLinkHistoryFetcher(Context context, MSWisepadControllerResponseListener listener)
	{
		super(context);
		this.context = context;
		this.listener = listener;
	}

	/**
	 * Fills transactions on success; on failure returns the server's message, or the generic one.
	 */
	public String parseHistoryResponse(String responseData)
			throws Exception
	{
		String errorMessage = "";
		try
		{
			JSONObject jsonResponse = new JSONObject(responseData);
			// A reply without "status" returns the generic error message.
			if(jsonResponse.has("status"))
			{
				String status = jsonResponse.getString("status");
				// The comparison ignores case, so "True" passes; any other value takes the failure
				// branch.
				if(status.equalsIgnoreCase("true"))
				{

					responseValues.put("Error", "false");

					// A true status with no array sets the error flag and returns the generic
					// error message.
					if(jsonResponse.has("getTrasactionStatus"))
					{
						JSONArray jsonArray = jsonResponse.getJSONArray("getTrasactionStatus");
						// An empty array succeeds with no rows added. A non-object element makes
						// getJSONObject throw, and that becomes the generic message in
						// onRequestComplete.
						for (int i = 0; i < jsonArray.length(); i++)
						{
							PayByLinkTrxData transactionData = new PayByLinkTrxData();
							JSONObject transactionObject = jsonArray.getJSONObject(i);
							// Every key is optional, and an absent key leaves that field at
							// PayByLinkTrxData's default.
							if (transactionObject.has("amount")) {
								transactionData.setAmount(transactionObject.getString("amount"));
							}
							if(transactionObject.has("userid"))
							{
								transactionData.setUserId(transactionObject.getString("userid"));
							}
							if(transactionObject.has("txnID"))
							{
								transactionData.setTrxId(transactionObject.getString("txnID"));
							}
							if(transactionObject.has("transactionStatus"))
							{
								transactionData.setTrxStatus(transactionObject.getString("transactionStatus"));
							}
							if(transactionObject.has("cust_Name"))
							{
								transactionData.setCustName(transactionObject.getString("cust_Name"));
							}
							if(transactionObject.has("mobile_No"))
							{
								transactionData.setMobileNo(transactionObject.getString("mobile_No"));
							}
							if(transactionObject.has("email_id"))
							{
								transactionData.setEmailId(transactionObject.getString("email_id"));
							}
							if(transactionObject.has("tran_date"))
							{
								transactionData.setTrxDate(transactionObject.getString("tran_date"));
							}

						    this.transactions.add(transactionData);
						}
					}
					else
					{
						responseValues.put("Error", "true");
						errorMessage = ErrorMessages.getMessage(this.context, 20005);
					}
				}
				else
				{
					if(jsonResponse.has("responseMessage"))
					{
						// On a false status the server's message is returned at once, without
						// writing the error flag.
						errorMessage = jsonResponse.getString("responseMessage");
						return errorMessage;
					}
					else
					{
						// Without a message the flag is set and the generic error message is
						// returned.
						responseValues.put("Error", "true");
						errorMessage = ErrorMessages.getMessage(this.context, 20005);
					}
				}

			}
			else
			{
				errorMessage = ErrorMessages.getMessage(this.context, 20005);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Rethrown so that onRequestComplete can turn malformed JSON into the generic message.
			throw e;
		}
		return errorMessage;
	}

	/**
	 * mobileNumber is sent as custCode. A missing or null token or username, like any other
	 * exception here, ends as a posted failure with number 104 rather than a thrown error. This
	 * method does not write SdkConfig.apiKey or password.
	 */
	public void fetchTransactionHistory(String mobileNumber, String apiUSername, String apiToken, MSWisepadController.NETWORK_SOURCE source)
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

			isRequestJson = true;
			isPostRequest = true;
			JSONObject historyRequest = new JSONObject();
			historyRequest.put("custCode", mobileNumber);
			historyRequest.put("refid", apiUSername);
			historyRequest.put("sessionToken", apiToken);
			historyRequest.put("versionNo", SdkPreferences.getProtocolVersion());
			historyRequest.put("imeiNo", SdkConfig.username);
			this.requestData = historyRequest.toString();
			this.requestUrl = SdkPreferences.getIpgUrl() + "getipgtransactionstatus";
			this.serverType = ServerType.MIVANOR;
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
			callBackHandler.post(new HistoryErrorTask(this, data));
		}
	}

	@Override
	public void onRequestComplete(String responseData, String errorMessage, String error_no) {

		// A transport error skips parsing and is reported unchanged.
		if(errorMessage.length() == 0)
		{
			try
			{
				// Cleared so that a flag left by an earlier reply on this task cannot carry over.
				this.responseValues.clear();
				errorMessage = this.parseHistoryResponse(responseData);
			}
			catch( Exception e )
			{
				//Return the generic error message
				errorMessage = ErrorMessages.getMessage(this.context, 20005);
			}
		}
		Handler callBackHandler = new Handler(context.getMainLooper());

		PayByLinkResponseData responseStatusData = new PayByLinkResponseData();
		// An empty message means success, and this includes a true status that has an empty array.
		if(errorMessage.length() > 0)
		{
			responseStatusData.setResponseStatus(false);
			responseStatusData.setResponseFailureReason(errorMessage);

		}
		else
		{
			responseStatusData.setResponseStatus(true);
			responseStatusData.setmTransHistoryData(this.transactions);
		}
		// Both outcomes are posted through the same task type.
		callBackHandler.post(new HistorySuccessTask(this, responseStatusData));
		return;
	}
}
