/*
 * Posts a recharge request as JSON to the recharge API on a background thread while a
 * non-cancelable progress dialog blocks the screen. When the server answers with flag true, the
 * returned total_amount is deducted from the wallet balance kept in preferences, and then
 * onSuccess receives the raw body. When flag is false, the server's message goes to onError.
 */
package com.talbevel.pay2india.asynctask;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.JSONParser;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.JSONData;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeTask extends AsyncTask<Void, Void, String> {

    private JSONObject jsonObject;
    private Context context;
    private CustomProgressDialog dialog;
    /**
     * Always true as written, so onPreExecute always creates the dialog that onPostExecute
     * dismisses.
     */
    private boolean isProgressBar=true;
    private OnApiCalled apiCalled;

    /**
     * The context is later cast to Activity, so it must be one. The JSON object is sent as given.
     */
    public RechargeTask(Context context, OnApiCalled apiCalled, JSONObject jsonObject) {
        this.context = context;
        this.apiCalled = apiCalled;
        this.jsonObject = jsonObject;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(isProgressBar) {
            dialog = new CustomProgressDialog(context).createProgressBar();
            dialog.setMessage("Please wait...");
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    protected String doInBackground(Void... params) {
        JSONParser parser = new JSONParser(context);
        try {
            // sendPostReq returns the status code as text at index 0 and the body at index 1.
            String[] response = parser.sendPostReq("https://www.paymentsapp.example/api/v1/recharges", jsonObject.toString());
            // Only HTTP 200 returns the body; any other status or an IOException returns null, and
            // then onError is called.
            if (Integer.parseInt(response[0]) == HttpURLConnection.HTTP_OK) {
                return response[1];
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            // Errors from dismissing are logged and ignored so that the result is still delivered.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (result != null && result.length() > 0) {
            try {
                JSONObject json = new JSONObject(result);
                // When isUserDeactive returns true, neither callback runs. Malformed JSON is
                // likewise only logged.
                if(!AlertDialogAndIntents.isUserDeactive((Activity) context, json)) {
                    if (json.getBoolean("flag")) {
                        JSONObject object = json.getJSONObject("data");
                        double balance = BaseAppClass.getPreferences().getWalletBal();
                        double recharge = JSONData.getDouble(object, "total_amount");
                        // Local balance update: a stored 500.0 with total_amount 120.5 saves
                        // 379.5.
                        balance -= recharge;
                        BaseAppClass.getPreferences().saveWalletBal(balance);
                        apiCalled.onSuccess(result);
                    } else {
                        apiCalled.onError(json.getString("message"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            apiCalled.onError("Something went wrong, please try again.");
        }
    }
}
