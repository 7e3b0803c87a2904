package com.dramevik.welbera.util;

/**
 * Card data as text for the listeners.
 */
public class CardDataFormatter {

    /** Upper-case hex of the bytes. */
    public static String formatHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** The bytes as ASCII text, each byte outside the printable range as '.'. */
    public static String formatText(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(b >= 0x20 && b < 0x7F ? (char) b : '.');
        }
        return sb.toString();
    }
}
