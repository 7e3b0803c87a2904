/*
 * Stand-in for the Bluetooth card-reader vendor SDK (com.device.*): only the members the project calls.
 * Logs the message under the calling class and method.
 */
package com.device.common.util;

import android.util.Log;

public class LogUtil {

    public static void log(String message, String tag, StackTraceElement[] stack) {
        String where = stack != null && stack.length > 2 ? stack[2].getClassName() + "." + stack[2].getMethodName() : "";
        Log.d(tag == null || tag.isEmpty() ? "BluetoothClient" : tag, where + " " + message);
    }
}
