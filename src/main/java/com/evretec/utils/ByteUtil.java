package com.evretec.utils;

/** Byte array helpers. */
public class ByteUtil {

    /** a (may be null) followed by b. */
    public static byte[] append(byte[] a, byte[] b) {
        // Either may be null; the result is always a new array, null only when both are.
        if (a == null) {
            return b == null ? null : b.clone();
        }
        if (b == null) {
            return a.clone();
        }
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** Two bytes, big-endian: 0x0102 gives {01, 02}. */
    public static byte[] intToHexBytes(int v) {
        // Only the low 16 bits are kept: 0x12345 gives {23, 45}.
        return new byte[]{(byte) (v >> 8), (byte) v};
    }

    public static int bytesToIntWhereByteLengthEquals2(byte[] b) {
        return ((b[0] & 0xFF) << 8) | (b[1] & 0xFF);
    }
}
