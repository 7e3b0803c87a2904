/*
 * Validates a one-time password. validateOtp checks the session token and order reference, then
 * posts the mobile number and OTP as JSON with a key header and calls start(). onResponse parses
 * the reply, keeps any otptoken, and builds an McardOTPResponseData: on success it carries the
 * token, on failure the reason and an error number. Results are delivered on the main looper
 * through OtpValidationResultPoster. An empty token or order reference is rethrown, and other
 * setup failures reach the listener through OtpValidationErrorPoster as error 104.
 */
package com.mivanor.wisepad.sdk.async;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mivanor.sdk.network.NetworkRequest;
import com.mivanor.wisepad.sdk.data.McardOTPResponseData;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.errors.DetailedException;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepad.sdk.util.ErrorMessages;

import java.util.HashMap;

import org.json.JSONObject;

public class OtpValidationHandler extends NetworkRequest{
    private HashMap<String,String> responseFields = new HashMap<String, String>();

    private Context context = null;
    MSWisepadControllerResponseListener listener = null;

    /**
     * Set by parseResponse from otptoken and given to the listener as the token when the reply
     * succeeds.
     */
    private String otpToken = "";

    public OtpValidationHandler(Context basecontext, MSWisepadControllerResponseListener listenerResponse){
        super(basecontext);
        context = basecontext;
        this.listener = listenerResponse;
    }

    /*
    Response to check
     {
		"status":"true/false",
		"responseMessage":"Response Message",
		"otptoken":"OTP TOKEN"
	}
     */
    public String parseResponse(final String responsestring) throws Exception{
        // Success needs status "true" and an otptoken key. Status "true" without otptoken leaves
        // responseFields empty, which getErrorMessage turns into message 20005. Any other status
        // returns responseMessage when present, else sets "Error" to "true".
        String errmsg = "";

        try{
            JSONObject responsejobj = new JSONObject(responsestring);
            if(responsejobj.has("status")){
                String status = responsejobj.getString("status");
                if(status.equalsIgnoreCase("true")){

                    if(responsejobj.has("otptoken")){
                        responseFields.put("Error", "false");
                        otpToken = responsejobj.getString("otptoken");
                    }

                } else {
                    if(responsejobj.has("responseMessage")){
                        errmsg = responsejobj.getString("responseMessage");
                    } else {
                        responseFields.put("Error", "true");
                    }
                }
            } else {
                // A reply with no status key returns message 20005 directly.
                errmsg = ErrorMessages.getMessage(context, 20005);

            }
        } catch(Exception e){
            e.printStackTrace();
            throw e;
        }

        return errmsg;
    }

    public String getErrorMessage(){

        // Returns "" when "Error" is "false". An empty map, or "Error" set to "true", gives ErrMsg
        // when it is non-empty, else message 20005.
        String error = "";

        if(responseFields.size() > 0){
            if(responseFields.get("Error") != null){
                if(responseFields.get("Error").length() > 0){
                    if(responseFields.get("Error").equalsIgnoreCase("true")){
                        if(responseFields.get("ErrMsg") != null){
                            if(responseFields.get("ErrMsg").length() > 0){
                                error = responseFields.get("ErrMsg");
                            } else {
                                error = ErrorMessages.getMessage(context, 20005);
                            }
                        } else {
                            error = ErrorMessages.getMessage(context, 20005);
                        }
                    }
                }
            }
        } else {
            error = ErrorMessages.getMessage(context, 20005);
        }

        return error;
    }

    public void validateOtp(final String orderRefNumber, final String sessionToken, final String otpNumber, final String mobileNumber) throws Exception{

        // A DetailedException from the two checks propagates to the caller; any other exception is
        // reported to the listener.
        try{

            if(sessionToken.length() == 0){
                throw new DetailedException(ErrorMessages.getMessage(context, 20007),
                        106, ErrorMessages.getMessage(context, 20001));
            }

            if(orderRefNumber.length() == 0){
                throw new DetailedException(ErrorMessages.getMessage(context, 20014),
                        107, ErrorMessages.getMessage(context, 20001));
            }

            isPostRequest = true;
            isJsonRequest = true;

            JSONObject jobj = new JSONObject();
            // The key header joins the API key, then the mobile number, then the OTP, using the
            // same two values sent in the body.
            jobj.put("mobilenr", mobileNumber);
            jobj.put("otp", otpNumber);

            String mKey = SdkPreferences.getApiKey();

            // request key header built from the api key and the request values
            headers.put("key", ErrorMessages.generateKey(mKey + mobileNumber + otpNumber));

            requestBody = jobj.toString();
            requestUrl = SdkPreferences.getMcardUrl() + "validateotp";
            start();

        }catch(DetailedException ne){
            // The new DetailedException copies the message, error code and source, so the caller
            // sees the same values.
            throw new DetailedException(ne.getLocalizedMessage(), ne.getErrorCode(), ne.getErrorSource());
        }
        catch(Exception e){

            // Any other exception during setup is reported on the main thread as error 104 with
            // message 20004.
            Handler hr = new Handler(Looper.getMainLooper());
            McardOTPResponseData cvResp = new McardOTPResponseData();
            cvResp.setResponseStatus(false);
            cvResp.setResponseFailureReason( ErrorMessages.getMessage(context, 20004));
            cvResp.setExceptoinStackTrace("");
            cvResp.setErrorCode(ErrorMessages.getMessage(context, 20001));
            cvResp.setErrorNo(104);
            hr.post(new OtpValidationErrorPoster(this, cvResp));

        }
    }

    @Override
    public void onResponse(String rdata, String eMsg, String ecode) {

        // A non-empty eMsg from the network layer skips parsing and becomes the failure reason.
        if(eMsg.length() == 0){
            try{
                if (rdata == null) {
                    eMsg = ErrorMessages.getMessage(context, 20005);
                }else {
                    responseFields.clear();

                    // Example: {"status":"true","otptoken":"t"} returns "" and sets "Error" to
                    // "false", so the response is a success carrying token "t".
                    String errmsg = parseResponse(rdata);
                    if(errmsg.length() == 0){
                        eMsg = this.getErrorMessage();
                    } else {
                        eMsg = errmsg;
                    }
                }
            }catch(Exception e){
                eMsg = ErrorMessages.getMessage(context, 20005);
            }
        }


        Handler hr = new Handler(context.getMainLooper());
        McardOTPResponseData cvResp = new McardOTPResponseData();

        // ecode is parsed with Integer.parseInt only on failure, so at that point it must hold a
        // decimal integer. For example "0" gives 100 and "12" stays 12.
        if(eMsg.length() > 0){
            cvResp.setResponseStatus(false);
            cvResp.setResponseFailureReason(eMsg);
            // a zero error code falls back to the generic error number
            if(Integer.parseInt(ecode) == 0){
                cvResp.setErrorNo(100);
            } else {
                cvResp.setErrorNo(Integer.parseInt(ecode));
            }
        } else {
            cvResp.setResponseStatus(true);
            cvResp.setmToken(otpToken);
        }

        hr.post(new OtpValidationResultPoster(this, cvResp));
    }
}
