package com.talbevel.pay2india.viewmodel;

import com.google.gson.annotations.SerializedName;

/**
 * A boarding point of a bus-india service: name and time as the server sends them.
 */
public class BoardPointModel {
    /**
     * Gson fills this from either "pointName" or "name". When written back out, the key is
     * "pointName".
     */
    @SerializedName(value = "pointName", alternate = {"name"})
    private String pointName;
    private String time;

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
