package com.mivanor.wisepad.sdk.util;

import android.util.Log;

/**
 * Logs an exception of the SDK with its stack trace.
 */
public class ExceptionLogger {

    /**
     * Logs at error level only when enabled is true.
     */
    public static void log(String tag, Exception e, boolean isError, boolean enabled) {
        if (enabled) {
            Log.e(tag, String.valueOf(e), e);
        }
    }
}
