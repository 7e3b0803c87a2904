/*
 * Verifies a customer's OTP with the server as an Android AsyncTask and reports the outcome to a
 * Handler. onPreExecute shows a loading dialog on the UI thread, and doInBackground runs
 * executeRequest. executeRequest merges MerchantSession identifiers into a base request, wraps the
 * OTP fields taken from the AepsSession through RequestManager.prepareRequest, posts the result
 * and passes the reply to parseResponse. parseResponse writes the reply's display message, code
 * and client data into the shared ResponseLog singleton and, on code "0", swaps in a fresh
 * AEPSBean. onPostExecute then dismisses the dialog and sends either that bean or an error string
 * to the handler.
 */
package com.ralvario.finosdk.aeps.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.ralvario.finosdk.R;
import com.ralvario.finosdk.controllers.RequestBuilder;
import com.ralvario.finosdk.api.ApiResponse;
import com.ralvario.finosdk.api.ApiResult;
import com.ralvario.finosdk.api.RequestManager;
import com.ralvario.finosdk.customviews.progressbar.LoadingDialog;
import com.ralvario.finosdk.helpers.AppLog;
import com.ralvario.finosdk.helpers.SdkConstants;
import com.ralvario.finosdk.helpers.Utils;
import com.ralvario.finosdk.logging.AppLogger;
import com.ralvario.finosdk.models.AEPSBean;
import com.ralvario.finosdk.models.AepsSession;
import com.ralvario.finosdk.models.ErrorSingletone;
import com.ralvario.finosdk.models.MerchantSession;
import com.ralvario.finosdk.models.ResponseLog;
import com.ralvario.finosdk.http.HttpService;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpVerificationTask extends AsyncTask {
    private Context context;
    private String tag = "AEPSOtpVerification2FAController";
    private Handler handler;
    private  String url;
    /**
     * Sent as MessageId inside the inner OTP payload built by buildRequestBody.
     */
    private Integer messageId=143;
    /**
     * Passed to RequestBuilder.buildBaseRequest; each of the four tasks in this package uses 520.
     */
    private int requestCode = 520;
    private LoadingDialog progressDialog;
    private String flag = "Y";
    /**
     * Starts as the bean handed to the constructor, and parseResponse may replace it; handleResult
     * sends whatever it holds at that point.
     */
    private AEPSBean aepsBean;
    private MerchantSession merchantSession;
    private ResponseLog responseLog;
    /**
     * Supplies the refId, mobile number and OTP for the body, so it must be filled before
     * execute(), because buildRequestBody reads it on the background thread.
     */
    private AepsSession session;
    public OtpVerificationTask(Context context, Handler handler, AEPSBean apsBean,AepsSession session) {
        this.context = context;
        this.handler = handler;
        this.url = "https://partner.example/BCAPI/UIService.svc/ProcessRequest/AEPSTwoFactorVerifyOTP";
        this.aepsBean = apsBean;
        this.session=session;
        this.merchantSession = MerchantSession.getInstance();
        this.responseLog = ResponseLog.getInstance();
    }


    private ApiResponse executeRequest() {
        ApiResponse apiResponse = new ApiResponse();
        try {
            // The base envelope comes first, then the merchant identity. A JSONException from any
            // put skips the network call and returns the exception text as the message.
            JSONObject object = RequestBuilder.buildBaseRequest(context, requestCode, false);
            object.put("ClientRefID", merchantSession.getClientRefId());
            object.put("Version",  merchantSession.getVersion());
            object.put("MerchantId",  merchantSession.getMerchantId());
            object.put("ChannelID", SdkConstants.CHANNEL_ID);
            // Every request detail is set to an empty string, whereas TwoFactorAuthTask passes the
            // UID in the second slot.
            RequestManager.getInstance().setRequestDetails("","","","","",
                    "","","");
            // prepareRequest combines header and body into apiResult.data. When success is false,
            // its message is returned without any network call.
            ApiResult apiResult = RequestManager.getInstance().prepareRequest(1,
                    object, buildRequestBody(),SdkConstants.REQUEST_MODE);
            if (apiResult.success) {
                AppLog.log(tag + " Request :" + apiResult);
                // Posts only what prepareRequest produced, using the platform default charset for the
                // bytes.
                String responseJson = HttpService.post(url, apiResult.data.toString().getBytes());
                apiResponse = parseResponse(responseJson);
                AppLog.log(tag + " Response :" + responseJson);
            } else {
                apiResponse.message = apiResult.message;
            }
        } catch (JSONException e) {
            apiResponse.message = e.toString();
        }

        return apiResponse;
    }

    protected ApiResponse runBackground(Object... params) {
        return executeRequest();
    }

    /**
     * Puts MethodId "2", the session's RequestId, mobile number and OTP, and an empty OtpParam
     * object into an inner object. A failing put is swallowed, so the body may be only partly
     * filled instead of raising an error.
     */
    public Object buildRequestBody() {
        JSONObject requestJsonObject = new JSONObject();
        JSONObject jsonObjectOtpPin = new JSONObject();
        JSONObject otpParam = new JSONObject();
        try {
            jsonObjectOtpPin.put("MethodId", "2");
            jsonObjectOtpPin.put("RequestId",session.getRefId() );
            jsonObjectOtpPin.put("CustomerMobileNo",session.getMobileNo() );
            jsonObjectOtpPin.put("OtpPin",session.getOtp() );
            jsonObjectOtpPin.put("MessageId",messageId);
            jsonObjectOtpPin.put("OtpParam", otpParam);
            // The inner request is sent as a JSON string
            requestJsonObject.put("RequestData",jsonObjectOtpPin.toString());
        } catch (Exception ignored) {

        }
        return requestJsonObject;
    }

    private ApiResponse parseResponse(String responseString) {
        // decodeResponse places the parsed reply in apiResponse.data. If data is null, the
        // toString call below throws and the catch returns the generic error.
        ApiResponse apiResponse = RequestManager.getInstance().decodeResponse(responseString);
        String status = null;
        String displayMessage = null;
        String requestId = null;
        String responseCode = null;
        String clientRefId = null;
        String resMsg = null;
        JSONObject jsonObject = null;
        JSONObject mainResJSONObj;


        try {
            jsonObject = apiResponse.data;
            mainResJSONObj = jsonObject;
            AppLog.log(tag + "mainResJSONObj:" + mainResJSONObj.toString());

            // optString yields "" for a missing key, so a reply without ResponseCode reaches the
            // failure branch instead of throwing.
            requestId = mainResJSONObj.optString("RequestId");
            displayMessage = mainResJSONObj.optString("DisplayMessage");
            responseCode = mainResJSONObj.optString("ResponseCode");
            clientRefId = mainResJSONObj.optString("ClientRefID");
            resMsg = mainResJSONObj.optString("ResponseMessage");
            String responseData = mainResJSONObj.optString("ResponseData");

            // Recorded before the code check, so the shared ResponseLog reflects this reply on
            // both success and failure.
            responseLog.setDisplayMessage(displayMessage);
            responseLog.setResponseCode(responseCode);
            responseLog.setClientRefId(clientRefId);

            AppLogger.log(tag, "validateResponse: " + responseData);

            // Trimming makes " 0 " count as success; "" or "5" goes to handleFailResponse.
            if (responseCode.trim().equals("0")) {
                status = "success";
                // Only non-empty ResponseData is parsed. Text that is not a JSON object throws,
                // and the whole call falls to the generic error even though the code was "0".
                if (null != responseData && responseData != "null" && responseData != "" && responseData.length() != 0) {
                    JSONObject responseDataJsonObj = null;
                    responseDataJsonObj = new JSONObject(responseData);
                    AEPSBean refreshObj = aepsBean;
                    // When ResponseData is present, the handler receives this fresh bean, set here
                    // with ClientRes and the display message as its status, not the bean passed
                    // in. Without ResponseData, the original bean is sent.
                    aepsBean = AEPSBean.getFreshInstance();
                    aepsBean.setClientRes(responseDataJsonObj.optString("ClientRes"));
                    aepsBean.setResponseStatus(displayMessage);
                    responseLog.setClientRes(responseDataJsonObj.optString("ClientRes"));
                }
            } else {
                if (null != responseData && responseData != "null" && responseData != "" && responseData.length() != 0) {
                    JSONObject responseDataJsonObj = null;
                    responseDataJsonObj = new JSONObject(responseData);
                    responseLog.setClientRes(responseDataJsonObj.optString("ClientRes"));
                }
                // handleFailResponse chooses the message for non-zero codes, and handleResult
                // sends it with arg1 0 unless it equals "success".
                status = Utils.handleFailResponse(context, responseCode, displayMessage);
            }
            apiResponse.message = status;
        } catch (Exception ex) {
            // The generic text goes to the caller and to ErrorSingletone, with the exception text
            // kept as the detail message.
            apiResponse.message = SdkConstants.GENERIC_ERROR_MESSAGE;
            ErrorSingletone.getInstance().setErrorMessage(apiResponse.message);
            ErrorSingletone.getInstance().setErrorDtlsMessage(ex.toString());
        }
        return apiResponse;
    }

    protected void handleResult(ApiResponse result) {
        super.onPostExecute(result);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // isValidResponse gates the handler: an invalid result shows RequestManager's error dialog
        // instead, and the handler gets no message.
        boolean isValid = RequestManager.getInstance().isValidResponse(result);
        if (isValid) {
            // arg1 1 marks success and carries the bean in obj, while arg1 0 carries the message
            // string.
            if (result.message.equals("success")) {
                Message msg = new Message();
                msg.obj = aepsBean;
                msg.arg1 = 1;
                handler.sendMessage(msg);
            } else {
                Message msg = new Message();
                msg.obj = result.message;
                msg.arg1 = 0;
                handler.sendMessage(msg);
            }
        } else {
            RequestManager.getInstance().showErrorDialog(context, result);
        }
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return runBackground(objects);
    }

    @Override
    protected void onPostExecute(Object o) {
        handleResult((ApiResponse) o);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Created on the UI thread before the background work starts; handleResult dismisses it.
        progressDialog = new LoadingDialog(context,context.getString(R.string.STR_PLEASE_WAIT));
        progressDialog.show();
    }


}
