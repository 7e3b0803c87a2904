/*
 * Builds a payment-link request, encrypts it, sends it through the NetworkTask base, then decrypts
 * and parses the server's reply. generatePayByLink checks the token and username, writes them into
 * SdkConfig, fills requestData and requestUrl and calls start(); the base later calls
 * onRequestComplete. That callback first runs decryptResponse, which stores the plain reply text
 * in a field, and then parseGenerateResponse, which fills txnId and successMessage from that text.
 * Failures before sending and the final result are both posted to the main looper as
 * PayByLinkResponseData, so listener code runs on the UI thread.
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

import java.util.Calendar;

import org.json.JSONObject;

public class PayByLinkGenerator extends NetworkTask
{
	private Context context = null;
	/**
	 * Package-visible so other classes in this package can reach the caller's listener.
	 */
	MSWisepadControllerResponseListener listener = null;
	/**
	 * Written only from "responsemessage" when the status is true, and reported as the success
	 * message.
	 */
	public String successMessage = "";
	/**
	 * The server's txn_id; onRequestComplete reports it in the invoice ID slot of a successful
	 * response.
	 */
	private String txnId = "";
	/**
	 * Holds the text that decryptResponse recovers; if it is null or empty, onRequestComplete
	 * reports the generic message without parsing.
	 */
	private String encryptedResponse = "";

	public PayByLinkGenerator(Context context, MSWisepadControllerResponseListener listener)
	{
		super(context);
		this.context = context;
		this.listener = listener;
	}

	/**
	 * Returns "" on success and fills txnId and successMessage; a false status with no message
	 * returns the generic message.
	 */
	public String parseGenerateResponse(String response)
			throws Exception
	{
		String errorMessage = "";
		try
		{
			JSONObject jsonResponse = new JSONObject(response);
			if(jsonResponse.has("status"))
			{
				// The comparison ignores case, so "TRUE" counts as success; any other value, such
				// as "1", takes the failure branch.
				if (jsonResponse.getString("status").equalsIgnoreCase("true"))
				{
					if (jsonResponse.has("txn_id"))
					{
						this.txnId = jsonResponse.getString("txn_id");
					}
					if (jsonResponse.has("responsemessage"))
					{
						this.successMessage = jsonResponse.getString("responsemessage");
					}
				} else
				{
					if (jsonResponse.has("responsemessage"))
					{
						errorMessage = jsonResponse.getString("responsemessage");
					}
					// A server message that is present but empty also falls back to the generic
					// message, so a failure never returns "".
					if (errorMessage.length() == 0)
					{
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
			// Logged and rethrown so that onRequestComplete can turn malformed JSON into the
			// generic message.
			throw e;
		}
		return errorMessage;
	}

	/**
	 * Parses the raw reply and decrypts its "aa" string into encryptedResponse, returning "" when
	 * that works; if "aa" is absent it still returns "" and leaves the field as it was. Any parse
	 * or decrypt exception returns message 20003 instead.
	 */
	public String decryptResponse(String encryptedResponse)
	{
		String errorMessage = "";
		try
		{
			JSONObject jsonResponse = new JSONObject(encryptedResponse);
			if(jsonResponse.has("aa")) {
				this.encryptedResponse = ErrorMessages.decrypt(jsonResponse.getString("aa"));
			}
		}
		catch (Exception e)
		{
			errorMessage = ErrorMessages.getMessage(this.context, 20003);
		}
		return errorMessage;
	}

	/**
	 * Checks credentials, builds the JSON request and starts the network task. Every exception
	 * here, including the two validation ones, is caught and reported as a posted failure with
	 * number 104 and message 20004 instead of being thrown to the caller.
	 */
	public void generatePayByLink(String amount, String customermobile, String customerName, String apiUSername, String apiToken, String customerEmail, String invoiceID, String merchantTID, String addlNote1, String addlNote2, String addlNote3, String addlNote4, String addlNote5, String addlNote6, String addlNote7, String addlNote8, String addlNote9, String addlNote10, MSWisepadController.NETWORK_SOURCE source)
	{
		try
		{


			// The token is checked before the username; a null value throws NullPointerException,
			// which the same catch handles.
			if(apiToken.length() == 0)
			{
				throw new DetailedException(ErrorMessages.getMessage(context, 20007), 106, ErrorMessages.getMessage(context, 20001));
			}
			else if(apiUSername.length() == 0)
			{
				throw new DetailedException(ErrorMessages.getMessage(context, 20014), 107, ErrorMessages.getMessage(context, 20001));
			}

			ErrorMessages.setNetworkSource(context, source);

			// The values are written to static fields of SdkConfig, so any other code that reads
			// them sees these credentials afterwards.
			SdkConfig.apiKey = apiToken;
			SdkConfig.password = apiUSername;
			amount = ErrorMessages.removeChar(amount, ',');
			// These flags and the request fields below are all set before start(), so the task is
			// fully configured when it begins.
			isRequestJson = true;
			isPostRequest = true;
			JSONObject payByLinkRequest = new JSONObject();
			payByLinkRequest.put("amount", amount);
			payByLinkRequest.put("mobileno", customermobile);
			payByLinkRequest.put("custcode", customerName);
			payByLinkRequest.put("refid", apiUSername);
			payByLinkRequest.put("sessiontoken", apiToken);
			payByLinkRequest.put("versionno", SdkPreferences.getProtocolVersion());
			payByLinkRequest.put("imeino", SdkConfig.username);
			payByLinkRequest.put("emailid", customerEmail);
			payByLinkRequest.put("invoice_id", invoiceID);
			payByLinkRequest.put("MerchantTID", merchantTID);
			String requestID = "";
			try
			{
				// The current time in milliseconds is used as RequestId; if this throws, an empty
				// id is sent.
				requestID = "" + Calendar.getInstance().getTimeInMillis();
			}
			catch (Exception e)
			{
			}
			payByLinkRequest.put("RequestId", requestID);
			payByLinkRequest.put("AddlNote1", addlNote1);
			payByLinkRequest.put("AddlNote2", addlNote2);
			payByLinkRequest.put("AddlNote3", addlNote3);
			payByLinkRequest.put("AddlNote4", addlNote4);
			payByLinkRequest.put("AddlNote5", addlNote5);
			payByLinkRequest.put("AddlNote6", addlNote6);
			payByLinkRequest.put("AddlNote7", addlNote7);
			payByLinkRequest.put("AddlNote8", addlNote8);
			payByLinkRequest.put("AddlNote9", addlNote9);
			payByLinkRequest.put("AddlNote10", addlNote10);

			// The request is sent encrypted under the "aa" key
			JSONObject jsonRequest = new JSONObject();
			jsonRequest.put("aa", ErrorMessages.encrypt(payByLinkRequest.toString()));
			this.requestData = jsonRequest.toString();
			this.requestUrl = SdkPreferences.getIpgUrl() + "logipgtransactionenc";
			this.serverType = ServerType.MIVANOR;

			start();
		}
		catch(Exception e)
		{
			// Looper.getMainLooper() here and context.getMainLooper() in onRequestComplete both
			// return the main thread's looper.
			Handler callBackHandler = new Handler(Looper.getMainLooper());
			PayByLinkResponseData data = new PayByLinkResponseData();
			data.setResponseStatus(false);
			data.setResponseFailureReason(ErrorMessages.getMessage(this.context, 20004));
			data.setExceptoinStackTrace("");
			data.setErrorCode(ErrorMessages.getMessage(this.context, 20001));
			data.setErrorNo(104);
			callBackHandler.post(new StatusErrorNotifier(this, data));
		}
	}
	/**
	 * Called with the raw reply and a transport error message. A non-empty errorMessage skips
	 * decryption and parsing and becomes the failure reason unchanged.
	 */
	@Override
	public void onRequestComplete(String responseData, String errorMessage, String error_no) {

		if(errorMessage.length() == 0)
		{
			// Decryption has to succeed first, because parseGenerateResponse only ever sees the
			// decrypted text.
			errorMessage = decryptResponse(responseData);
			if(errorMessage.length() == 0)
			{
				if(this.encryptedResponse != null && this.encryptedResponse.length() > 0)
				{
					try
					{
						//Parse the response
						errorMessage = this.parseGenerateResponse(this.encryptedResponse);
					}
					catch(Exception e)
					{
						//Return the generic error message
						errorMessage = ErrorMessages.getMessage(this.context, 20005);
					}
				}
				else
				{
					//Return the generic error message
					errorMessage = ErrorMessages.getMessage(this.context, 20005);
				}
			}
		}
		Handler callBackHandler = new Handler(context.getMainLooper());

		PayByLinkResponseData responseStatusData = new PayByLinkResponseData();
		// A non-empty message at this point means failure and an empty one means success, so an
		// accepted reply must leave errorMessage exactly "".
		if(errorMessage.length() > 0)
		{
			responseStatusData.setResponseStatus(false);
			responseStatusData.setResponseFailureReason(errorMessage);

		}
		else
		{
			responseStatusData.setResponseStatus(true);
			responseStatusData.setResponseSuccessMessage(this.successMessage);
			// txnId is returned through the invoice ID setter.
			responseStatusData.setInvoiceID(txnId);
		}
		callBackHandler.post(new StatusResultNotifier(this, responseStatusData));
		return;
	}
}
