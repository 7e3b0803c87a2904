/*
 * Stand-in for the terminal's log collector service (outside: a system app answering the action
 * com.evretec.logcollector through ILogAidlInterface). A plain collector: it keeps the set-up it is
 * given, and while started appends each line handed to collect() to the configured log file
 * (collector path + log path), reporting its state to the registered callback.
 */
package com.evretec;

import android.os.RemoteException;

import com.evretec.aidl.logger.CollectorConfig;
import com.evretec.aidl.logger.ILogAidlInterface;
import com.evretec.aidl.logger.ILogCallback;
import com.evretec.aidl.logger.LogConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StandInLogCollector extends ILogAidlInterface.Stub {

    private CollectorConfig config;
    private List<LogConfig> logs = new ArrayList<LogConfig>();
    private boolean started;
    private ILogCallback callback;

    @Override
    public CollectorConfig getCollectorConfig() {
        return config;
    }

    @Override
    public List<LogConfig> getLogConfigs() {
        return logs;
    }

    @Override
    public void setup(CollectorConfig config, List<LogConfig> logConfigs) throws RemoteException {
        this.config = config;
        this.logs = new ArrayList<LogConfig>(logConfigs);
        if (callback != null) {
            callback.onConfig(0, config, logs);
        }
    }

    @Override
    public void start() throws RemoteException {
        if (config == null) {
            if (callback != null) {
                callback.onStartFailed(1);
            }
            return;
        }
        started = true;
        if (callback != null) {
            callback.onStatus(1);
        }
    }

    @Override
    public void stop() throws RemoteException {
        started = false;
        if (callback != null) {
            callback.onStatus(0);
        }
    }

    @Override
    public int startSync() throws RemoteException {
        start();
        return started ? 0 : 1;
    }

    @Override
    public int stopSync() throws RemoteException {
        stop();
        return 0x100;
    }

    @Override
    public boolean getStatus() {
        return started;
    }

    /** Deletes the collected files. */
    @Override
    public void clear() {
        for (LogConfig l : logs) {
            new File(config.getLogPath() + l.getPath()).delete();
        }
    }

    @Override
    public void setCallback(ILogCallback callback) {
        this.callback = callback;
    }

    /** A log line produced on the terminal: written to every configured log while started. */
    public void collect(String line) throws IOException {
        if (!started) {
            return;
        }
        for (LogConfig l : logs) {
            if (l.getFilter() == null || line.contains(l.getFilter())) {
                File f = new File(config.getLogPath() + l.getPath());
                f.getParentFile().mkdirs();
                FileOutputStream out = new FileOutputStream(f, true);
                try {
                    out.write((line + "\n").getBytes("UTF-8"));
                } finally {
                    out.close();
                }
            }
        }
    }
}
