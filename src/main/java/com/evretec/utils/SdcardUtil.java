package com.evretec.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/** Storage sizes. */
public class SdcardUtil {

    /** Free bytes of the external storage (the app's files dir when none is mounted). */
    public static long getSDAvailableSizeNumber(Context context) {
        File dir = Environment.getExternalStorageDirectory();
        if (dir == null || !dir.exists()) {
            dir = context.getFilesDir();
        }
        StatFs stat = new StatFs(dir.getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }
}
