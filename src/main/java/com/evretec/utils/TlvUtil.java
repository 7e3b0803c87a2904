/*
 * Flattens BER-TLV data into a map from hex tag to hex value, walking it with one recursive parse.
 * A constructed tag is stored with its whole value, and its children are added to the same map, so
 * a repeated tag keeps only the last value seen. Lengths that run past the data are cut to fit
 * instead of throwing.
 */
package com.evretec.utils;

import java.util.HashMap;
import java.util.Map;

/** BER-TLV to a map of upper-case hex tag to upper-case hex value (constructed tags are opened). */
public class TlvUtil {

    public static Map<String, String> tlvToMap(String hex) {
        return tlvToMap(StringUtil.hexStr2Bytes(hex));
    }

    public static Map<String, String> tlvToMap(byte[] data) {
        Map<String, String> map = new HashMap<String, String>();
        if (data != null) {
            parse(data, 0, data.length, map);
        }
        return map;
    }

    private static void parse(byte[] d, int off, int end, Map<String, String> map) {
        while (off < end) {
            // 00 and FF bytes between objects are skipped as padding.
            if (d[off] == 0x00 || d[off] == (byte) 0xFF) { // padding
                off++;
                continue;
            }
            int tagStart = off;
            boolean constructed = (d[off] & 0x20) != 0;
            // When the low five bits are all set, the tag continues into the following bytes for
            // as long as their top bit is set. For example, 9F 02 forms the tag "9F02".
            if ((d[off++] & 0x1F) == 0x1F) {
                while (off < end && (d[off++] & 0x80) != 0) {
                }
            }
            String tag = HexDump.toHexString(d, tagStart, off - tagStart);
            if (off >= end) {
                return;
            }
            int len = d[off++] & 0xFF;
            // A length byte above 0x80 gives, in its low bits, the number of length bytes that
            // follow. For example, 81 C8 gives 200 and 82 01 00 gives 256.
            if (len > 0x80) {
                int n = len & 0x7F;
                len = 0;
                for (int i = 0; i < n && off < end; i++) {
                    len = (len << 8) | (d[off++] & 0xFF);
                }
            }
            // A length reaching past the end is cut to the bytes that remain.
            if (off + len > end) {
                len = end - off;
            }
            map.put(tag, HexDump.toHexString(d, off, len));
            if (constructed) {
                parse(d, off, off + len, map);
            }
            off += len;
        }
    }
}
