/*
 * Sends one transaction record to a server as JSON in the background and reports the result to an
 * ApiCallListener on the UI thread. onPreExecute shows a blocking progress dialog. doInBackground
 * builds a body {"mpos":[{...}]} from the P2IMSwipeResponse model, posts it to the path stored in
 * AppSharedPrefrences, and returns the response body only for HTTP 200. onPostExecute dismisses
 * the dialog, reads data.error and data.success from the reply, and calls the listener exactly
 * once on every path.
 */
package com.mivanor.wisepos.demo.sdk.apicalls;

import android.content.Context;
import android.os.AsyncTask;

import com.example.user.customwidgets.util.JSONData;
import com.mivanor.wisepos.demo.sdk.Manager.JSONParser;
import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.customviews.CustomProgressDialog;
import com.mivanor.wisepos.demo.sdk.data.AppSharedPrefrences;
import com.mivanor.wisepos.demo.sdk.data.ApplicationData;
import com.mivanor.wisepos.demo.sdk.data.P2IMSwipeResponse;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CallTransactionApi extends AsyncTask<Void, Void, String> {

    private Context context;
    private ApiCallListener apiCallListener;
    /**
     * Supplies every field of the request body and is read only in doInBackground.
     */
    private P2IMSwipeResponse model;
    /**
     * Created in onPreExecute and dismissed and cleared in onPostExecute, so it exists only while
     * the request is running.
     */
    private CustomProgressDialog mProgressActivity = null;

    public CallTransactionApi(Context context, P2IMSwipeResponse model, ApiCallListener apiCallListener) {
        this.context = context;
        this.model = model;
        this.apiCallListener = apiCallListener;

    }

    @Override

    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is built with the caller's context, so that context must be able to show a
        // window, and CustomProgressDialog makes it non-cancelable.
        mProgressActivity = new CustomProgressDialog(context, "Please wait...");
        mProgressActivity.show();
    }

    /***
     * Posts the transaction details to the API and returns the response body on HTTP 200
     ****/
    @Override
    protected String doInBackground(Void... params) {

        JSONArray mpos = new JSONArray();
        JSONObject requestData = new JSONObject();

        try {

            JSONObject mposObject = new JSONObject();

            mposObject.put("type", model.getType());
            mposObject.put("sender_mobile", model.getMobileNo());
            // Thousands separators are stripped before parsing, so "1,250.50" becomes 1250.5.
            mposObject.put("amount", Double.parseDouble(model.getAmount().replace(",", "")));
            mposObject.put("status", model.getStatus());
            try {
                // The model's date-time text must itself be a JSON object. If it doesn't parse,
                // "date" is left out and the rest of the record is still sent.
                JSONObject dateTime = new JSONObject(model.getDateTime());
                mposObject.put("date", dateTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Each optional field is added only when the model value is non-null, so the server
            // never receives explicit nulls for them.
            if (model.getVoucherNO() != null) {
                mposObject.put("voucher_number", model.getVoucherNO());
            }

            if (model.getRrNo() != null) {
                mposObject.put("rr_no", model.getRrNo());
            }
            if (model.gettID() != null) {
                mposObject.put("getTID", model.gettID());
            }
            if (model.getInvoiceNo() != null) {
                mposObject.put("transaction_id", model.getInvoiceNo());
            }
            if (model.getmID() != null) {
                mposObject.put("merchant_id", model.getmID());
            }
            if (model.getBatchNo() != null) {
                mposObject.put("batch_no", model.getBatchNo());
            }
            if (model.getStandID() != null) {
                mposObject.put("stand_id", model.getStandID());
            }
            // The body always wraps a single record in the "mpos" array.
            mpos.put(mposObject);
            requestData.put("mpos", mpos);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONParser mPostJSONParser = new JSONParser();
        String[] jsonDataFromServer;
        String jsonResponse = null;
        try {
            // sendPostReq returns an array whose first element is the status code as text and
            // whose second element is the body.
            jsonDataFromServer = mPostJSONParser.sendPostReq(AppSharedPrefrences.getAppSharedPrefrencesInstace().getApiPath(), requestData.toString());
            // A non-200 status, a missing body or an IOException all leave jsonResponse null,
            // which onPostExecute treats as a failure.
            if (jsonDataFromServer != null && jsonDataFromServer.length > 0 && Integer.parseInt(jsonDataFromServer[0]) == 200) {
                if (jsonDataFromServer.length > 1) {
                    jsonResponse = jsonDataFromServer[1];
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return jsonResponse;
    }

    @Override
    protected void onPostExecute(final String jsonResponse) {
        super.onPostExecute(jsonResponse);

        // Dismissing first means the dialog is gone before any listener code runs.
        if (mProgressActivity != null) {
            mProgressActivity.dismiss();
            mProgressActivity = null;
        }

        if (jsonResponse == null) {
            apiCallListener.onApicalled(false, ApplicationData.getApplicationContex().getString(R.string.transaction_error));
            return;
        }

        // This default message is also what the listener gets when the reply cannot be parsed as
        // JSON.
        String statuMessage = ApplicationData.getApplicationContex().getString(R.string.transaction_error);
        try {
            JSONObject responseJsonObject = new JSONObject(jsonResponse);
            JSONObject dataJsonObject = JSONData.getJSONObject(responseJsonObject, "data");
            JSONArray errors = JSONData.getJSONArray(dataJsonObject, "error");
            JSONArray success = JSONData.getJSONArray(dataJsonObject, "success");
            // Errors take priority over successes. Only the first error's "msg" is reported, and
            // an empty msg falls back to the generic transaction error text.
            if (errors.length() > 0) {
                JSONObject errorObject = errors.getJSONObject(0);
                statuMessage = JSONData.getString(errorObject, "msg");
                statuMessage = statuMessage.isEmpty() ? ApplicationData.getApplicationContex().getString(R.string.transaction_error) : statuMessage;
                apiCallListener.onApicalled(false, statuMessage);
            } else if (success.length() > 0) {
                // On success, the whole raw response string is passed as the message. The null
                // check is always true here because null was already handled above.
                apiCallListener.onApicalled(jsonResponse != null, jsonResponse);
            } else {
                statuMessage = ApplicationData.getApplicationContex().getString(R.string.transaction_error);
                apiCallListener.onApicalled(false, statuMessage);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            apiCallListener.onApicalled(false, statuMessage);
        }
    }


}
