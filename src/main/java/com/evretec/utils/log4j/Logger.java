/*
 * Routes the log calls of named loggers to logcat and to an optional rolling file, all governed by
 * one static LogConfigurator that configure() replaces. Each call works out the logger's effective
 * level from the current configuration, drops messages below it and appends any stack trace. It
 * then writes to logcat under a short tag and, when both a file name and the file appender are
 * set, appends a timestamped line under a class-wide lock.
 */
package com.evretec.utils.log4j;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * A named logger: messages at or above its level go to logcat and, when the configuration has a
 * file appender, to the rolling log file.
 */
public class Logger {

    /**
     * Until configure() is called this default applies: DEBUG and up, with no file name, so
     * nothing goes to a file.
     */
    private static LogConfigurator config = new LogConfigurator();
    private final String name;

    private Logger(String name) {
        this.name = name;
    }

    public static Logger getLogger(Class<?> c) {
        return new Logger(c.getName());
    }

    public static Logger getLogger(String name) {
        return new Logger(name);
    }

    static synchronized void configure(LogConfigurator c) {
        config = c;
    }

    /**
     * The longest configured prefix of the name wins, else the root level. With com.evretec at
     * WARN and com.evretec.utils at ERROR, a logger named com.evretec.utils.ZipUtils gets ERROR.
     */
    private Level level() {
        Level l = config.rootLevel;
        int best = -1;
        for (Map.Entry<String, Level> e : config.levels.entrySet()) {
            if (name.startsWith(e.getKey()) && e.getKey().length() > best) {
                best = e.getKey().length();
                l = e.getValue();
            }
        }
        return l;
    }

    public void debug(Object msg) {
        log(Level.DEBUG, msg, null);
    }

    public void debug(Object msg, Throwable t) {
        log(Level.DEBUG, msg, t);
    }

    public void info(Object msg) {
        log(Level.INFO, msg, null);
    }

    public void info(Object msg, Throwable t) {
        log(Level.INFO, msg, t);
    }

    public void warn(Object msg) {
        log(Level.WARN, msg, null);
    }

    public void warn(Object msg, Throwable t) {
        log(Level.WARN, msg, t);
    }

    public void error(Object msg) {
        log(Level.ERROR, msg, null);
    }

    public void error(Object msg, Throwable t) {
        log(Level.ERROR, msg, t);
    }

    private void log(Level level, Object msg, Throwable t) {
        // Compares enum positions, so a logger set to OFF drops even ERROR.
        if (level.ordinal() < level().ordinal()) {
            return;
        }
        String text = String.valueOf(msg);
        if (t != null) {
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            text += "\n" + sw;
        }
        // The tag is the part after the last dot, for example ZipUtils; a name without a dot is
        // used whole.
        String tag = name.substring(name.lastIndexOf('.') + 1);
        switch (level) {
            case DEBUG:
                android.util.Log.d(tag, text);
                break;
            case INFO:
                android.util.Log.i(tag, text);
                break;
            case WARN:
                android.util.Log.w(tag, text);
                break;
            default:
                android.util.Log.e(tag, text);
        }
        if (config.useFileAppender && config.fileName != null) {
            append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                    + " " + level + " " + tag + " - " + text + "\n");
        }
    }

    /** The device's sdcard paths are the external storage of the running system. */
    static File file(String name) {
        // Maps a path under either sdcard prefix onto the external storage directory, so
        // /sdcard/evretec/sdk.log becomes evretec/sdk.log in that directory; other paths are used
        // as given.
        for (String sd : new String[]{"/mnt/sdcard/", "/sdcard/"}) {
            if (name.startsWith(sd)) {
                return new File(android.os.Environment.getExternalStorageDirectory(), name.substring(sd.length()));
            }
        }
        return new File(name);
    }

    private static synchronized void append(String line) {
        File f = file(config.fileName);
        try {
            if (f.getParentFile() != null) {
                f.getParentFile().mkdirs();
            }
            if (f.length() > config.maxFileSize) {
                // The roll happens before the write, so the file can exceed maxFileSize by one
                // line. Backups shift from the highest number down: with maxBackupSize 2, name.1
                // becomes name.2 before the current file becomes name.1.
                for (int i = config.maxBackupSize - 1; i >= 1; i--) {
                    new File(f.getPath() + "." + i).renameTo(new File(f.getPath() + "." + (i + 1)));
                }
                f.renameTo(new File(f.getPath() + ".1"));
            }
            OutputStream out = new FileOutputStream(f, true);
            try {
                out.write(line.getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // the log file cannot be written (no storage): logcat still has the message
        }
    }
}
