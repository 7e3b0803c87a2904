/*
 * Holds one boarding or drop-off point as plain fields with getters and setters, with no
 * validation. The time is kept as a number and turned into display text only in getFormattedTime,
 * through AppConstant.getTime.
 */
package com.talbevel.pay2india.viewmodel;

import com.talbevel.pay2india.util.AppConstant;

/**
 * A boarding or drop-off point (boradDropOff table): trip id, point id, name, address, contact,
 * landmark, location, time (minutes since midnight), prime flag and type (0 boarding, 1 drop).
 */
public class BusPlacesRowModel {
    private String id;
    private String bpId;
    private String name;
    private String address;
    private String contactNO;
    private String landMark;
    private String location;
    /**
     * Stored raw as an int; use getFormattedTime to display it.
     */
    private int time;
    /**
     * Kept as a plain int flag; nothing here limits it to 0 or 1.
     */
    private int prime;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBpId() {
        return bpId;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactNO() {
        return contactNO;
    }

    public void setContactNO(String contactNO) {
        this.contactNO = contactNO;
    }

    public String getLandMark() {
        return landMark;
    }

    public void setLandMark(String landMark) {
        this.landMark = landMark;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getPrime() {
        return prime;
    }

    public void setPrime(int prime) {
        this.prime = prime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Formats from the current time value on every call, so it reflects setTime straight away;
     * nothing is cached.
     */
    public String getFormattedTime() {
        return AppConstant.getTime(time);
    }
}
