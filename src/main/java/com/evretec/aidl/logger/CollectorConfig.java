package com.evretec.aidl.logger;

import android.os.Parcel;
import android.os.Parcelable;

/** Settings of the log collector service: where it writes and how much it keeps. */
public class CollectorConfig implements Parcelable {
    private String logPath;
    private long maxSize;

    public CollectorConfig(String logPath, long maxSize) {
        this.logPath = logPath;
        this.maxSize = maxSize;
    }

    protected CollectorConfig(Parcel in) {
        logPath = in.readString();
        maxSize = in.readLong();
    }

    public String getLogPath() {
        return logPath;
    }

    public long getMaxSize() {
        return maxSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logPath);
        dest.writeLong(maxSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CollectorConfig> CREATOR = new Creator<CollectorConfig>() {
        @Override
        public CollectorConfig createFromParcel(Parcel in) {
            return new CollectorConfig(in);
        }

        @Override
        public CollectorConfig[] newArray(int size) {
            return new CollectorConfig[size];
        }
    };
}
