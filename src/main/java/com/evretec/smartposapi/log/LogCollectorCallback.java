package com.evretec.smartposapi.log;

import com.evretec.aidl.logger.CollectorConfig;
import com.evretec.aidl.logger.ILogCallback;
import com.evretec.aidl.logger.LogConfig;

import java.util.List;

/** The binder the log service reports to; forwards to the client's LogCallback. */
public class LogCollectorCallback extends ILogCallback.Stub {

    private final LogServiceClient client;

    public LogCollectorCallback(LogServiceClient client) {
        this.client = client;
    }

    @Override
    public void onStatus(int status) {
        if (client.logCallback != null) {
            client.logCallback.onStatus(status);
        }
    }

    @Override
    public void onConfig(int configType, CollectorConfig config, List<LogConfig> logConfigs) {
        if (client.logCallback != null) {
            client.logCallback.onConfig(configType, config, logConfigs);
        }
    }

    @Override
    public void onStartFailed(int errorCode) {
        if (client.logCallback != null) {
            client.logCallback.onStartFailed(errorCode);
        }
    }

    @Override
    public void onStopFailed(int errorCode) {
        if (client.logCallback != null) {
            client.logCallback.onStopFailed(errorCode);
        }
    }
}
