/*
 * Stand-in for the Bluetooth card-reader vendor SDK (com.device.*): only the members the project calls.
 * Frame: AA 55, data length (2 bytes, low first), data, CRC-16 of the data (reflected poly 0x8408,
 * init FFFF, byte-swapped, low byte first) - the framing the keypos reader uses.
 */
package com.device.protocol;

import com.device.bluetooth.exception.DataParseException;

public class FrameCodec {

    public static byte[] encode(byte[] data) {
        byte[] frame = new byte[data.length + 6];
        frame[0] = (byte) 0xAA;
        frame[1] = (byte) 0x55;
        frame[2] = (byte) data.length;
        frame[3] = (byte) (data.length >> 8);
        System.arraycopy(data, 0, frame, 4, data.length);
        int crc = crc(data);
        frame[frame.length - 2] = (byte) crc;
        frame[frame.length - 1] = (byte) (crc >> 8);
        return frame;
    }

    public static byte[] decode(byte[] frame) throws DataParseException {
        if (frame == null || frame.length < 6 || frame[0] != (byte) 0xAA || frame[1] != (byte) 0x55) {
            throw new DataParseException("bad frame header");
        }
        int len = (frame[2] & 0xFF) | ((frame[3] & 0xFF) << 8);
        if (len != frame.length - 6) {
            throw new DataParseException("bad frame length");
        }
        byte[] data = new byte[len];
        System.arraycopy(frame, 4, data, 0, len);
        int crc = (frame[frame.length - 2] & 0xFF) | ((frame[frame.length - 1] & 0xFF) << 8);
        if (crc != crc(data)) {
            throw new DataParseException("bad frame crc");
        }
        return data;
    }

    static int crc(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8408 : crc >>> 1;
            }
        }
        return ((crc & 0xFF) << 8) | (crc >> 8);
    }
}
