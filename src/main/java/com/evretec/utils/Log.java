/*
 * Forwards to android.util.Log. The enabled switch silences debug and info messages only, so
 * errors are always written.
 */
package com.evretec.utils;

/** Log facade of the SDK. */
public class Log {

    public static boolean enabled = true;

    public static void d(String tag, String msg) {
        if (enabled) {
            // String.valueOf turns a null message into the text "null".
            android.util.Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (enabled) {
            android.util.Log.i(tag, String.valueOf(msg));
        }
    }

    /** A message under the SDK's tag. */
    public static void d(String msg) {
        d("EvretecSDK", msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
