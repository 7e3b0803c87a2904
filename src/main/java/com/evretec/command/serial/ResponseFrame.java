package com.evretec.command.serial;

/** A reply of the secure serial link: status 0 ok, -1 reply to another command, -2 checksum error. */
public class ResponseFrame {

    private int status;
    /**
     * Null when parsing failed with status -2.
     */
    private byte[] cmd;
    /**
     * Data after the 2-byte command. Empty, not null, for a parsed frame without data.
     */
    private byte[] data;
    private byte[] rawData;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public byte[] getCmd() {
        return cmd;
    }

    public void setCmd(byte[] cmd) {
        this.cmd = cmd;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getRawData() {
        return rawData;
    }

    public void setRawData(byte[] rawData) {
        this.rawData = rawData;
    }
}
