package com.evretec.smartposapi.systemupdate.util;

import java.nio.charset.Charset;

/** Byte helpers of the TMS messages. */
public class BytesUtil {

    /** The text's bytes (GBK); empty for null. */
    public static byte[] getBytes(String s) {
        // GBK, the same charset TlvUtil.packArray uses; null becomes an empty field.
        return s == null ? new byte[0] : s.getBytes(Charset.forName("GBK"));
    }

    /** Upper-case hex of the bytes. */
    public static String bcdToString(byte[] b) {
        // Bytes 01 2C give "012C".
        return com.evretec.utils.StringUtil.byte2HexStr(b);
    }
}
