/*
 * Requests a one-time password for a card. requestOtp validates the session token and order
 * reference, posts the card number and user id as JSON with a key header, and calls start().
 * onResponse parses the reply with parseResponse, which also stores the mobile number, card expiry
 * date and holder name in fields, and falls back to getErrorMessage when no message comes back.
 * The result is posted to the main looper through McardOtpResultPoster and carries those three
 * fields on success. An empty token or order reference is rethrown to the caller; other setup
 * failures reach the listener through McardOtpErrorPoster as error 104.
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

public class McardOtpRequestHandler extends NetworkRequest{
    /**
     * Holds only the "Error" flag set during parsing, and onResponse clears it before each parse.
     */
    private HashMap<String,String> responseFields = new HashMap<String, String>();

    private Context context = null;
    MSWisepadControllerResponseListener listener = null;

    /**
     * These three start empty and change only when parseResponse sees a "true" status with the
     * matching key. onResponse copies them into the response only when no error message results.
     */
    private String mobileNumber = "";
    private String cardExpDate = "";
    private String cardHolderName = "";

    public McardOtpRequestHandler(Context basecontext, MSWisepadControllerResponseListener listenerResponse){
        super(basecontext);
        context = basecontext;
        this.listener = listenerResponse;
    }

    /*
    Response to check
     {
		"status":"true/false",
		"responseMessage":"Response Message",
		"otp": "OTP",
		"mobilenumber": "Mobile Number",
		"cardexpdate": "Card Expiry Date",
		"chname"	:	"Card Holder Name"
	}
     */
    public String parseResponse(final String responsestring) throws Exception{
        // A "true" status succeeds only when both otp and mobilenumber are present. A missing
        // mobilenumber returns message 20005. A missing otp leaves responseFields empty, which
        // getErrorMessage also turns into 20005. cardexpdate and chname are optional.
        String errmsg = "";

        try{
            JSONObject responsejobj = new JSONObject(responsestring);
            if(responsejobj.has("status")){
                String status = responsejobj.getString("status");
                if(status.equalsIgnoreCase("true")){

                    if(responsejobj.has("otp")){
                        responseFields.put("Error", "false");
                    }

                    if(responsejobj.has("mobilenumber")){
                        mobileNumber = responsejobj.getString("mobilenumber");
                    } else {
                        errmsg = ErrorMessages.getMessage(context, 20005);
                    }

                    if(responsejobj.has("cardexpdate")){
                        cardExpDate = responsejobj.getString("cardexpdate");
                    }

                    if(responsejobj.has("chname")){
                        cardHolderName = responsejobj.getString("chname");
                    }


                } else {
                    // A status other than "true" that carries responseMessage returns that text.
                    // Without responseMessage, "Error" is set to "true", which makes
                    // getErrorMessage return 20005.
                    if(responsejobj.has("responseMessage")){
                        errmsg = responsejobj.getString("responseMessage");
                    } else {
                        responseFields.put("Error", "true");
                    }
                }
            } else {
                // A reply with no status key at all is treated as malformed.
                errmsg = ErrorMessages.getMessage(context, 20005);

            }
        } catch(Exception e){
            e.printStackTrace();
            throw e;
        }

        return errmsg;
    }

    public String getErrorMessage(){

        // "Error" set to "false" returns "", which means success. An empty map, or "Error" set to
        // "true" without a non-empty ErrMsg, gives message 20005.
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

    public void requestOtp(final String orderRefNumber, final String sessionToken,
                                           final String cardNumber, final String userId) throws Exception{

        // Unlike submitReceipt, this method rethrows DetailedException. An empty session token
        // (code 106) or order reference (code 107) therefore reaches the caller, not the listener.
        try{

            if(sessionToken.length() == 0){
                throw new DetailedException(ErrorMessages.getMessage(context, 20007),
                        106, ErrorMessages.getMessage(context, 20001));
            }

            if(orderRefNumber.length() == 0){
                throw new DetailedException(ErrorMessages.getMessage(context, 20014),
                        107, ErrorMessages.getMessage(context, 20001));
            }

            // All inherited request fields are set before start() is called.
            isPostRequest = true;
            isJsonRequest = true;

            JSONObject jobj = new JSONObject();
            // The body carries only the card number and the user id; the card number also feeds
            // the key header.
            jobj.put("cardnumber", cardNumber);
            jobj.put("userid", userId);

            String mKey = SdkPreferences.getApiKey();

            // request key header built from the api key and the card number
            headers.put("key", ErrorMessages.generateKey(mKey + cardNumber));

            requestBody = jobj.toString();
            // The endpoint name is appended to the stored base URL with no separator.
            requestUrl = SdkPreferences.getMcardUrl() + "mcardotp";
            start();

        }catch(DetailedException ne){
            // The new DetailedException copies the message, error code and source, so the caller
            // sees the same values.
            throw new DetailedException(ne.getLocalizedMessage(), ne.getErrorCode(), ne.getErrorSource());
        }
        catch(Exception e){

            // Any other exception during setup is reported asynchronously on the main thread as
            // error 104 with message 20004.
            Handler hr = new Handler(Looper.getMainLooper());
            McardOTPResponseData cvResp = new McardOTPResponseData();
            cvResp.setResponseStatus(false);
            cvResp.setResponseFailureReason( ErrorMessages.getMessage(context, 20004));
            cvResp.setExceptoinStackTrace("");
            cvResp.setErrorCode(ErrorMessages.getMessage(context, 20001));
            cvResp.setErrorNo(104);
            hr.post(new McardOtpErrorPoster(this, cvResp));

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

                    // Example: {"status":"true","otp":"1","mobilenumber":"m"} returns "" and sets
                    // "Error" to "false". getErrorMessage then returns "", and the response is a
                    // success with mobile number "m".
                    String errmsg = parseResponse(rdata);
                    if (errmsg.length() == 0) {
                        eMsg = this.getErrorMessage();
                    } else {
                        eMsg = errmsg;
                    }
                }
            } catch(Exception e){
                // Malformed JSON and any other parse failure become message 20005.
                eMsg = ErrorMessages.getMessage(context, 20005);
            }
        }


        Handler hr = new Handler(context.getMainLooper());
        McardOTPResponseData cvResp = new McardOTPResponseData();

        // On failure no error number is set. On success the three card fields come from the most
        // recent parse.
        if(eMsg.length() > 0){
            cvResp.setResponseStatus(false);
            cvResp.setResponseFailureReason(eMsg);
        } else {
            cvResp.setResponseStatus(true);
            cvResp.setmMobileNo(mobileNumber);
            cvResp.setmCardExpDate(cardExpDate);
            cvResp.setmCardHolderName(cardHolderName);
        }

        hr.post(new McardOtpResultPoster(this, cvResp));
    }
}
