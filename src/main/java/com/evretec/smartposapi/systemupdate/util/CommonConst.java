package com.evretec.smartposapi.systemupdate.util;

import android.os.Environment;

/** Where the TMS client keeps its files. */
public class CommonConst {

    /** The download directory (under the external storage). */
    public static String getDownloadDir() {
        // Ends with a slash, so callers append names directly.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/mtms/download/";
    }

    /** The file a strategy's package is downloaded to: one directory per program and version. */
    public static String getAppPackagePath(Strategy strategy) {
        // Program ROM at version 1.0 gives .../mtms/download/ROM/1.0/ROM.bin.
        return getDownloadDir() + strategy.getProgramid() + "/" + strategy.getVersion() + "/" + strategy.getProgramid() + ".bin";
    }
}
