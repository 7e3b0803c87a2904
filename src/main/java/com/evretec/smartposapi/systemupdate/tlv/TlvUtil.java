/*
 * Turns TMS message maps into BER-TLV bytes and back: encodingTLV writes fields through write, and
 * decodingTLV, unpackArray and printLogStr all parse with the shared fields scanner. Arrays nest:
 * packArray emits DF01 fields whose bytes become one field's value, and unpackArray numbers them
 * from 0. Kinds are not written, so decoded fields are all marked binary.
 */
package com.evretec.smartposapi.systemupdate.tlv;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * BER-TLV coding of TMS messages. A message is the map's fields in tag order; an array (app
 * lists) is a run of DF01 fields, one per element.
 */
public class TlvUtil {

    private static final Charset GBK = Charset.forName("GBK");

    public static byte[] encodingTLV(Map<String, Pair<Integer, byte[]>> params) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // TreeMap sorts by tag text, so "9F0F" precedes "DF01"; a null value is written with
        // length 0.
        for (Map.Entry<String, Pair<Integer, byte[]>> e : new TreeMap<String, Pair<Integer, byte[]>>(params).entrySet()) {
            byte[] v = e.getValue().getValue();
            write(out, e.getKey(), v == null ? new byte[0] : v);
        }
        return out.toByteArray();
    }

    static void write(ByteArrayOutputStream out, String tag, byte[] v) {
        byte[] t = com.evretec.utils.StringUtil.hexStr2Bytes(tag);
        out.write(t, 0, t.length);
        // Length form: under 128 is one byte, up to 255 is 81 nn, longer is 82 hh ll; for example,
        // 300 bytes gives 82 01 2C.
        if (v.length < 0x80) {
            out.write(v.length);
        } else if (v.length < 0x100) {
            out.write(0x81);
            out.write(v.length);
        } else {
            out.write(0x82);
            out.write(v.length >> 8);
            out.write(v.length);
        }
        out.write(v, 0, v.length);
    }

    /** The message's fields by tag (hex text); kinds are unknown on reading, so all are binary. */
    public static Map<String, Pair<Integer, byte[]>> decodingTLV(byte[] data) {
        Map<String, Pair<Integer, byte[]>> map = new HashMap<String, Pair<Integer, byte[]>>();
        for (Pair<String, byte[]> f : fields(data)) {
            map.put(f.getKey(), new Pair<Integer, byte[]>(Tlv.KIND_BINARY, f.getValue()));
        }
        return map;
    }

    private static List<Pair<String, byte[]>> fields(byte[] d) {
        List<Pair<String, byte[]>> list = new ArrayList<Pair<String, byte[]>>();
        int off = 0;
        while (off < d.length) {
            int start = off;
            // Low five bits all set mean a multi-byte tag whose later bytes continue while bit 7
            // is set, so 9F 30 ends at 30.
            if ((d[off++] & 0x1F) == 0x1F) {
                while ((d[off++] & 0x80) != 0) {
                }
            }
            String tag = com.evretec.utils.HexDump.toHexString(d, start, off - start);
            int len = d[off++] & 0xFF;
            // A length byte up to 0x80 is the length itself; above that, its low bits count the
            // length bytes that follow, so 82 01 2C reads as 300.
            if (len > 0x80) {
                int n = len & 0x7F;
                len = 0;
                for (int i = 0; i < n; i++) {
                    len = (len << 8) | (d[off++] & 0xFF);
                }
            }
            byte[] v = new byte[len];
            // A truncated message makes this copy or an index read throw a runtime exception,
            // which printLogStr and BaseThread.baseAnalyze catch.
            System.arraycopy(d, off, v, 0, len);
            off += len;
            list.add(new Pair<String, byte[]>(tag, v));
        }
        return list;
    }

    public static byte[] packArray(List<String> items) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String s : items) {
            write(out, "DF01", s.getBytes(GBK));
        }
        return out.toByteArray();
    }

    /** The elements of an array, each as Pair(index, bytes). */
    public static List<Pair<Integer, byte[]>> unpackArray(byte[] data) {
        List<Pair<Integer, byte[]>> list = new ArrayList<Pair<Integer, byte[]>>();
        // Null input gives an empty list instead of an exception.
        if (data == null) {
            return list;
        }
        int i = 0;
        for (Pair<String, byte[]> f : fields(data)) {
            list.add(new Pair<Integer, byte[]>(i++, f.getValue()));
        }
        return list;
    }

    /** One "tag=value" line per field, values in hex. */
    public static String printLogStr(byte[] data) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Pair<String, byte[]> f : fields(data)) {
                sb.append(f.getKey()).append('=').append(com.evretec.utils.StringUtil.byte2HexStr(f.getValue())).append('\n');
            }
        } catch (RuntimeException e) {
            // On a malformed message the raw bytes are appended as hex after any lines already
            // built.
            sb.append(com.evretec.utils.StringUtil.byte2HexStr(data));
        }
        return sb.toString();
    }
}
