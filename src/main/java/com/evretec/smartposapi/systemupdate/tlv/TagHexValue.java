package com.evretec.smartposapi.systemupdate.tlv;

import java.util.Map;

/** A field whose value is a number (big-endian bytes); getValue gives it as a Long. */
public class TagHexValue extends Tlv {

    @Override
    protected int kind() {
        return KIND_HEX;
    }

    @Override
    public Object getValue(Map<String, Pair<Integer, byte[]>> map) {
        Pair<Integer, byte[]> p = map.get(tag);
        if (p == null || p.getValue() == null) {
            return null;
        }
        long v = 0;
        for (byte b : p.getValue()) {
            // Each byte shifts the total left by 8: bytes 01 2C give 300. With more than 8 bytes
            // only the last 8 remain.
            v = (v << 8) | (b & 0xFF);
        }
        return Long.valueOf(v);
    }
}
