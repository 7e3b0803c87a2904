package com.ralvario.finosdk.helpers;

/**
 * Upper-case hex text of bytes, two digits a byte.
 */
public class ByteUtils {

    public static String toHexString(byte b) {
        return String.format("%02X", b & 0xff);
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(toHexString(b));
        }
        return sb.toString();
    }
}
