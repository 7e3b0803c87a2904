package com.mivanor.wisepad.sdk.utils;

/**
 * Hex text of bytes for PIN blocks and KSNs.
 */
public class HexUtils {

    /**
     * Upper-case, two digits per byte: {0x0A, 0xFF} gives "0AFF". Null gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
