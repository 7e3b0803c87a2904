/*
 * Runs a balance request for the bean's Aadhaar number and bank on a worker thread and returns the
 * parsed result to a caller's Handler. The steps match the registration task: a dialog in
 * onPreExecute, then sendRequest builds the base JSON and merchant fields, RequestManager prepares
 * it, and HttpService posts it. parseResponse records the reply in the shared ResponseLog and
 * ErrorSingletone. On success it unpacks a doubly nested UIRes object into a new bean holding
 * amount, new balance, reference number and Aadhaar number. onPostExecute dismisses the dialog,
 * then sends the Handler a message with arg1 1 and the bean, or arg1 0 and the text, or shows
 * RequestManager's error dialog.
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

public class BalanceEnquiryTask extends AsyncTask<Object, Object, ApiResponse> {

    private LoadingDialog progressDialog;
    private String logTag = "AEPSBalanceEnquiryControllerSDK";
    private Context context;
    private Handler handler;
    private String url;
    private MerchantSession merchantConfig;
    private AEPSBean aepsBean;
    /**
     * Sent as MethodId through RequestBuilder.buildBaseRequest.
     */
    private int methodId = 520;
    /**
     * Sent as the RC field of the payload.
     */
    private String confirmFlag = "Y";
    /**
     * Shared singleton that parseResponse fills on every decoded reply.
     */
    private ResponseLog sessionState;

    public BalanceEnquiryTask(Context context, Handler handler, AEPSBean aepsBean) {
        this.context = context;
        this.handler = handler;
        this.url = "https://partner.aeps-gateway.example/PaymentBankBCAPI/UIService.svc/ProcessRequest/AEPSBalanceInquiry";
        this.aepsBean = aepsBean;
        merchantConfig = MerchantSession.getInstance();
        sessionState = ResponseLog.getInstance();
    }
    

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new LoadingDialog(context, context.getString(R.string.STR_PLEASE_WAIT));
        progressDialog.show();

    }

    @Override
    protected ApiResponse doInBackground(Object... params) {
        // Worker-thread body; params are not read.
        ApiResponse response = sendRequest();

        return response;
    }

    /**
     * success on the returned object is never set here; deliverResult relies on message and on
     * RequestManager.isValidResponse.
     */
    private ApiResponse sendRequest() {
        ApiResponse response = new ApiResponse();

        try {
            JSONObject baseRequest = RequestBuilder.buildBaseRequest(context, methodId, false);
            //Build Request payload

            baseRequest.put("ClientRefID", merchantConfig.getClientRefId());
            baseRequest.put("Version", merchantConfig.getVersion());
            baseRequest.put("MerchantId", merchantConfig.getMerchantId());
            baseRequest.put("ChannelID", SdkConstants.CHANNEL_ID);
            // Unlike the registration request, this one also carries an SDKVersion field.
            baseRequest.put("SDKVersion", "1.0.4.3");
            // Registers the Aadhaar number, the merchant amount and the bank NBIN with
            // RequestManager before prepareRequest runs.
            RequestManager.getInstance().setRequestDetails("", aepsBean.getAepsUid(),
                    merchantConfig.getAmount(), aepsBean.getAepsBankNBIN(), "",
                    "", "", "");

            //call Init Request
            ApiResult initResult = RequestManager.getInstance().prepareRequest(1, baseRequest, buildPayload(), SdkConstants.REQUEST_MODE);
            // On a failed preparation no HTTP call is made and the preparation message is
            // returned.
            if (initResult.success) {
                AppLog.log(logTag + " Request :" + initResult);
                String jsonResponse = HttpService.post(url, initResult.data.toString().getBytes());
                response = parseResponse(jsonResponse);
                // Logs only the parsed message, not the raw reply.
                AppLog.log(logTag + " Response :" + response.message);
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
        // Runs on the UI thread after doInBackground; the dialog is dismissed before the Handler
        // or error dialog is reached.
        super.onPostExecute(response);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        //1. Check for success response
        if (RequestManager.getInstance().isValidResponse(response)) {
            // Only parseResponse's code-0 branch sets the message to exactly "success". Failure
            // texts from Utils go to the Handler with arg1 0.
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
            // Responses that RequestManager rejects never reach the Handler; the error dialog's
            // listener finishes the host Activity instead.
            RequestManager.getInstance().showErrorDialog(context, response);
        }
    }
    
    
    private ApiResponse parseResponse(String jsonResponse) {

        ApiResponse response = RequestManager.getInstance().decodeResponse(jsonResponse);
        try {
            JSONObject responseJSONObject = response.data;
            responseJSONObject.optString("RequestId");
            String displayMessage = responseJSONObject.optString("DisplayMessage");
            String resCode = responseJSONObject.optString("ResponseCode");
            String clientRefID = responseJSONObject.optString("ClientRefID");
            responseJSONObject.optString("ResponseMessage");
            String responseData = responseJSONObject.optString("ResponseData");

            sessionState.setDisplayMessage(displayMessage);
            sessionState.setResponseCode(resCode);
            sessionState.setClientRefId(clientRefID);

            AppLogger.log(logTag, "validateResponse: " + resCode);
            // After trim, only "0" counts as success. A code of "05" or "" goes to the failure
            // branch.
            if (resCode.trim().equals("0")) {
                //success
                if (!(responseData == null) && !(responseData =="null")&& !(responseData =="") && responseData.length() != 0) {
                    // ResponseData is parsed as JSON. Its UIRes field is a string that is parsed
                    // again, so UIRes must itself hold valid JSON or the catch below runs.
                    JSONObject mainResponseData = new JSONObject(responseData);
                    String UIRes = mainResponseData.optString("UIRes");
                    JSONObject UIres= new JSONObject(UIRes);
                    AEPSBean lastInstance = aepsBean;
                    // The bean sent to the Handler is this one from getFreshInstance, filled only
                    // from the reply, not the caller's input bean.
                    aepsBean = AEPSBean.getFreshInstance();
                    aepsBean.setAepsAmount(UIres.optString("Amount"));
                    // The reply keys are read exactly as spelled ("Newbalence", "RefrenceNo",
                    // "AdhaarNo"); optString gives "" when one is absent.
                    aepsBean.setAepsAvailableBal(UIres.optString("Newbalence"));
                    aepsBean.setRefrenceNo(UIres.optString("RefrenceNo"));
                    aepsBean.setAepsUid(UIres.optString("AdhaarNo"));
                    aepsBean.setClientRes(mainResponseData.optString("ClientRes"));
                    sessionState.setClientRes(mainResponseData.optString("ClientRes"));
                }
                // "success" is set even when ResponseData is empty, in which case the Handler
                // receives the unchanged input bean.
                response.message = "success";
            } else {
                // On failure only ClientRes is kept from ResponseData, and the user-facing text
                // comes from Utils.handleFailResponse.
                if (!(responseData == null) && !(responseData =="null")&& !(responseData =="") && responseData.length() != 0) {
                    JSONObject mainResponseData = new JSONObject(responseData);
                    sessionState.setClientRes(mainResponseData.optString("ClientRes"));
                }
                String str =  Utils.handleFailResponse(context, resCode, displayMessage);
                response.message = str;
            }

        } catch (Exception e) {
            // Any exception during parsing becomes the generic message, with details stored in
            // ErrorSingletone for the error dialog listener.
            response.message = SdkConstants.GENERIC_ERROR_MESSAGE;
            ErrorSingletone.getInstance().setErrorMessage(response.message);
            ErrorSingletone.getInstance().setErrorDtlsMessage(e.toString());
        }
        return response;
    }


    /**
     * Builds the inner body passed to prepareRequest. The amount comes from MerchantSession and
     * the bank fields and PID data from the bean; TerminalId and MobileNo are sent as empty
     * strings.
     */
    public Object buildPayload() {
        JSONObject payload = new JSONObject();
        try {
            payload.put("AadharNo", aepsBean.getAepsUid());
            payload.put("TotalAmount", merchantConfig.getAmount());
            payload.put("BankName", aepsBean.getAepsBankName());
            payload.put("PidData", aepsBean.getPidData());
            payload.put("RC", confirmFlag);
            payload.put("NBIN", aepsBean.getAepsBankNBIN());
            payload.put("TerminalId", "");
            payload.put("MobileNo", "");
        } catch (Exception e) {
        }
        return payload;
    }


}
