/*
 * Asks the server to send an OTP to the mobile number held in an AepsSession, running as an
 * AsyncTask that reports to a Handler. onPreExecute shows a loading dialog, and doInBackground
 * builds and posts the request through RequestBuilder, RequestManager and HttpService.
 * onPostExecute dismisses the dialog and sends a message to the handler. On a "0" reply,
 * parseResponse stores the server's reference ID in the AepsSession singleton, which
 * OtpVerificationTask sends as RequestId when it is given that session. Reply fields are also
 * copied into the ResponseLog singleton.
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
import com.ralvario.finosdk.models.AepsSession;
import com.ralvario.finosdk.models.ErrorSingletone;
import com.ralvario.finosdk.models.MerchantSession;
import com.ralvario.finosdk.models.ResponseLog;
import com.ralvario.finosdk.http.HttpService;

import org.json.JSONException;
import org.json.JSONObject;

public class SendOtpTask extends AsyncTask {
    private Context context;
    private String tag = "AEPSSendOtpController";
    private Handler handler;
    private  String url;
    private Integer messageId=143;
    private int requestCode = 520;
    private LoadingDialog progressDialog;
    private String flag = "Y";
    private MerchantSession merchantSession;
    private ResponseLog responseLog;
    /**
     * Only its mobile number is read here. The reply's reference ID goes to
     * AepsSession.getInstance(), which is this same object only if the caller passed the
     * singleton.
     */
    private AepsSession session;
    public SendOtpTask(Context context, Handler handler, AepsSession session) {
        this.context = context;
        this.handler = handler;
        this.url = "https://partner.example/BCAPI/UIService.svc/ProcessRequest/SendOtp";
        this.session=session;
        this.merchantSession = MerchantSession.getInstance();
        this.responseLog = ResponseLog.getInstance();
    }


    private ApiResponse executeRequest() {
        ApiResponse apiResponse = new ApiResponse();
        try {
            // Uses the same envelope as the OTP verification request: base fields from requestCode
            // 520 plus the merchant identity. A JSONException here returns the exception text
            // without posting.
            JSONObject object = RequestBuilder.buildBaseRequest(context, requestCode, false);
            object.put("ClientRefID", merchantSession.getClientRefId());
            object.put("Version",  merchantSession.getVersion());
            object.put("MerchantId",  merchantSession.getMerchantId());
            object.put("ChannelID", SdkConstants.CHANNEL_ID);
            RequestManager.getInstance().setRequestDetails("","","","","",
                    "","","");
            // The body is turned into its JSON text before prepareRequest, whereas the other tasks
            // in this package pass the JSONObject itself.
            ApiResult apiResult = RequestManager.getInstance().prepareRequest(1,
                    object, buildRequestBody().toString(),SdkConstants.REQUEST_MODE);
            if (apiResult.success) {
                AppLog.log(tag + " Request :" + apiResult);
                // Posted only when prepareRequest succeeds; otherwise its message becomes the
                // result.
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
     * Builds a flat body holding MethodId "4" and the session's mobile number. A failed put is
     * swallowed, and the object is returned as far as it got.
     */
    public Object buildRequestBody() {
        JSONObject requestJsonObject = new JSONObject();
        try {
            requestJsonObject.put("MethodId", "4");
            requestJsonObject.put("MobileNumber",session.getMobileNo() );
        } catch (Exception ignored) {

        }
        return requestJsonObject;
    }

    private ApiResponse parseResponse(String responseString) {
        // If decodeResponse leaves data null, the log call below throws and the catch turns it
        // into the generic error.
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
            // optString gives "" when ResponseData is absent, so the success branch then skips
            // parsing and still reports success.
            String responseData = mainResJSONObj.optString("ResponseData");

            responseLog.setDisplayMessage(displayMessage);
            responseLog.setResponseCode(responseCode);
            responseLog.setClientRefId(clientRefId);

            AppLogger.log(tag, "validateResponse: " + responseData);

            // Trimming lets " 0" count as success. Any other code, including a missing one read as
            // "", goes through handleFailResponse.
            if (responseCode.trim().equals("0")) {
                status = "success";
                if (null != responseData && responseData != "null" && responseData != "" && responseData.length() != 0) {
                    JSONObject responseDataJsonObj = null;
                    responseDataJsonObj = new JSONObject(responseData);
                    // UIRes is itself JSON text inside ResponseData. If it is missing, new
                    // JSONObject("") throws, and the reply ends as the generic error despite code
                    // "0".
                    String uiRes1=responseDataJsonObj.optString("UIRes");
                    JSONObject uiResJsonObj = new JSONObject(uiRes1);
                    AepsSession userSession = AepsSession.getInstance();
                    // The key is read exactly as "RefernceID"; this refId becomes the RequestId of
                    // the later OTP verification body.
                    userSession.setRefId(uiResJsonObj.optString("RefernceID"));
                    responseLog.setClientRes(responseDataJsonObj.optString("ClientRes"));
                }
            } else {
                if (null != responseData && responseData != "null" && responseData != "" && responseData.length() != 0) {
                    JSONObject responseDataJsonObj = null;
                    responseDataJsonObj = new JSONObject(responseData);
                    // ClientRes is logged before the failure text is chosen, so ResponseLog holds
                    // it either way.
                    responseLog.setClientRes(responseDataJsonObj.optString("ClientRes"));
                }
                status = Utils.handleFailResponse(context, responseCode, displayMessage);
            }
            apiResponse.message = status;
        } catch (Exception ex) {
            // The generic message goes to the caller, and the exception detail goes to
            // ErrorSingletone.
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
                // Success carries no obj, so the refId reaches callers only through AepsSession.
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
        // Shown on the UI thread before doInBackground starts.
        progressDialog = new LoadingDialog(context,context.getString(R.string.STR_PLEASE_WAIT));
        progressDialog.show();
    }


}
