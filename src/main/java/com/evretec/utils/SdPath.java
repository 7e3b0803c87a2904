package com.evretec.utils;

import android.os.Environment;

/** Path of the external storage. */
public class SdPath {

    public static String getRealExternalSDpath() {
        // The same root Log4jUtil puts the SDK log file under.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
