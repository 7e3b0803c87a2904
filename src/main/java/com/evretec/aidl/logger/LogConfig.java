package com.evretec.aidl.logger;

import android.os.Parcel;
import android.os.Parcelable;

/** One log the collector records: its file (relative to the collector's path) and filter. */
public class LogConfig implements Parcelable {
    private String path;
    private String filter;

    public LogConfig(String path, String filter) {
        this.path = path;
        this.filter = filter;
    }

    protected LogConfig(Parcel in) {
        path = in.readString();
        filter = in.readString();
    }

    public String getPath() {
        return path;
    }

    public String getFilter() {
        return filter;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(filter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LogConfig> CREATOR = new Creator<LogConfig>() {
        @Override
        public LogConfig createFromParcel(Parcel in) {
            return new LogConfig(in);
        }

        @Override
        public LogConfig[] newArray(int size) {
            return new LogConfig[size];
        }
    };
}
