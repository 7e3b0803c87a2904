/*
 * Keeps retrying the upload of locally stored payments while the service runs. Each start command
 * calls checkTransactions, which uploads at once and then reposts itself on a Handler every hour,
 * so each extra start adds another hourly chain. The upload reads all unsynced rows from
 * PaymentDbAdapter and skips the call when the device is offline or there are no rows. On success
 * it deletes the rows the server confirms and stores the returned wallet balance.
 */
package com.talbevel.pay2india.syncservices;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.db.PaymentDbAdapter;
import com.talbevel.pay2india.util.AppConstant;
import com.example.user.customwidgets.util.JSONData;

import java.sql.SQLException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionSyncService extends Service {

    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
     */
    private long HOUR = 60 * 60 * 1000;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        checkTransactions();
        return super.onStartCommand(intent, flags, startId);
    }

    private void checkTransactions() {
        callTransactionApi();

        //recursive call
        final Handler transaction = new Handler();
        // The no-argument Handler binds to the looper of the calling thread, and the runnable
        // calls checkTransactions again, so the cycle repeats every hour; nothing here removes the
        // posted callback.
        transaction.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkTransactions();
            }

        }, HOUR);
    }

    private void callTransactionApi() {

        if (!AppConstant.isOnline(this)) {
            return;
        }
        try {
            final PaymentDbAdapter paymentDbAdapter = new PaymentDbAdapter(this);

            JSONObject requestObject = null;

            try {
                paymentDbAdapter.open();
                JSONArray dbData = paymentDbAdapter.getUnSyncPayment();

                requestObject = new JSONObject();
                // An empty table returns before any request is built, so no empty upload is sent.
                if (dbData.length() == 0)
                    return;
                requestObject.put("eze_tap", dbData);

                paymentDbAdapter.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            // Runs without any UI: errors are ignored, and the rows remain for the next hourly
            // run.
            ApiCalls.getInstance().moneyTranferEzetap(this, false, requestObject, new OnApiCalled() {
                @Override
                public void onSuccess(String apiKey) {
                    try {
                        JSONObject jsonObject = new JSONObject(apiKey);
                        JSONArray successArray = JSONData.getJSONArray(jsonObject, "success");
                        // Deletes each confirmed transaction_id; rows the server does not list are
                        // tried again next hour.
                        for (int i = 0; i < successArray.length(); i++) {
                            try {
                                paymentDbAdapter.open();
                                paymentDbAdapter.deleteRow(JSONData.getString(successArray.getJSONObject(i), "transaction_id"));
                                paymentDbAdapter.close();
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                        }
                        BaseAppClass.getPreferences().saveWalletBal(JSONData.getDouble(jsonObject, "wallet_balance"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service can only be started.
        return null;
    }
}
