package com.mivanor.wisepos.demo.sdk.util;

import java.nio.charset.StandardCharsets;

/**
 * Hex and NDEF helpers of the NFC screens.
 */
public class Utils {

    /**
     * Two upper-case digits a byte, for example {0x0A, 0xFF} gives "0AFF"; the & 0xFF keeps bytes
     * from 0x80 up from printing as negative.
     */
    public static String stringToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Wraps hex text data in an NDEF message TLV holding one well-known text record ("en"):
     * 03 len | D1 01 len 54 02 'e' 'n' data | FE.
     */
    public static String encodeNdefFormat(String hexData) {
        // hexData must have an even length. Both lengths are written as single bytes, so the data
        // is limited to 248 bytes (record 7 + 248 = 255).
        int dataLength = hexData.length() / 2;
        int payloadLength = 3 + dataLength;
        String record = "D101" + String.format("%02X", payloadLength) + "54" + "02"
                + stringToHexString("en".getBytes(StandardCharsets.US_ASCII)) + hexData;
        // For example, data "4142" gives 03 09 D1 01 05 54 02 65 6E 41 42 FE: payload 5, record 9
        // bytes.
        return "03" + String.format("%02X", record.length() / 2) + record + "FE";
    }
}
