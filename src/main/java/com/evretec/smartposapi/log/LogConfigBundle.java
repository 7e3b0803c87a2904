package com.evretec.smartposapi.log;

import com.evretec.aidl.logger.LogConfig;

import java.util.ArrayList;
import java.util.List;

/** The logs handed to LogServiceClient.setup2. */
public class LogConfigBundle {
    private final List<LogConfig> configs = new ArrayList<LogConfig>();

    public LogConfigBundle add(LogConfig config) {
        configs.add(config);
        return this;
    }

    public int size() {
        return configs.size();
    }

    public List<LogConfig> getConfigs() {
        return configs;
    }
}
