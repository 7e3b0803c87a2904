/*
 * Sends one Aadhaar holder's number and PID data to the gateway on a worker thread and reports the
 * outcome to the caller's Handler. onPreExecute shows a loading dialog. doInBackground then calls
 * sendRequest, which builds the base JSON, adds merchant fields from the MerchantSession
 * singleton, lets RequestManager prepare the body, and posts it through HttpService. parseResponse
 * decodes the reply and writes the display message, response code, client reference and ClientRes
 * into the shared ResponseLog singleton, and failure details into ErrorSingletone. onPostExecute
 * dismisses the dialog and either messages the Handler or shows RequestManager's error dialog.
 */
package com.ralvario.finosdk.aeps.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.ralvario.finosdk.R;
import com.ralvario.finosdk.api.ApiResponse;
import com.ralvario.finosdk.api.ApiResult;
import com.ralvario.finosdk.api.RequestManager;
import com.ralvario.finosdk.http.HttpService;
import com.ralvario.finosdk.controllers.RequestBuilder;
import com.ralvario.finosdk.customviews.progressbar.LoadingDialog;
import com.ralvario.finosdk.logging.AppLogger;
import com.ralvario.finosdk.helpers.AppLog;
import com.ralvario.finosdk.helpers.SdkConstants;
import com.ralvario.finosdk.helpers.Utils;
import com.ralvario.finosdk.models.AEPSBean;
import com.ralvario.finosdk.models.ErrorSingletone;
import com.ralvario.finosdk.models.MerchantSession;
import com.ralvario.finosdk.models.ResponseLog;

import org.json.JSONException;
import org.json.JSONObject;

public class AadharUpdateTask extends AsyncTask<Object, Object, ApiResponse> {
    /**
     * Context and Handler used on the UI thread; the Handler is the only channel back to the
     * caller.
     */
    private Context context;
    private Handler handler;
    /**
     * Input bean; parseResponse may swap it for a fresh bean, and that bean is the one handed to
     * the Handler.
     */
    private AEPSBean aepsBean;

    private LoadingDialog progressDialog;
    private String logTag = "AEPSAadharUpdateControllerSDK";
    private String url;
    private MerchantSession merchantConfig;
    /**
     * Sent as MethodId in the base request built by RequestBuilder.
     */
    private int methodId = 520;
    private String confirmFlag = "Y";
    /**
     * Process-wide response log, written by parseResponse on every decoded reply.
     */
    private ResponseLog sessionState;

    /**
     * Both singletons are looked up once here, so the values the task reads are those the
     * singletons hold when it runs.
     */
    public AadharUpdateTask(Context context, Handler handler, AEPSBean aepsBean) {
        this.context = context;
        this.handler = handler;
        this.url = "https://partner.aeps-gateway.example/PaymentBankBCAPI/UIService.svc/ProcessRequest/AEPSTwoFactorRegistration";
        this.aepsBean = aepsBean;
        merchantConfig = MerchantSession.getInstance();
        sessionState = ResponseLog.getInstance();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground, so the dialog is visible for the whole
        // network call.
        progressDialog = new LoadingDialog(context, context.getString(R.string.STR_PLEASE_WAIT));
        progressDialog.show();
    }

    @Override
    protected ApiResponse doInBackground(Object... params) {
        ApiResponse response = sendRequest();
        return response;
    }

    /**
     * Starts from an empty ApiResponse, so success stays false unless a later step sets it. A
     * JSONException while building leaves only the exception text in message.
     */
    private ApiResponse sendRequest() {
        ApiResponse response = new ApiResponse();

        try {
            JSONObject baseRequest = RequestBuilder.buildBaseRequest(context, methodId, false);
            //Build Request payload

            baseRequest.put("ClientRefID", merchantConfig.getClientRefId());
            baseRequest.put("Version", merchantConfig.getVersion());
            baseRequest.put("MerchantId", merchantConfig.getMerchantId());
            // ChannelID was already put by buildBaseRequest; JSONObject.put replaces the earlier
            // value with the same constant.
            baseRequest.put("ChannelID", SdkConstants.CHANNEL_ID);

            // This request carries no amount or bank, so only the Aadhaar number is registered
            // with RequestManager and the other slots are empty strings.
            RequestManager.getInstance().setRequestDetails("", aepsBean.getAepsUid(),
                    "", "", "",
                    "", "", "");

            //call Init Request
            ApiResult initResult = RequestManager.getInstance().prepareRequest(1, baseRequest, buildPayload(), SdkConstants.REQUEST_MODE);
            // If preparation fails, nothing is posted and the preparation message becomes the
            // result message.
            if (initResult.success) {
                AppLog.log(logTag + " Request :" + initResult);
                // getBytes() without a charset encodes with the platform default charset.
                String jsonResponse = HttpService.post(url, initResult.data.toString().getBytes());
                response = parseResponse(jsonResponse);
                AppLog.log(logTag + " Response :" + jsonResponse);
            } else {
                response.message = initResult.message;
            }
        } catch (JSONException e) {
            response.message = e.toString();
        }

        return response;
    }

    @Override
    protected void onPostExecute(ApiResponse response) {
        deliverResult(response);
    }

    private void deliverResult(ApiResponse response) {
        super.onPostExecute(response);
        if (progressDialog != null) {
            progressDialog.dismiss();

        }
        //1. Check for success response
        if (RequestManager.getInstance().isValidResponse(response)) {
            if (response.message.equals("success")) {
                Message obj = new Message();
                obj.obj = aepsBean;
                obj.arg1 = 1;
                handler.sendMessage(obj);

            } else {
                Message obj = new Message();
                obj.obj = response.message;
                obj.arg1 = 0;
                handler.sendMessage(obj);
            }
        } else {
            RequestManager.getInstance().showErrorDialog(context, response);
        }
    }

    /**
     * optString returns an empty string for a missing key, so absent fields reach ResponseLog as
     * "" rather than null. A null response.data throws inside the try and takes the generic-error
     * path.
     */
    private ApiResponse parseResponse(String jsonResponse) {


        ApiResponse response = RequestManager.getInstance().decodeResponse(jsonResponse);
        try {
            JSONObject responseJSONObject = response.data;
            AppLog.log(logTag + "mainResJSONObj:" + responseJSONObject.toString());
            responseJSONObject.optString("RequestId");
            String displayMessage = responseJSONObject.optString("DisplayMessage");
            String resCode = responseJSONObject.optString("ResponseCode");
            String clientRefID = responseJSONObject.optString("ClientRefID");
            responseJSONObject.optString("ResponseMessage");
            String responseData = responseJSONObject.optString("ResponseData");

            // These three values are written before branching, so ResponseLog holds them on both
            // success and failure.
            sessionState.setDisplayMessage(displayMessage);
            sessionState.setResponseCode(resCode);
            sessionState.setClientRefId(clientRefID);

            AppLogger.log(logTag, "validateResponse: " + responseData);
            // trim lets a code such as " 0" count as success. Any other value, for example "12",
            // takes the failure branch.
            if (resCode.trim().equals("0")) {
                //success
                if (!(responseData == null) && !(responseData =="null")&& !(responseData =="") && responseData.length() != 0) {
                    // ResponseData is itself a JSON string; only its ClientRes field is used.
                    JSONObject UIRes = new JSONObject(responseData);

                    AEPSBean lastInstance = aepsBean;
                    // From here on the field points at the bean returned by getFreshInstance,
                    // carrying only ClientRes and the display message, and deliverResult sends
                    // this bean to the Handler.
                    aepsBean = AEPSBean.getFreshInstance();
                    aepsBean.setClientRes(UIRes.optString("ClientRes"));
                    aepsBean.setResponseStatus(displayMessage);
                    sessionState.setClientRes(UIRes.optString("ClientRes"));

                }
                // "success" is the exact string deliverResult tests. It is set even when
                // ResponseData is empty.
                response.message = "success";
            } else {
                if (!(responseData == null) && !(responseData =="null")&& !(responseData =="") && responseData.length() != 0) {
                    JSONObject UIRes = new JSONObject(responseData);
                    sessionState.setClientRes(UIRes.optString("ClientRes"));
                }
                // The failure text comes from Utils.handleFailResponse and reaches the Handler
                // with arg1 0.
                String str =  Utils.handleFailResponse(context, resCode, displayMessage);
                response.message = str;
            }

        } catch (Exception e) {
            // Any parse error, including malformed nested JSON, gives the generic message and
            // records the exception text in ErrorSingletone, where the error dialog's listener
            // reads it.
            response.message = SdkConstants.GENERIC_ERROR_MESSAGE;
            ErrorSingletone.getInstance().setErrorMessage(response.message);
            ErrorSingletone.getInstance().setErrorDtlsMessage(e.toString());
        }
        return response;
    }

    /**
     * Returns a JSONObject typed as Object for RequestManager.prepareRequest. Its fields are
     * AadharNo and PidData taken from the bean.
     */
    public Object buildPayload() {
        JSONObject payload = new JSONObject();
        try {
            payload.put("AadharNo", aepsBean.getAepsUid());
            payload.put("PidData", aepsBean.getPidData());

        } catch (Exception e) {
        }
        return payload;
    }


}
