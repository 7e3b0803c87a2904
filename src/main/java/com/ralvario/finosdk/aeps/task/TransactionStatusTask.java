/*
 * Fetches the status of the last AEPS transaction and copies its details into the shared AEPSBean,
 * running as an AsyncTask that reports to a Handler. onPreExecute loads PrefsStore and shows a
 * loading dialog, and doInBackground builds the request from MerchantSession alone and posts it.
 * parseResponse fills the bean from the nested LastTxnUIRes JSON, and it counts both code "0" and
 * code "1" as success, unlike the other tasks here. onPostExecute dismisses the dialog and sends
 * the bean or an error string to the handler.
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
import com.ralvario.finosdk.models.ErrorSingletone;
import com.ralvario.finosdk.models.MerchantSession;
import com.ralvario.finosdk.models.ResponseLog;
import com.ralvario.finosdk.models.prefs.PrefsStore;
import com.ralvario.finosdk.http.HttpService;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionStatusTask extends AsyncTask {
    private Context context;
    private String tag = "AEPSTransactionStatusControllerSDK";
    private int requestCode = 520;
    private String url;
    private MerchantSession merchantSession;
    /**
     * Taken from AEPSBean.getInstance() at construction and filled in place, so the same instance
     * reaches the handler whether or not the reply carried data.
     */
    private AEPSBean aepsBean;
    private Handler handler;
    private LoadingDialog progressDialog;
    /**
     * Set in onPreExecute on the UI thread.
     */
    PrefsStore prefsStore;
    private ResponseLog responseLog;

    public TransactionStatusTask(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.url = "https://partner.example/BCAPI/UIService.svc/ProcessRequest/AEPSLastTransactionStatus";
        this.merchantSession = MerchantSession.getInstance();
        this.aepsBean = AEPSBean.getInstance();
        this.responseLog = ResponseLog.getInstance();
    }

    /**
     * The constructor takes no request state; identifiers come only from MerchantSession. No
     * setRequestDetails call is made before sending.
     */
    private ApiResponse executeRequest() {
        ApiResponse apiResponse = new ApiResponse();
        try {
            // Uses the same base envelope as the other tasks, and this one also adds an SDKVersion
            // field.
            JSONObject object = RequestBuilder.buildBaseRequest(context, requestCode, false);
            object.put("ClientRefID", merchantSession.getClientRefId());
            object.put("Version",  merchantSession.getVersion());
            object.put("MerchantId",  merchantSession.getMerchantId());
            object.put("Version",  merchantSession.getVersion());
            object.put("ChannelID", SdkConstants.CHANNEL_ID);
            object.put("SDKVersion", "1.0.4.3");
            // The correlation-ID body is passed to prepareRequest as a JSONObject. A failed
            // preparation returns its message without posting.
            ApiResult apiResult = RequestManager.getInstance().prepareRequest(1,
                    object, buildRequestBody(),SdkConstants.REQUEST_MODE);
            if (apiResult.success) {
                AppLog.log(tag + " Request :" + apiResult);
                String responseJson = HttpService.post(url, apiResult.data.toString().getBytes());
                apiResponse = parseResponse(responseJson);
                // Logs the parsed status message rather than the raw reply.
                AppLog.log(tag + " Response :" + apiResponse.message);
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
     * The body holds one key: the merchant session's client reference ID, sent as
     * X_CORRELATION_ID.
     */
    public Object buildRequestBody() {
        JSONObject requestJsonObject = new JSONObject();
        try {
            requestJsonObject.put("X_CORRELATION_ID", merchantSession.getClientRefId());
        } catch (Exception ignored) {

        }
        return requestJsonObject;
    }

    private ApiResponse parseResponse(String responseString) {
        // A null data object makes the first optString below throw, which the catch turns into the
        // generic error.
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

            requestId = mainResJSONObj.optString("RequestId");
            displayMessage = mainResJSONObj.optString("DisplayMessage");
            // A missing key reads as "", so an absent ResponseCode takes the failure branch.
            responseCode = mainResJSONObj.optString("ResponseCode");
            clientRefId = mainResJSONObj.optString("ClientRefID");
            resMsg = mainResJSONObj.optString("ResponseMessage");
            String responseData = mainResJSONObj.optString("ResponseData");

            responseLog.setDisplayMessage(displayMessage);
            responseLog.setResponseCode(responseCode);
            responseLog.setClientRefId(clientRefId);

            // Logs only the code, not ResponseData.
            AppLogger.log(tag, "validateResponse: " + responseCode);

            // Codes "0" and "1" both carry a last transaction
            if (responseCode.trim().equals("0") || responseCode.trim().equals("1")) {
                status = "success";
                // Empty ResponseData still reports success and leaves the bean's fields as they
                // were.
                if (null != responseData && responseData != "null" && responseData != "" && responseData.length() != 0) {
                    JSONObject responseDataJsonObj = null;
                    responseDataJsonObj = new JSONObject(responseData);
                    // LastTxnUIRes is nested JSON text. If it is absent, new JSONObject("") throws
                    // before any bean field is set, and the result becomes the generic error.
                    String lastTxnUiRes = responseDataJsonObj.optString("LastTxnUIRes");
                    JSONObject jsonObjectResponseData = new JSONObject(lastTxnUiRes);
                    // Each field reads as "" when its key is missing, which overwrites earlier
                    // bean values with empty strings. Keys are matched exactly as spelled, for
                    // example "RefrenceNo" and "AddharNo".
                    aepsBean.setStatus(jsonObjectResponseData.optString("status"));
                    aepsBean.setAepsAmount(jsonObjectResponseData.optString("TxnAmount"));
                    aepsBean.setLocalDate(jsonObjectResponseData.optString("DateTime"));
                    aepsBean.setAepsTxnNo(jsonObjectResponseData.optString("RefrenceNo"));
                    aepsBean.setTransactionType(jsonObjectResponseData.optString("TxnType") );
                    aepsBean.setAepsUid(jsonObjectResponseData.optString("AddharNo"));
                    // The capital-S "Status" wins when the server sends it.
                    aepsBean.setStatus(jsonObjectResponseData.optString("Status", aepsBean.getStatus()));
                    // LastTxnClientRes sits beside LastTxnUIRes in ResponseData, not inside it.
                    aepsBean.setClientRes(responseDataJsonObj.optString("LastTxnClientRes"));
                    responseLog.setClientRes(responseDataJsonObj.optString("LastTxnClientRes"));
                }
            } else {
                // Unlike the other tasks, the failure branch here does not record ClientRes in
                // ResponseLog.
                status = Utils.handleFailResponse(context, responseCode, displayMessage);
            }
            apiResponse.message = status;
        } catch (Exception ex) {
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

        // An invalid result shows RequestManager's error dialog, and the handler receives nothing.
        boolean isValid = RequestManager.getInstance().isValidResponse(result);
        if (isValid) {
            if (result.message.equals("success")) {
                Message msg = new Message();
                // On success, the handler receives the shared bean filled above.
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
        prefsStore = PrefsStore.getInstance2(context);
        // Created on the UI thread before the background work starts; handleResult dismisses it.
        progressDialog = new LoadingDialog(context,context.getString(R.string.STR_PLEASE_WAIT));
        progressDialog.show();
    }


}
