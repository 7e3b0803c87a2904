package com.ralvario.finosdk.logging;

import android.util.Log;

/**
 * Tagged debug log of the SDK's controllers.
 */
public class AppLogger {
    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
