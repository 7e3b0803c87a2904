/*
 * Queries a transaction's status with a JSON POST and reports the result to a listener.
 * requestStatus validates the token and reference, sets shared SdkConfig statics and the endpoint,
 * and starts the NetworkRequest. The overridden onResponse then runs parseStatusJson, which copies
 * transaction fields into the public String fields and sets an Error flag in values. It then posts
 * a PayByLinkResponseData built from them to the main looper. PayByLinkErrorNotifier and
 * PayByLinkResultNotifier hand failures and results to the listener.
 */
package com.mivanor.wisepad.sdk.paybylink;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mivanor.sdk.network.NetworkRequest;
import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.PayByLinkResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.errors.DetailedException;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepad.sdk.util.ErrorMessages;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PayByLinkStatusRequest extends NetworkRequest {
    /**
     * Holds only the Error flag, "true" or "false", which parseStatusJson sets and onResponse
     * reads.
     */
    private HashMap<String, String> values = new HashMap<>();
    private Context context = null;
    MSWisepadControllerResponseListener listener = null;

    /**
     * Filled from the reply by parseStatusJson and copied into the response on success. A key
     * missing from the reply leaves the field's previous value, which is empty on a new instance.
     */
    public String amount = "";
    public String userId = "";
    public String trxId = "";
    public String trxStatus = "";
    public String custName = "";
    public String mobileNo = "";
    public String trxDate = "";
    public String emailId = "";


    public PayByLinkStatusRequest(Context context, MSWisepadControllerResponseListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }


    /**
     * Returns the server's failure text, or an empty string, with values' Error entry telling
     * success from a failed reply. A status of "true" (any case) with a getTrasactionStatus array
     * sets Error to false and copies the known keys; without the array it sets Error to true. Any
     * other status returns responseMessage if present and otherwise sets Error to true. JSON
     * errors are printed and rethrown.
     */
    public String parseStatusJson(String json) throws Exception {

        try {
            try {
                JSONObject obj = new JSONObject(json);
                if (obj.has("status")) {
                    if (obj.getString("status").equalsIgnoreCase("true")) {
                        values.put("Error","false");
                        if (obj.has("getTrasactionStatus")) {
                            JSONArray statusArray = obj.getJSONArray("getTrasactionStatus");
                            // Each entry overwrites the same fields, so the last one wins: entries
                            // with amount "10" then "20" leave amount as "20". An empty array
                            // keeps Error false and leaves the fields unchanged.
                            for(int idx=0;idx < statusArray.length();idx++) {
                                JSONObject currObj = statusArray.getJSONObject(idx);
                                if (currObj.has("amount")) {
                                    amount = currObj.getString("amount");
                                }
                                if (currObj.has("userid")) {
                                    userId = currObj.getString("userid");
                                }
                                if (currObj.has("txnID")) {
                                    trxId = currObj.getString("txnID");
                                }
                                if (currObj.has("transactionStatus")) {
                                    trxStatus = currObj.getString("transactionStatus");
                                }
                                if (currObj.has("cust_Name")) {
                                    custName = currObj.getString("cust_Name");
                                }

                                if (currObj.has("mobile_No")) {
                                    mobileNo = currObj.getString("mobile_No");
                                }
                                if (currObj.has("email_id")) {
                                    emailId = currObj.getString("email_id");
                                }

                                if (currObj.has("tran_date")) {
                                    trxDate = currObj.getString("tran_date");
                                }
                            }
                            return "";
                        } else {
                            values.put("Error","true");
                            return "";
                        }
                    } else {
                        if (obj.has("responseMessage")) {
                            return obj.getString("responseMessage");
                        } else {
                            values.put("Error","true");
                            return "";
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        } finally {
        }

        // Reached when status is absent; the Error flag makes the caller report the generic
        // message.
        values.put("Error","true");
        return "";
    }

    /**
     * Validates its arguments like requestBankList and posts the same 20004 reason with number 104
     * for any exception, including a JSONException from put. The trxId parameter shadows the field
     * of the same name, so the argument, not the parsed field, is sent as txnID.
     */
    public void requestStatus(String refernceNo, String sessionToken, String trxId, MSWisepadController.NETWORK_SOURCE netWorkSrc) {
        String mRefernceNo = refernceNo;
        try{
            boolean isLenZero = sessionToken.length() == 0;
            if (isLenZero) {
                throw new DetailedException(ErrorMessages.getMessage(this.context, 20007), 106, ErrorMessages.getMessage(this.context, 20001));
            } else if (mRefernceNo.length() == 0) {
                throw new DetailedException(ErrorMessages.getMessage(this.context, 20014), 107, ErrorMessages.getMessage(this.context, 20001));
            } else {
                // The SdkConfig fields are static, so the token and reference stay set for later
                // requests.
                ErrorMessages.setNetworkSource(this.context,netWorkSrc);
                SdkConfig.apiKey = sessionToken;
                SdkConfig.password = refernceNo;
                // Marks the body as JSON for NetworkRequest, where requestBankList sets the SOAP
                // flag instead.
                jsonRequest = true;
                this.postRequest = true;

                JSONObject payloadJson = new JSONObject();
                payloadJson.put("refid", refernceNo);
                payloadJson.put("sessiontoken", sessionToken);
                payloadJson.put("versionNo", SdkPreferences.getProtocolVersion());
                payloadJson.put("imeiNo", SdkConfig.username);
                payloadJson.put("txnID",trxId);


                this.requestBody = payloadJson.toString();

                // The endpoint is built on each call by appending the method name to the IPG base
                // URL.
                this.url = SdkPreferences.getIpgUrl()+"gettransactionstatus";
                this.start();
            }
        } catch (Exception e) {
            // Posted to the main looper so the listener runs on the main thread.
            Handler handler = new Handler(Looper.getMainLooper());
            PayByLinkResponseData response = new PayByLinkResponseData();
            response.setResponseStatus(false);
            response.setResponseFailureReason(ErrorMessages.getMessage(this.context, 20004));
            response.setExceptoinStackTrace("");
            response.setErrorCode(ErrorMessages.getMessage(this.context, 20001));
            response.setErrorNo(104);
            handler.post(new PayByLinkErrorNotifier(this, response));
        }

    }

    /**
     * Builds a PayByLinkResponseData from the transport result and the parsed fields, then posts
     * it for the listener. A non-empty errorMsg skips parsing. A parse exception, or a reply that
     * sets Error to true, gives message 20005.
     */
    @Override
    public void onResponse(String result, String errorMsg, String errorCode) {
        String errorMessage;
        if (errorMsg.length() != 0) {
            errorMessage = errorMsg;
        } else {
            errorMessage = "";
            errorMsg = "";

            String payload;
            try {
                this.values.clear();


                // A JSON parse exception or a reply flagged as Error gives message 20005; a failure
                // status carries the server's message text.
                payload = parseStatusJson(result);
                if (payload.length() > 0) {
                    errorMessage = payload;
                } else if ("true".equals(this.values.get("Error"))) {
                    errorMessage = ErrorMessages.getMessage(this.context, 20005);
                }
            } catch (Exception e) {
                errorMessage = ErrorMessages.getMessage(this.context, 20005);
            }
        }

        Handler handler = new Handler(this.context.getMainLooper());
        PayByLinkResponseData response = new PayByLinkResponseData();
        if (errorMessage.length() > 0) {
            response.setResponseStatus(false);
            response.setResponseFailureReason(errorMessage);
            // errorCode is parsed only on failure and must be a decimal integer, or parseInt
            // throws; 0 becomes error number 100, and any other value is passed through.
            if(Integer.parseInt(errorCode)==0) {
                response.setErrorNo(100);
            }
            else {
                response.setErrorNo(Integer.parseInt(errorCode));
            }
        } else {
            // Success copies the current field values, including ones left from an earlier reply
            // when this reply omitted those keys.
            response.setResponseStatus(true);
            response.setAmount(amount);
            response.setUserId(userId);
            response.setTrxId(trxId);
            response.setTrxStatus(trxStatus);
            response.setCustName(custName);
            response.setMobileNo(mobileNo);
            response.setTrxDate(trxDate);
            response.setEmailId(emailId);
        }


        handler.post(new PayByLinkResultNotifier(this, response));
    }
}
