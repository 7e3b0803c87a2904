package com.evretec.smartposapi.terminal;

/** Result of a private-key operation in the secure processor. */
public class OperationResult {
    private final int code;
    private final byte[] data;

    public OperationResult(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public byte[] getData() {
        return data;
    }
}
