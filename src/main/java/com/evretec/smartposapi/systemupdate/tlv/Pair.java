package com.evretec.smartposapi.systemupdate.tlv;

/** A key and its value; in TMS messages the value kind (Tlv.KIND_*) and the value bytes. */
public class Pair<A, B> {
    /**
     * Both references are final, but a byte[] value is shared with the caller, not copied.
     */
    private final A key;
    private final B value;

    public Pair(A key, B value) {
        this.key = key;
        this.value = value;
    }

    public A getKey() {
        return key;
    }

    public B getValue() {
        return value;
    }
}
