package com.ralvario.finosdk.helpers;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralvario.finosdk.R;

/**
 * Dialogs, the network check and the failure text of the SDK's screens and tasks.
 */
public class Utils {

    /** The phone's adapter; MainTransactionActivity sets it before any connect. */
    public static BluetoothAdapter mBluetoothAdapter;

    /**
     * Text shown for a reply whose ResponseCode is not a success: the server's display message,
     * or a generic text naming the code when the server gave none.
     */
    public static String handleFailResponse(Context context, String responseCode, String displayMessage) {
        if (displayMessage != null && displayMessage.trim().length() > 0) {
            return displayMessage;
        }
        return context.getString(R.string.str_txn_failed_code, responseCode);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showErrorDialog(Context context, String title, String message, boolean cancelable) {
        showOneBtnDialog(context, title, message, cancelable);
    }

    /** An information dialog with one OK button. */
    public static void showOneBtnDialog(Context context, String title, String message, boolean cancelable) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
