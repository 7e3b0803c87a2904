package com.ralvario.finosdk.helpers;

import java.util.Arrays;

/**
 * Growing byte buffer for replies read byte by byte from the device.
 */
public class ByteAccumulator {
    private byte[] data = new byte[64];
    private int size;

    public void append(byte b) {
        if (size == data.length) {
            data = Arrays.copyOf(data, size * 2);
        }
        data[size++] = b;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(data, size);
    }
}
