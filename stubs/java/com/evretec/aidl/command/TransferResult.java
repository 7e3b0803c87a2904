/*
 * Stand-in for the terminal system service's AIDL parcelable com.evretec.aidl.command.TransferResult
 * (outside code, part of the POS terminal firmware): the answer of one command frame.
 */
package com.evretec.aidl.command;

public class TransferResult {

    private final int executeId;
    private final byte[] respCode;
    private final byte[] params;
    private final byte[] respCmd;

    /**
     * @param executeId 0 ok, -1 reply to another command, -2 LRC, -4 ETX, -5 STX, -6 timeout, -7 IO
     * @param respCode two ASCII characters, "00" = OK
     */
    public TransferResult(int executeId, byte[] respCmd, byte[] respCode, byte[] params) {
        this.executeId = executeId;
        this.respCmd = respCmd;
        this.respCode = respCode;
        this.params = params;
    }

    public int getExecuteId() {
        return executeId;
    }

    public byte[] getRespCode() {
        return respCode;
    }

    public byte[] getParams() {
        return params;
    }

    public byte[] getRespCmd() {
        return respCmd;
    }
}
