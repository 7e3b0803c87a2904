package com.mivanor.sdk.network.logging;

import android.util.Log;

/**
 * Writes SDK network messages to the Android log when logging is asked for.
 */
public class NetworkLogger {

    public static void log(String message, boolean isError, boolean enabled) {
        // Null messages are dropped; the enabled flag comes with each call, so each caller
        // decides.
        if (!enabled || message == null) {
            return;
        }
        if (isError) {
            Log.e("MSWisepadSDK", message);
        } else {
            Log.d("MSWisepadSDK", message);
        }
    }
}
