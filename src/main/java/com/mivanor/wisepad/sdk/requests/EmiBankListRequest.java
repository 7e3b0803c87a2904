/*
 * Fetches the EMI bank list with tenures for an amount and reports it to the caller.
 * requestEmiBanks clears the shared EmiStore, builds a GET URL and calls start. The overridden
 * onResponse then gets the body or error text, and parseBankList fills EmiStore from the JSON. An
 * EmiBankResponseData is posted to the main looper, and a success answer lists the entries from
 * EmiStore.getAll.
 */
package com.mivanor.wisepad.sdk.requests;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mivanor.sdk.network.NetworkRequest;
import com.mivanor.wisepad.sdk.util.ErrorMessages;
import com.mivanor.wisepad.sdk.data.EmiBank;
import com.mivanor.wisepad.sdk.data.EmiBankResponseData;
import com.mivanor.wisepad.sdk.data.EmiStore;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmiBankListRequest extends NetworkRequest 
{
	MSWisepadControllerResponseListener responseListener = null;
	private Context context = null;
	private HashMap<String, String> responseFields = new HashMap<String, String>();	
	private ArrayList<EmiBank> emiBanks = new ArrayList<EmiBank>();
	/**
	 * Created in the constructor and shared by the request and parse steps; it holds the entries
	 * of the latest response.
	 */
	EmiStore emiStore;
	
	public EmiBankListRequest(Context context,MSWisepadControllerResponseListener responseListener) 
	{	
		super(context);
		this.context = context;
		this.responseListener = responseListener;
		emiStore = new EmiStore(context);
	}
		
	public void requestEmiBanks(String amount)
	{
		try
		{
			// Clearing before sending keeps entries from an earlier call out of this answer.
			if (emiStore != null)
			{
				emiStore.clear();
			}
			
			isJsonRequest = true;
			isPostRequest = false;
			String txnAmount = ErrorMessages.stripCharacter(amount, ',');
			
			requestUrl = SdkPreferences.getBankEmiUrl() + "emibanklistwithtenure?emi_amount=" + txnAmount;
			
			serverType = NetworkRequest.ServerType.MIVANOR;
			start();				
		}
		catch(Exception e)
		{
			// Any exception while building the request becomes a failure response with error
			// number 104, posted to the main looper. The caller then gets a callback instead of an
			// exception.
			Handler handler = new Handler(Looper.getMainLooper());
	    	EmiBankResponseData responseData = new EmiBankResponseData();
	    	responseData.setResponseStatus(false);
	    	responseData.setResponseFailureReason(ErrorMessages.getMessage(context,20004));
	    	responseData.setExceptoinStackTrace("");
	    	responseData.setErrorCode(ErrorMessages.getMessage(context,20001));
	    	responseData.setErrorNo(104);
	    	handler.post(new EmiBankResponseDelivery(this, responseData));
		}
	}
	
	/**
	 * Returns an empty string on success, and also when the JSON has no status key or has status
	 * false without a responseMessage, so onResponse reports those cases as success. For example,
	 * {"status":"false","responseMessage":"No offer"} returns "No offer". A null body or a JSON
	 * error returns message 20005.
	 */
	public String parseBankList(String jsonResponse) throws Exception
	{
		String errorMessage = "";	
		if (jsonResponse != null)
		{
			try
			{
				JSONObject jsonObject = new JSONObject(jsonResponse);
				if (jsonObject.has("status"))
				{
					String status = jsonObject.getString("status");
					if (status.equalsIgnoreCase("true"))
					{
						JSONArray emiArray = jsonObject.getJSONArray("data");
						if (emiStore != null)
						{
							emiStore.clear();
						}
						
						// These hold one entry at a time. The optional fields fall back to "0" or
						// "" on each pass, so a missing value never carries over from the previous
						// entry.
						int tenure = 0;
						String bankName = "";
						String bankEmiCode = "";
						String emiRate = "0";
						String payAmount = "0";
						String emiAmount = "0";
						String cashbackRate = "0";
						String cashbackAmount = "0";
						String itemFileName = "";
						String minAmount = "0";
						String maxAmount = "0";
						String termsConditions = "";
						
						for (int i = 0; i < emiArray.length(); i++)
						{
							JSONObject object = emiArray.getJSONObject(i);
							bankEmiCode = object.getString("bank_EMI_Code");
							bankName = object.getString("bank_Name");
							String value = object.getString("tenure");
							if (object.has("emI_Rate") && (object.isNull("emI_Rate") == false))
							{
								// Concatenating with "" gives Java's double text, so a rate of 12
								// is stored as "12.0".
								emiRate = "" + object.getDouble("emI_Rate");
							}
							else
							{
								emiRate = "0";
							}
							if (object.has("payable_amt") && (object.isNull("payable_amt") == false))
							{
								payAmount = "" + object.getDouble("payable_amt");
							}
							else
							{
								payAmount = "0";
							}
							if (object.has("emI_Amt") && (object.isNull("emI_Amt") == false))
							{
								emiAmount = "" + object.getDouble("emI_Amt");
							}
							else
							{
								emiAmount = "0";
							}
							// These keys are required: getDouble or getString throws JSONException
							// when one is absent. That ends the loop with message 20005, while
							// entries added so far stay in emiStore.
							cashbackRate = "" + object.getDouble("cash_Back_Rate");
							cashbackAmount = "" + object.getDouble("cash_Back_Amt");
							itemFileName = object.getString("item_File_Name");
							minAmount = "" + object.getDouble("minAmount");
							maxAmount = "" + object.getDouble("maxAmount");
							if (object.has("terms_conditions") && (object.isNull("terms_conditions") == false))
							{
								termsConditions = object.getString("terms_conditions");
							}
							else
							{
								termsConditions = "";
							}
							// A non-numeric tenure throws NumberFormatException, which is not
							// caught here but reaches the catch in onResponse, also giving 20005.
							tenure = Integer.parseInt(value);
							if (emiStore != null)
							{
								emiStore.add(tenure, bankName,bankEmiCode,emiRate,payAmount,emiAmount,cashbackRate,cashbackAmount,itemFileName,minAmount, maxAmount, termsConditions);
							}
						}	
					}
					else
					{
						if (jsonObject.has("responseMessage"))
						{
							errorMessage = jsonObject.getString("responseMessage");								
						}
					}
				}
				else
				{
					errorMessage = "";
				}
			}
			catch(JSONException e)
			{
				e.printStackTrace();
				errorMessage = ErrorMessages.getMessage(context,20005);
			}
		}
		else
		{
			errorMessage = ErrorMessages.getMessage(context,20005);
		}
		return errorMessage;
	}
	
	/**
	 * An empty exception string means the network call succeeded; any other text skips parsing and
	 * becomes the lowercased failure reason.
	 */
	@Override
	public void onResponse(String responseURL, String exception, String requestType) 
	{
		String errorMessage = exception;
		if (errorMessage.length() == 0)
		{
			try
			{
				responseFields.clear();					
				errorMessage = parseBankList(responseURL);
			}
			catch(Exception e)
			{
				errorMessage = ErrorMessages.getMessage(context,20005);
			}
		}
		// Posting through the context's main looper runs the delivery on the UI thread.
		Handler handler = new Handler(context.getMainLooper());
		EmiBankResponseData responseData = new EmiBankResponseData();
		if (errorMessage.length() > 0)
		{
			responseData.setResponseStatus(false);
			responseData.setResponseFailureReason(errorMessage.toLowerCase());
		}
		else
		{
			responseData.setResponseStatus(true);
			// Parsed entries go to emiStore; the answer lists them from there.
			responseData.setEmiBanks(emiStore.getAll());
		}			
		handler.post(new EmiBankFailureDelivery(this, responseData));
	}
}
