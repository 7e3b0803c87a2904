package com.evretec.smartposapi.systemupdate.tlv;

import java.util.Map;

/** A field whose value is bytes (text, lists); getValue gives the byte[]. */
public class TagBinaryValue<T> extends Tlv {

    @Override
    protected int kind() {
        return KIND_BINARY;
    }

    @Override
    public Object getValue(Map<String, Pair<Integer, byte[]>> map) {
        // Returns the stored array itself; an absent tag gives null, an empty field an empty
        // array.
        Pair<Integer, byte[]> p = map.get(tag);
        return p == null ? null : p.getValue();
    }
}
