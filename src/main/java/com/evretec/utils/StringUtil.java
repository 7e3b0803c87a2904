/*
 * Static converters between bytes, upper-case hex text, and strings in GBK or the platform default
 * charset. hexStr2Bytes is lenient: it removes spaces, pads odd lengths and maps non-hex
 * characters to 0, so it does not throw on bad text. byte2HexStr returns an empty string for null
 * input.
 */
package com.evretec.utils;

import java.nio.charset.Charset;

/** Hex and charset helpers. Hex text is upper case without separators. */
public class StringUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();
    private static final Charset GBK = Charset.forName("GBK");

    public static String byte2HexStr(byte[] b) {
        if (b == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte x : b) {
            // Masking after the shift drops sign extension, so byte -1 (0xFF) gives "FF" and never
            // a negative index.
            sb.append(HEX[(x >> 4) & 0x0F]).append(HEX[x & 0x0F]);
        }
        return sb.toString();
    }

    public static String bytesToHexString(byte[] b) {
        return byte2HexStr(b);
    }

    /** Odd lengths get a leading 0; other characters than hex digits give 0 nibbles. */
    public static byte[] hexStr2Bytes(String s) {
        if (s == null) {
            return null;
        }
        // Only spaces are removed; other separators such as colons become 0 nibbles.
        s = s.replace(" ", "");
        if (s.length() % 2 != 0) {
            // For example, "ABC" becomes "0ABC", which gives the bytes 0A BC.
            s = "0" + s;
        }
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            // For example, "G1" gives 01, since Character.digit returns -1 for G and that is
            // replaced by 0.
            out[i] = (byte) (((hi < 0 ? 0 : hi) << 4) | (lo < 0 ? 0 : lo));
        }
        return out;
    }

    public static String hexStr2Str(String hex) {
        return new String(hexStr2Bytes(hex), GBK);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static byte[] str2bytesGBK(String s) {
        return s == null ? null : s.getBytes(GBK);
    }

    /** Bytes as text up to the first 0 byte. */
    public static String byteToStr(byte[] b) {
        if (b == null) {
            return null;
        }
        int n = 0;
        // Decoding stops at the first 0 byte, so padding in fixed buffers is dropped; the bytes
        // are read in the platform default charset.
        while (n < b.length && b[n] != 0) {
            n++;
        }
        return new String(b, 0, n);
    }

    public static String byteToGBK(byte[] b) {
        // trim also removes 0 bytes and other control characters at both ends, since it strips
        // every character up to the space.
        return b == null ? null : new String(b, GBK).trim();
    }
}
