/*
 * Uploads a card sale receipt. submitReceipt checks the session token and order reference, then
 * builds a JSON POST with the sale details and a Base64 voucher image, sets a key header and calls
 * start(). The reply arrives in onResponse, which runs parseResponse and, when that returns no
 * message, getErrorMessage; both share the responseFields map. The outcome is wrapped in
 * CardSaleReceiptResponseData and posted to the main looper, where ReceiptResultPoster hands it to
 * the listener. Setup failures take the same route through ReceiptErrorPoster with error number
 * 104.
 */
package com.mivanor.wisepad.sdk.async;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.mivanor.sdk.network.NetworkRequest;
import com.mivanor.wisepad.sdk.data.CardSaleReceiptResponseData;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.errors.DetailedException;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepad.sdk.util.ErrorMessages;

import java.util.HashMap;

import org.json.JSONObject;

public class CardSaleReceiptUploadHandler extends NetworkRequest{
    /**
     * Filled by parseResponse and read by getErrorMessage. onResponse clears it before each parse,
     * so an earlier reply's flag is not carried into the next one.
     */
    private HashMap<String,String> responseFields = new HashMap<String, String>();

    private Context context = null;
    MSWisepadControllerResponseListener listener = null;

    private String receiptToken = "";

    public CardSaleReceiptUploadHandler(Context basecontext, MSWisepadControllerResponseListener listenerResponse){
        super(basecontext);
        context = basecontext;
        this.listener = listenerResponse;
    }

    /*
    Response to check
     {
		"status":"true/false",
		"responseMessage":"Error Response Message"
	}
     */
    public String parseResponse(final String responsestring) throws Exception{
        // Returns a non-empty message only when status is not "true" and responseMessage is
        // present. Otherwise the outcome stays in responseFields, with "Error" set to "false" or
        // "true". With no status key the map stays empty, and getErrorMessage reports that as
        // message 20005.
        String errmsg = "";

        try{
            JSONObject responsejobj = new JSONObject(responsestring);
            if(responsejobj.has("status")){
                String status = responsejobj.getString("status");
                if(status.equalsIgnoreCase("true")){

                    responseFields.put("Error", "false");
                } else {
                    if(responsejobj.has("responseMessage")){
                        errmsg = responsejobj.getString("responseMessage");
                    } else {
                        responseFields.put("Error", "true");
                    }
                }
            }
        } catch(Exception e){
            e.printStackTrace();
            // Rethrown after logging so that onResponse can turn unparsable JSON into message
            // 20005.
            throw e;
        }

        return errmsg;
    }

    public String getErrorMessage(){

        // An empty string means success. An empty map gives message 20005, and "Error" set to
        // "false" gives "". "Error" set to "true" gives ErrMsg when it is non-empty, else message
        // 20005.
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

    public void submitReceipt(final String orderRefNumber, final String sessionToken, String customerId,
                              String transactionAmount, String cardLastFourDigits, String rrNumber,
                              String stanNumber, String jvVoucherNumber, Bitmap jvVoucherImage){

        // Every Exception in this block is caught below, including the DetailedException raised
        // for an empty session token or order reference. The caller never receives it and gets
        // error 104 through the listener instead.
        try{

            // Both checks run before any request field is set, so an empty value starts no
            // request.
            if(sessionToken.length() == 0){
                throw new DetailedException(ErrorMessages.getMessage(context, 20007), 106, ErrorMessages.getMessage(context, 20001));
            }

            if(orderRefNumber.length() == 0){
                throw new DetailedException(ErrorMessages.getMessage(context, 20014), 107, ErrorMessages.getMessage(context, 20001));
            }

            // These inherited request fields, along with headers, body and URL, are all assigned
            // before start() is called.
            isPostRequest = true;
            isJsonRequest = true;


            // Flag 0 is Base64.DEFAULT, so the encoded image string may contain line breaks.
            String jvSignImage = Base64.encodeToString(ErrorMessages.toByteArray(jvVoucherImage),0);
            JSONObject jobj = new JSONObject();
            jobj.put("trxamount", transactionAmount);
            jobj.put("cardlastfourdigit", cardLastFourDigits);
            jobj.put("rrnr", rrNumber);
            jobj.put("stannr", stanNumber);
            jobj.put("image", jvSignImage);
            jobj.put("custcode", customerId);
            jobj.put("jvvouchernr", jvVoucherNumber);

            // The same jvVoucherNumber goes into both the body and the key header, so the two
            // always come from one value.
            String mKey = SdkPreferences.getApiKey();

            // request key header built from the api key and the voucher number
            headers.put("key", ErrorMessages.generateKey(mKey + jvVoucherNumber));

            requestBody = jobj.toString();
            // The endpoint name is appended to the stored base URL with no separator, so that URL
            // must already end with one.
            requestUrl = SdkPreferences.getMcardUrl() + "savecardsaleimage";
            start();

        }
        catch(Exception e){

            // Looper.getMainLooper() makes the listener run on the main thread, the same thread
            // the success path in onResponse uses.
            Handler hr = new Handler(Looper.getMainLooper());
            CardSaleReceiptResponseData cvResp = new CardSaleReceiptResponseData();
            cvResp.setResponseStatus(false);
            cvResp.setResponseFailureReason( ErrorMessages.getMessage(context, 20004));
            cvResp.setExceptoinStackTrace("");
            cvResp.setErrorCode(ErrorMessages.getMessage(context, 20001));
            cvResp.setErrorNo(104);
            hr.post(new ReceiptErrorPoster(this, cvResp));

        }
    }

    @Override
    public void onResponse(String rdata, String eMsg, String ecode) {

        // An empty eMsg is taken to mean no transport error, and only then is the body parsed. A
        // non-empty eMsg skips parsing and becomes the failure reason unchanged.
        if(eMsg.length() == 0){
            try {
                if (rdata == null) {
                    eMsg = ErrorMessages.getMessage(context, 20005);
                } else {
                    responseFields.clear();

                    // Example: {"status":"false","responseMessage":"x"} gives errmsg "x".
                    // {"status":"true"} gives "" and sets "Error" to "false", so getErrorMessage
                    // returns "" and the upload is reported as successful.
                    String errmsg = parseResponse(rdata);
                    if (errmsg.length() == 0) {
                        eMsg = this.getErrorMessage();
                    } else {
                        eMsg = errmsg;
                    }
                }
            }catch(Exception e){
                // Malformed JSON and any other parse failure become message 20005.
                eMsg = ErrorMessages.getMessage(context, 20005);
            }
        }


        // context.getMainLooper() also targets the main thread, so the listener runs there
        // whichever thread calls onResponse.
        Handler hr = new Handler(context.getMainLooper());
        CardSaleReceiptResponseData cvResp = new CardSaleReceiptResponseData();

        // On this path the result carries only the status and the failure reason; no error number
        // is set.
        if(eMsg.length() > 0){
            cvResp.setResponseStatus(false);
            cvResp.setResponseFailureReason(eMsg);
        } else {
            cvResp.setResponseStatus(true);
        }

        hr.post(new ReceiptResultPoster(this, cvResp));
    }
}
