package com.evretec.utils.log4j;

import java.util.HashMap;
import java.util.Map;

/**
 * Log set-up of the SDK: root level, per-logger-name-prefix levels and an optional rolling file
 * (maxFileSize bytes, maxBackupSize old files name.1 .. name.N). configure() makes it current.
 */
public class LogConfigurator {

    /**
     * Package-private: Logger reads these fields on each message, so setters called after
     * configure() still take effect.
     */
    String fileName;
    Level rootLevel = Level.DEBUG;
    final Map<String, Level> levels = new HashMap<String, Level>();
    long maxFileSize = 5 * 1024 * 1024;
    int maxBackupSize = 5;
    /**
     * False by default: messages go to logcat only.
     */
    boolean useFileAppender;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setRootLevel(Level level) {
        this.rootLevel = level;
    }

    /**
     * loggerName is a name prefix; the longest matching prefix wins.
     */
    public void setLevel(String loggerName, Level level) {
        levels.put(loggerName, level);
    }

    public void setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public void setMaxBackupSize(int maxBackupSize) {
        this.maxBackupSize = maxBackupSize;
    }

    public void setUseFileAppender(boolean useFileAppender) {
        this.useFileAppender = useFileAppender;
    }

    public void configure() {
        Logger.configure(this);
    }
}
