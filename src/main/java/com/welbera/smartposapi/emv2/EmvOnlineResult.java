/*
 * Plain holder for the outcome of the online step: a result code plus the field 39 and field 55
 * bytes, read and written only through the accessors.
 */
package com.welbera.smartposapi.emv2;

/**
 * EMV联机结果
 */
public class EmvOnlineResult {
    /**
     * 联机结果
     */
    private int resultCode;
    /**
     * 联机返回的域39
     */
    private byte[] Field39;
    /**
     * 联机返回的域55
     */
    private byte[] field55;

    public EmvOnlineResult() {
        super();
    }

    public byte[] getField39() {
        return Field39;
    }

    public byte[] getField55() {
        return field55;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * Stores the array reference as passed, with no copy, so later changes to the caller's array
     * show here.
     */
    public void setField39(byte[] field39) {
        Field39 = field39;
    }

    public void setField55(byte[] field55) {
        this.field55 = field55;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
