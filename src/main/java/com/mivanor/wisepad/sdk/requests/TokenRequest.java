/*
 * Requests a token with a signed POST and reports it through a TokenResponseData posted to the
 * main looper. requestToken builds the JSON body and calls start. onResponse then runs
 * parseTokenResponse, which fills the shared responseFields map and token, and then
 * getErrorMessage, which reads that map, so parsing must run first. responseFields is cleared
 * before each parse.
 */
package com.mivanor.wisepad.sdk.requests;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mivanor.sdk.network.NetworkRequest;
import com.mivanor.wisepad.sdk.util.ErrorMessages;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.data.TokenResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

import java.util.HashMap;

import org.json.JSONObject;

public class TokenRequest extends NetworkRequest 
{
	MSWisepadControllerResponseListener responseListener = null;
	private Context context = null;
	private HashMap<String, String> responseFields = new HashMap<String, String>();	
	private String token = "";
	
	public TokenRequest(Context context,MSWisepadControllerResponseListener responseListener) 
	{	
		super(context);
		this.context = context;
		this.responseListener = responseListener;	
	}
	
	/**
	 * F039 "00" sets Error to false, keeps the token if present and returns "". Any other code
	 * returns Desc when present, or else sets Error to true and returns "". A missing F039 or an
	 * empty object returns message 20005. Parse errors are printed and rethrown.
	 */
	public String parseTokenResponse(String jsonResponse) throws Exception
	{
		String errorMessage = "";
		try
		{
			JSONObject jsonObject = new JSONObject(jsonResponse);
			if (jsonObject.length() > 0)
			{
				if (jsonObject.has("F039"))
				{
					String responseCode = jsonObject.getString("F039");
					if (responseCode.equalsIgnoreCase("00"))
					{
						responseFields.put("Error", "false");
						if(jsonObject.has("token"))
						{
							token = jsonObject.getString("token");
						}
					}
					else
					{
						if (jsonObject.has("Desc"))
						{
							errorMessage = jsonObject.getString("Desc");								
						}
						else
						{
							responseFields.put("Error", "true");
						}
					}
				}
				else				
				{
					errorMessage = ErrorMessages.getMessage(context,20005);	
				}
			}
			else
			{
				errorMessage = ErrorMessages.getMessage(context,20005);
			}			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw e;
		}
		return errorMessage;
	}
	
	/**
	 * Derives the error from responseFields. An empty map gives 20005, Error true gives ErrMsg or
	 * else 20005, and Error false or missing gives "". For example, F039 "05" with no Desc leaves
	 * {Error=true}, and since parsing puts no ErrMsg, the result is 20005.
	 */
	public String getErrorMessage()
	{
		if (responseFields.size() > 0)
		{
			String error = responseFields.get("Error");
			if ((error != null) && (error.length() > 0))
			{
				if (error.equalsIgnoreCase("true"))
				{
					String errorMessage = responseFields.get("ErrMsg");
					if ((errorMessage != null) && (errorMessage.length() > 0))
					{
						return errorMessage;
					}
					else
					{
						return ErrorMessages.getMessage(context,20005);
					}
				}
				else
				{
					return "";
				}
			}
			else
			{
				return "";
			}
		}
		else
		{		
			return ErrorMessages.getMessage(context,20005);
		}
	}
	public void requestToken(String amount, String orderId, String narration, String currencyCode, String bankCode) throws Exception
	{
		try
		{
			isJsonRequest = true;
			isPostRequest = true;
			JSONObject jsonObject = new JSONObject();
			String custCode = SdkPreferences.getCustCode();
			String secretKey = SdkPreferences.getEncryptionKey();
			
			serverType = NetworkRequest.ServerType.EMITOKEN;
			// The second assignment overrides the first, so the request always goes to MIVANOR.
			serverType = NetworkRequest.ServerType.MIVANOR;
			// The mac is computed over amount, orderId, customer code and encryption key
			// concatenated in that order; changing any of them, or their order, changes the value
			// sent.
			String mac = ErrorMessages.computeMac(amount+orderId+custCode+secretKey);
			// Integer.parseInt throws NumberFormatException for non-numeric codes, which the catch
			// below reports as a failure response.
			int currencyCodeValue = Integer.parseInt(currencyCode);
			int bankCodeValue = Integer.parseInt(bankCode);		
			jsonObject.put ("amount", amount);
			jsonObject.put("clientcode", custCode);
			jsonObject.put("mac", mac);
			jsonObject.put("txntype", orderId);
			jsonObject.put("exnotes1", "");
			jsonObject.put("exnotes2", "");
			jsonObject.put("exnotes3", "");
			jsonObject.put("exnotes4", "");
			jsonObject.put("exnotes5", "");
			jsonObject.put("exnotes6", "");
			jsonObject.put("exnotes7", "");
			jsonObject.put("exnotes8", "");
			jsonObject.put("exnotes9", "");
			jsonObject.put("notes", "emitx");
			jsonObject.put ("bankname", narration);
			jsonObject.put ("bin", currencyCodeValue);
			jsonObject.put ("noofemi", bankCodeValue);
			requestBody = jsonObject.toString();
			// requestBody and requestUrl must both be set before start sends the request.
			requestUrl = SdkPreferences.getJfUrl() + "generatetoken";
			start();
		}
		catch(Exception e)
		{
			// Although the method declares throws Exception, failures here are reported by posting
			// a response with status false and error number 104 to the main looper.
			Handler handler = new Handler(Looper.getMainLooper());
	    	TokenResponseData responseData = new TokenResponseData();
	    	responseData.setResponseStatus(false);
	    	responseData.setResponseFailureReason(ErrorMessages.getMessage(context,20004));
	    	responseData.setExceptoinStackTrace("");
	    	responseData.setErrorCode(ErrorMessages.getMessage(context,20001));
	    	responseData.setErrorNo(104);
	    	handler.post(new CardSaleDelivery(this, responseData));
		}
	}
	
	@Override
	public void onResponse(String responseURL, String exception, String requestType) 
	{
		String errorMessage = exception;
		if (errorMessage.length() == 0)
		{
			try
			{
				// A null body is reported as 20005 without parsing.
				if (responseURL == null)
				{
					errorMessage = ErrorMessages.getMessage(context,20005);
				}
				else
				{
					responseFields.clear();						
					errorMessage = parseTokenResponse(responseURL);
					// An empty parse result can still hide a failure code without Desc, so
					// getErrorMessage is checked next.
					if (errorMessage.length() == 0)
					{
						errorMessage = getErrorMessage();							
					}
				}
			}
			catch(Exception e)
			{
				errorMessage = ErrorMessages.getMessage(context,20005);
			}
		}
		Handler handler = new Handler(context.getMainLooper());
		TokenResponseData responseData = new TokenResponseData();
		if (errorMessage.length() > 0)
		{
			responseData.setResponseStatus(false);
			responseData.setResponseFailureReason(errorMessage);
		}
		else
		{
			responseData.setResponseStatus(true);
			responseData.setResponseStatus(true);
			// token holds the value from the latest successful parse, or its earlier value if the
			// response had no token key; it starts as "".
			responseData.setToken(token);
		}			
		handler.post(new TokenResponseDelivery(this, responseData));
	}
}
