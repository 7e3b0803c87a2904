package com.evretec.command;

/**
 * Answer to one command frame: the transport result (resultCode/executeId, 0 = ok), the command
 * it answers, the terminal's two-character response code ("00" = OK) and the data.
 */
public class CommandResponse {

    /**
     * Transport result set by PacketCodec: 0 ok, -1 reply to another command, -2 LRC error.
     */
    private int resultCode;
    private int executeId;
    private String message;
    private byte[] respCmd;
    private byte[] respCode;
    private byte[] params;

    public CommandResponse() {
    }

    /** Sets a response code without any terminal exchange (e.g. "72" while the chip updates). */
    public CommandResponse setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public int getResultCode() {
        return resultCode;
    }

    /** 0 ok, -1 reply to another command, -2 LRC error. */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getExecuteId() {
        return executeId;
    }

    public void setExecuteId(int executeId) {
        this.executeId = executeId;
    }

    public void setParams(byte[] params) {
        this.params = params;
    }

    public void setRespCmd(byte[] respCmd) {
        this.respCmd = respCmd;
    }

    public byte[] getRespCmd() {
        return respCmd;
    }

    public void setRespCode(byte[] respCode) {
        this.respCode = respCode;
    }

    /** The terminal's response code, or the message set without an exchange. */
    public String getResponseCode() {
        // A code read from the terminal wins over a message set with setMessage.
        if (respCode != null) {
            // The two ASCII characters become the code string, e.g. "00".
            return new String(respCode);
        }
        return message;
    }

    public byte[] getData() {
        return params;
    }
}
