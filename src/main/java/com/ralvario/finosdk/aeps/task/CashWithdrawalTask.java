/*
 * Performs a cash withdrawal for the bean's Aadhaar number, bank and the merchant-configured
 * amount off the UI thread and reports the result to a Handler. onPreExecute obtains a PrefsStore
 * instance and shows a loading dialog. sendRequest then builds and prepares the request through
 * RequestBuilder and RequestManager and posts it with HttpService. parseResponse stores the
 * reply's display message, code, client reference and ClientRes in the shared ResponseLog. On
 * success it builds a new bean from the nested UIRes object. onPostExecute dismisses the dialog
 * and either messages the Handler with arg1 1 or 0, or shows RequestManager's error dialog.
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
import com.ralvario.finosdk.models.prefs.PrefsStore;

import org.json.JSONException;
import org.json.JSONObject;

public class CashWithdrawalTask extends AsyncTask<Object, Object, ApiResponse> {

    /**
     * Obtained in onPreExecute on the UI thread from PrefsStore.getInstance2.
     */
    PrefsStore withdrawalState;
    private Context context;
    private Handler handler;
    private AEPSBean aepsBean;

    private LoadingDialog progressDialog;
    private String logTag = "AEPSCashWithdrawalController";
    private String url;
    private MerchantSession merchantConfig;
    /**
     * Sent as MethodId in the base request.
     */
    private int methodId = 2;
    /**
     * Sent as the RC field of the payload.
     */
    private String confirmFlag = "Y";
    /**
     * Shared ResponseLog singleton, written on every decoded reply.
     */
    private ResponseLog sessionState;

    /**
     * Both singletons are looked up once here, so the task uses the values they hold when it runs.
     */
    public CashWithdrawalTask(Context context, Handler handler, AEPSBean aepsBean) {
        this.context = context;
        this.handler = handler;
        this.url = "https://partner.aeps-gateway.example/PaymentBankBCAPI/UIService.svc/ProcessRequest/AEPSCashWithdraw";
        this.aepsBean = aepsBean;
        merchantConfig = MerchantSession.getInstance();
        sessionState = ResponseLog.getInstance();
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Uses the task's context, so it is fetched here on the UI thread rather than in the
        // worker.
        withdrawalState = PrefsStore.getInstance2(context);

        progressDialog = new LoadingDialog(context, context.getString(R.string.STR_PLEASE_WAIT));
        progressDialog.show();
    }

    @Override
    protected ApiResponse doInBackground(Object... params) {
        // Worker-thread body; the network call happens inside sendRequest.
        ApiResponse response = sendRequest();
        return response;
    }

    /**
     * Returns an ApiResponse whose message carries the outcome. JSON building errors leave the
     * exception text in message.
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
            // The request also carries an SDKVersion field, as the balance request does.
            baseRequest.put("SDKVersion", "1.0.4.3");

            // The merchant amount and bank NBIN are registered with RequestManager alongside the
            // Aadhaar number.
            RequestManager.getInstance().setRequestDetails("", aepsBean.getAepsUid(),
                    merchantConfig.getAmount(), aepsBean.getAepsBankNBIN(), "",
                    "", "", "");

            //call Init Request
            ApiResult initResult = RequestManager.getInstance().prepareRequest(2, baseRequest, buildPayload(), SdkConstants.REQUEST_MODE);
            // If preparation fails, no HTTP call is made and the preparation message is returned
            // as the result.
            if (initResult.success) {
                AppLog.log(logTag + " Request :" + initResult);
                // The prepared body is sent as bytes in the platform default charset.
                String jsonResponse = HttpService.post(url, initResult.data.toString().getBytes());
                response = parseResponse(jsonResponse);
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
        // Runs on the UI thread; the dialog is dismissed before either outcome is delivered.
        super.onPostExecute(response);
        if (progressDialog != null) {
            progressDialog.dismiss();

        }
        //1. Check for success response
        if (RequestManager.getInstance().isValidResponse(response)) {
            // Exact match on the "success" string set by parseResponse's code-0 branch; the
            // Handler then receives the bean parseResponse left in the field.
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
            // When RequestManager rejects the response, the Handler gets no message and the error
            // dialog takes over.
            RequestManager.getInstance().showErrorDialog(context, response);
        }
    }

    private ApiResponse parseResponse(String jsonResponse) {
        // decodeResponse supplies data; if it is null, the first optString throws and the catch
        // gives the generic message.
        ApiResponse response = RequestManager.getInstance().decodeResponse(jsonResponse);
        try {
            JSONObject responseJSONObject = response.data;
            responseJSONObject.optString("RequestId");
            String displayMessage = responseJSONObject.optString("DisplayMessage");
            String resCode = responseJSONObject.optString("ResponseCode");
            String clientRefID = responseJSONObject.optString("ClientRefID");
            responseJSONObject.optString("ResponseMessage");
            String responseData = responseJSONObject.optString("ResponseData");

            // Recorded before branching, so ResponseLog reflects the last reply whether it
            // succeeded or not.
            sessionState.setDisplayMessage(displayMessage);
            sessionState.setResponseCode(resCode);
            sessionState.setClientRefId(clientRefID);

            AppLogger.log(logTag, "validateResponse: " + resCode);
            // For example, a ResponseCode of " 0 " passes after trim; "1" goes to the failure
            // branch.
            if (resCode.trim().equals("0")) {
                //success

                if (!(responseData == null) && !(responseData =="null")&& !(responseData =="") && responseData.length() != 0) {
                    // Two parses are needed: ResponseData is a JSON string, and its UIRes field is
                    // another JSON string inside it.
                    JSONObject mainResponseData = new JSONObject(responseData);
                    String UIRes = mainResponseData.optString("UIRes");
                    JSONObject UIres= new JSONObject(UIRes);
                    AEPSBean lastInstance = aepsBean;
                    // Later reads of aepsBean, including deliverResult, see this bean built only
                    // from the reply: amount, new balance, reference number, Aadhaar number and
                    // ClientRes.
                    aepsBean = AEPSBean.getFreshInstance();
                    aepsBean.setAepsAmount(UIres.optString("Amount"));
                    aepsBean.setAepsAvailableBal(UIres.optString("Newbalence"));
                    aepsBean.setRefrenceNo(UIres.optString("RefrenceNo"));
                    aepsBean.setAepsUid(UIres.optString("AdhaarNo"));
                    aepsBean.setClientRes(mainResponseData.optString("ClientRes"));
                    sessionState.setClientRes(mainResponseData.optString("ClientRes"));
                }
                // The result is "success" whenever the code is 0, even if ResponseData is empty
                // and the bean is unchanged.
                response.message = "success";
            } else {
                if (!(responseData == null) && !(responseData =="null")&& !(responseData =="") && responseData.length() != 0) {
                    JSONObject mainResponseData = new JSONObject(responseData);
                    sessionState.setClientRes(mainResponseData.optString("ClientRes"));
                }
                // On failure the message comes from Utils.handleFailResponse using the code and
                // display message.
                String str =  Utils.handleFailResponse(context, resCode, displayMessage);
                response.message = str;
            }

        } catch (Exception e) {
            // Any exception in parsing maps to the generic message, and its text is stored in
            // ErrorSingletone for the error dialog listener.
            response.message = SdkConstants.GENERIC_ERROR_MESSAGE;
            ErrorSingletone.getInstance().setErrorMessage(response.message);
            ErrorSingletone.getInstance().setErrorDtlsMessage(e.toString());
        }
        return response;
    }


    /**
     * Inner request body handed to prepareRequest. The amount comes from MerchantSession and the
     * bank name, NBIN and PID data from the bean; TerminalId and MobileNo are empty strings.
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
