package com.evretec.smartposapi.systemupdate.tlv;

import java.util.Map;

/**
 * One field of a TMS message, written into / read from the message map (tag hex text to
 * Pair(kind, value bytes)): setTag("9F30").setValue(...).put(map), setTag("9F0F").getValue(map).
 */
public abstract class Tlv {

    public static final int KIND_BINARY = 0;
    public static final int KIND_HEX = 1;

    protected String tag;
    protected byte[] value;

    public Tlv setTag(String tag) {
        // Upper-cased so that "9f30" and "9F30" address the same map key.
        this.tag = tag.toUpperCase();
        return this;
    }

    public String getTag() {
        return tag;
    }

    public Tlv setValue(byte[] value) {
        this.value = value;
        return this;
    }

    /** A number, as big-endian bytes of the fewest bytes (at least one). */
    public Tlv setValue(long number) {
        int n = 1;
        // Counts the bytes needed: 300 takes 2 (01 2C), 0 still takes 1, and a negative number
        // takes all 8.
        while (n < 8 && (number >>> (8 * n)) != 0) {
            n++;
        }
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            // The highest byte goes first.
            b[n - 1 - i] = (byte) (number >>> (8 * i));
        }
        this.value = b;
        return this;
    }

    protected abstract int kind();

    public Tlv put(Map<String, Pair<Integer, byte[]>> map) {
        // A second put with the same tag replaces the first.
        map.put(tag, new Pair<Integer, byte[]>(kind(), value));
        return this;
    }

    /** This tag's value in the map in this kind's form, or null when absent. */
    public abstract Object getValue(Map<String, Pair<Integer, byte[]>> map);
}
