/*
 * Holds the common reply fields of a server call: a success flag, a message and a numeric code. It
 * is a plain bean with no logic.
 */
package com.talbevel.pay2india.viewmodel.baseapimodel;

/**
 * The server's answer envelope: flag, message and code.
 */
public class BaseRespModel {
    /**
     * Starts as false until setFlag is called.
     */
    private boolean flag;
    private String message;
    private int code;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
