/*
 * Submits the UID and PID data held in an AEPSBean for two-factor authentication, running as an
 * AsyncTask that reports to a Handler. onPreExecute shows a loading dialog, and doInBackground
 * registers the UID with RequestManager, then builds and posts the request. parseResponse records
 * the reply in ResponseLog. On code "0" with ResponseData, it replaces the bean and the session
 * with fresh instances and stores the server's reference ID and mobile number in the session,
 * which OtpVerificationTask reads when given that session. onPostExecute dismisses the dialog and
 * sends either the bean or an error string to the handler.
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

public class TwoFactorAuthTask extends AsyncTask {
    private Context context;
    private String tag = "AEPSTwoFactorAuthControllerSDK";
    private int requestCode = 520;
    private String url;
    private LoadingDialog progressDialog;
    private String flag = "Y";
    /**
     * Holds the UID and PID data for the request, and is replaced by a fresh bean after a
     * successful reply that carries data.
     */
    private AEPSBean aepsBean;
    private MerchantSession merchantSession;
    private Handler handler;
    private ResponseLog responseLog;

    public TwoFactorAuthTask(Context context, Handler handler, AEPSBean apsBean) {
        this.context = context;
        this.handler = handler;
        this.url = "https://partner.example/BCAPI/UIService.svc/ProcessRequest/AEPSTwoFactorAuthentication";
        this.aepsBean = apsBean;
        this.merchantSession = MerchantSession.getInstance();
        this.responseLog = ResponseLog.getInstance();
    }


    private ApiResponse executeRequest() {
        ApiResponse apiResponse = new ApiResponse();
        try {
            // Same envelope as the other tasks. A JSONException returns its text without posting.
            JSONObject object = RequestBuilder.buildBaseRequest(context, requestCode, false);
            object.put("ClientRefID", merchantSession.getClientRefId());
            object.put("Version",  merchantSession.getVersion());
            object.put("MerchantId",  merchantSession.getMerchantId());
            object.put("ChannelID", SdkConstants.CHANNEL_ID);
            // Unlike the other tasks, the second request detail carries the UID rather than an
            // empty string.
            RequestManager.getInstance().setRequestDetails("", aepsBean.getAepsUid(), "","","","","","");
            ApiResult apiResult = RequestManager.getInstance().prepareRequest(1,
                    object, buildRequestBody(),SdkConstants.REQUEST_MODE);
            if (apiResult.success) {
                AppLog.log(tag + " Request :" + apiResult);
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
     * The body keys are AadharNo and PidData from the bean. A failed put is swallowed and the
     * partial object is returned.
     */
    public Object buildRequestBody() {
        JSONObject requestJsonObject = new JSONObject();
        try {
            requestJsonObject.put("AadharNo", aepsBean.getAepsUid());
            requestJsonObject.put("PidData",aepsBean.getPidData());
        } catch (Exception ignored) {

        }
        return requestJsonObject;
    }

    private ApiResponse parseResponse(String responseString) {
        // A null data object makes the log call below throw, which ends in the generic error.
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

            requestId = mainResJSONObj.optString("RequestId");
            displayMessage = mainResJSONObj.optString("DisplayMessage");
            responseCode = mainResJSONObj.optString("ResponseCode");
            clientRefId = mainResJSONObj.optString("ClientRefID");
            resMsg = mainResJSONObj.optString("ResponseMessage");
            String responseData = mainResJSONObj.optString("ResponseData");

            responseLog.setDisplayMessage(displayMessage);
            responseLog.setResponseCode(responseCode);
            responseLog.setClientRefId(clientRefId);

            AppLogger.log(tag, "validateResponse: " + responseData);

            // Only "0" succeeds after trimming; "" or any other code goes through
            // handleFailResponse.
            if (responseCode.trim().equals("0")) {
                status = "success";
                if (null != responseData && responseData != "null" && responseData != "" && responseData.length() != 0) {
                    JSONObject responseDataJsonObj = null;
                    responseDataJsonObj = new JSONObject(responseData);
                    String uiRes1=responseDataJsonObj.optString("UIRes");
                    // UIRes is JSON text nested in ResponseData. If it is absent, new
                    // JSONObject("") throws, and the result is the generic error despite code "0".
                    JSONObject uiResJsonObj = new JSONObject(uiRes1);
                    AEPSBean refreshObj = aepsBean;
                    // Fresh instances are taken only after UIRes has parsed, so a parse failure
                    // leaves the earlier bean and session in place.
                    aepsBean = AEPSBean.getFreshInstance();
                    AepsSession userSession = AepsSession.getFreshInstance();
                    // The key is read exactly as "RefernceID". This refId and mobile number become
                    // RequestId and CustomerMobileNo in OtpVerificationTask's body when that task
                    // is given this session.
                    userSession.setRefId(uiResJsonObj.optString("RefernceID"));
                    userSession.setMobileNo(uiResJsonObj.optString("MobileNo"));
                    aepsBean.setClientRes(responseDataJsonObj.optString("ClientRes"));
                    responseLog.setClientRes(responseDataJsonObj.optString("ClientRes"));
                }
            } else {
                // ClientRes is logged before the failure text is chosen, so ResponseLog holds it
                // either way.
                if (null != responseData && responseData != "null" && responseData != "" && responseData.length() != 0) {
                    JSONObject responseDataJsonObj = null;
                    responseDataJsonObj = new JSONObject(responseData);
                    responseLog.setClientRes(responseDataJsonObj.optString("ClientRes"));
                }
                status = Utils.handleFailResponse(context, responseCode, displayMessage);
            }
            apiResponse.message = status;
        } catch (Exception ex) {
            // The exception text is kept in ErrorSingletone as the detail, while the caller sees
            // only the generic message.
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

        boolean isValid = RequestManager.getInstance().isValidResponse(result);
        if (isValid) {

            if (result.message.equals("success")) {
                Message msg = new Message();
                // When ResponseData was present, the handler gets the fresh bean carrying
                // ClientRes, not the one passed to the constructor.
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
            // An invalid result shows a dialog and sends nothing to the handler.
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
