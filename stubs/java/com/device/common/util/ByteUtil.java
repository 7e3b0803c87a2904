/*
 * Stand-in for the Bluetooth card-reader vendor SDK (com.device.*): only the members the project calls.
 */
package com.device.common.util;

public class ByteUtil {

    /** Upper-case hex; null gives "". */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** Unsigned 16-bit value of a high and a low byte. */
    public static int toInt(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }
}
