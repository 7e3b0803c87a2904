package com.evretec.utils.log4j;

import android.os.Environment;

/** The SDK's default log set-up: debug and up, to evretec/sdk.log on the external storage. */
public class Log4jUtil {

    public static void configure() {
        LogConfigurator c = new LogConfigurator();
        c.setFileName(Environment.getExternalStorageDirectory().getAbsolutePath() + "/evretec/sdk.log");
        c.setRootLevel(Level.DEBUG);
        // 1 MB each with two backups: sdk.log, sdk.log.1 and sdk.log.2.
        c.setMaxFileSize(1024 * 1024);
        c.setMaxBackupSize(2);
        c.setUseFileAppender(true);
        // Replaces any earlier configuration.
        c.configure();
    }
}
