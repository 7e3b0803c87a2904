/*
 * Connects to the Bluetooth device named by SdkConstants.BLUETOOTH_DEVICE on a worker thread,
 * optionally behind a loading dialog, and reports the integer result to a Handler. Each message
 * carries the result code in obj. arg1 is 1 when the code is 0 and 0 for any other code.
 */
package com.ralvario.finosdk.controllers;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.ralvario.finosdk.R;
import com.ralvario.finosdk.customviews.progressbar.LoadingDialog;
import com.ralvario.finosdk.helpers.SdkConstants;
import com.ralvario.finosdk.helpers.bluetooth.BluetoothConnector;

public class BtConnectTask extends AsyncTask<Void, String, Integer> {
    private Context context;
    private LoadingDialog progressDialog;
    /**
     * When false, no dialog is created and progressDialog stays null.
     */
    private boolean showProgress;
    private String logTag = "BTConnectController";

    private Handler handler;

    public BtConnectTask(Context context, Handler handler, boolean showProgress) {
        this.context = context;
        this.showProgress = showProgress;
        this.handler = handler;

    }

    @Override
    protected void onPreExecute() {
        if (showProgress) {
            // The dialog text is the connecting string followed directly by the please-wait
            // string, with no separator added.
            progressDialog = new LoadingDialog(context, String.format("%s%s", context.getString(R.string.str_connecting_with_bluetooth_device), context.getString(R.string.STR_PLEASE_WAIT)));
            progressDialog.show();
        }
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // The connector call runs off the UI thread, so the dialog stays responsive while the
        // connection is attempted.
        return connect();
    }

    private Integer connect() {
        Integer Result = BluetoothConnector.getInstance().connectToDevice(context, SdkConstants.BLUETOOTH_DEVICE);
        return Result;
    }

    @Override
    protected void onPostExecute(Integer response) {
        handleResult(response);
    }

    /**
     * The caller always hears the result; the dialog exists only when showProgress is true.
     */
    private void handleResult(Integer response) {
        super.onPostExecute(response);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A code of 0 is treated as connected. Any other code, for example 3, is sent with arg1 0
        // and the same code in obj.
        if (response == 0 ) {
            Message obj = new Message();
            obj.obj = response;
            obj.arg1=1;
            handler.sendMessage(obj);
        } else {
            Message obj = new Message();
            obj.obj = response;
            obj.arg1=0;
            handler.sendMessage(obj);
        }
    }
}
