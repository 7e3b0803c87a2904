package com.evretec.smartposapi.emv2;

/**
 * The host's answer given back to EmvL2: resultCode 0 approved, -2 no answer, -3 referral, other
 * declined; field55 the host's TLVs (8A, 91, 71, 72).
 */
public class EmvOnlineResult {
    private int resultCode;
    private byte[] field39;
    private byte[] field55;

    public EmvOnlineResult() {
    }

    public EmvOnlineResult(int resultCode, byte[] field55) {
        this.resultCode = resultCode;
        this.field55 = field55;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public byte[] getField39() {
        return field39;
    }

    public void setField39(byte[] field39) {
        this.field39 = field39;
    }

    public byte[] getField55() {
        return field55;
    }

    public void setField55(byte[] field55) {
        this.field55 = field55;
    }
}
