package com.evretec.smartposapi.card;

/** A contactless card search: code 0 = card found, then its type, UID (SNR) and ATQA. */
public class RFSearchResult {

    private final int code;
    private final int caryType;
    private final byte[] snr;
    private final byte[] atqa;

    public RFSearchResult(int code, int caryType, byte[] snr, byte[] atqa) {
        this.code = code;
        this.caryType = caryType;
        this.snr = snr;
        this.atqa = atqa;
    }

    /** Parses code | type | snrLen | snr | atqa(2). */
    public static RFSearchResult parse(byte[] d) {
        if (d == null || d.length < 1) {
            return new RFSearchResult(-1, 0, null, null);
        }
        if (d.length < 3) {
            return new RFSearchResult(d[0] & 0xFF, 0, null, null);
        }
        int n = d[2] & 0xFF;
        byte[] snr = new byte[n];
        System.arraycopy(d, 3, snr, 0, n);
        byte[] atqa = new byte[d.length - 3 - n];
        System.arraycopy(d, 3 + n, atqa, 0, atqa.length);
        return new RFSearchResult(d[0] & 0xFF, d[1] & 0xFF, snr, atqa);
    }

    public int getCode() {
        return code;
    }

    /** Card type: 'A' (0x41) Mifare / type A, 'B' (0x42) type B, 'M' (0x4D) Mifare classic. */
    public int getCaryType() {
        return caryType;
    }

    public byte[] getSNR() {
        return snr;
    }

    public byte[] getATQA() {
        return atqa;
    }
}
