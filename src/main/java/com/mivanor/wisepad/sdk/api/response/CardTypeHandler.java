/*
 * Looks up a card's type and scheme from its first six digits by posting {"firstsixdigit": ...} as
 * JSON to getbindata under the base URL from SdkPreferences. The reply is parsed into cardType and
 * cardScheme, then copied into a CardTypeResponseData. A ResponseNotifier posted to the main
 * looper hands that result to the listener. listener and cardTypeData are package-visible because
 * ResponseNotifier reads them.
 */
package com.mivanor.wisepad.sdk.api.response;

import android.content.Context;
import android.os.Handler;

import com.mivanor.sdk.network.JsonApiRequest;
import com.mivanor.wisepad.sdk.data.CardTypeResponseData;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepad.sdk.security.ErrorMessages;

import org.json.JSONObject;

public class CardTypeHandler extends JsonApiRequest {

    MSWisepadControllerResponseListener listener = null;
    Context context = null;
    CardTypeResponseData cardTypeData = null;
    /**
     * Both fields start as "" and keep their values across calls on the same handler, changing
     * only when a successful reply contains them.
     */
    private String cardType = "", cardScheme = "";

    public CardTypeHandler(Context context1, MSWisepadControllerResponseListener listener)
    {
        super(context1);
        context = context1;
        this.listener = listener;
    }
	/**
	 * Sets the inherited request state (POST, JSON body, URL, API type) and then calls start().
	 */
	public void requestCardType(String key, String str1, String six_Digits) throws Exception {
		postRequest = true;
		jsonContent = true;
		JSONObject localJSONObject = new JSONObject();
		localJSONObject.put("firstsixdigit", six_Digits);
		requestBody = localJSONObject.toString();
		requestUrl = (SdkPreferences.getBaseUrl() + "getbindata");
		apiType = JsonApiRequest.ApiType.MSWIPEAPI;
		start();
	}
	
	@Override
	public void onResponseReceived(String str, String str1, String str2) {
		String s;
		s = str1;
		// Parsing runs only when no error message came in; any parse exception, such as invalid
		// JSON, becomes message 20029.
		if(s.length() == 0) {
			try {
			    s = parseCardTypeResponse(str);
			}
            catch(Exception e) {
            	
            	s = ErrorMessages.getMessage(context, 20029);
            }
			
		}
			
		// Posting to a Handler on the main looper runs ResponseNotifier on the main thread.
		Handler handler = new Handler(context.getMainLooper());
        cardTypeData = new CardTypeResponseData();
        // The error number is set whenever str2 is non-empty, even if the parsed status was a
        // success.
        if(str2 != null && str2.length() > 0) {
        	cardTypeData.setErrorNo(Integer.parseInt(str2));
        }
        if(s.length() > 0) {
        	cardTypeData.setResponseStatus(false);
        	cardTypeData.setResponseFailureReason(s);
        } else {
        	cardTypeData.setResponseStatus(true);
        	cardTypeData.setCardType(cardType);
        	cardTypeData.setCardScheme(cardScheme);
        }
        handler.post(new ResponseNotifier(this));
	}

	/**
	 * Returns "" on success or a failure message: a missing status gives 20005, and a non-"true"
	 * status gives status_message or 20005. For {"status":"true","card_type":"DEBIT"}, cardType
	 * becomes "DEBIT" and cardScheme keeps its old value.
	 */
	private String parseCardTypeResponse(String s) throws Exception {
		String s1 = "";
		JSONObject jobject;
		boolean flag;
		
		flag = true;
		jobject = new JSONObject(s);
		if(!jobject.has("status")) {
			
			s1 = ErrorMessages.getMessage(context, 20005);
			return s1;
		}
		if(jobject.getString("status").equalsIgnoreCase("true")) {
            flag = false;
		}

        if(flag) {
            if(jobject.has("status_message")) {
                s1 = jobject.getString("status_message");
                return s1;
            } else {
                s1 = ErrorMessages.getMessage(context, 20005);
                return s1;
            }
        } else {
            if(jobject.has("card_type")) {
                cardType = jobject.getString("card_type");
            }
            if(jobject.has("card_scheme")) {
                cardScheme = jobject.getString("card_scheme");
            }
            s1 = "";
            return s1;
        }
	}
}
