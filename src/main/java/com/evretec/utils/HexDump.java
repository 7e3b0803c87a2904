/*
 * Thin wrappers over StringUtil's hex conversions.
 */
package com.evretec.utils;

/** Hex dump helpers. */
public class HexDump {

    public static String toHexString(byte[] array, int offset, int length) {
        // The ranged form copies the slice first; offset and length must lie within array, or
        // arraycopy throws.
        byte[] part = new byte[length];
        System.arraycopy(array, offset, part, 0, length);
        return StringUtil.byte2HexStr(part);
    }

    public static String toHexString(byte[] array) {
        return StringUtil.byte2HexStr(array);
    }

    public static byte[] hexStringToByteArray(String s) {
        return StringUtil.hexStr2Bytes(s);
    }
}
