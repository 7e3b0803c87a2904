package com.ralvario.finosdk.helpers;

import android.util.Log;

/**
 * The SDK's debug log.
 */
public class AppLog {
    private static final String TAG = "FinoSdk";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
