package com.evretec.command.serial;

import com.evretec.command.BaseCommand;

/**
 * Frames of the secure serial link: STX | LEN (2 bytes, binary) | CMD (2) | DATA | CHK | ETX,
 * CHK being the XOR of CMD and DATA. A reply is read as LEN then body, CHK, ETX.
 */
public class FrameCodec {

    public byte[] encodeCommand(byte[] cmd, byte[] data) {
        // Same framing as encodePacket.
        return encodePacket(cmd, data);
    }

    public byte[] encodePacket(byte[] header, byte[] data) {
        byte[] body = BaseCommand.join(header, data);
        // LEN is binary here, not decimal digits as in PacketCodec: a 300-byte body gives 01 2C.
        byte[] out = BaseCommand.join(new byte[]{0x02, (byte) (body.length >> 8), (byte) body.length}, body,
                new byte[]{xor(body, 0, body.length), 0x03});
        return out;
    }

    private static byte xor(byte[] b, int from, int to) {
        byte x = 0;
        for (int i = from; i < to; i++) {
            x ^= b[i];
        }
        return x;
    }

    /** resp = body | CHK | ETX; -1 when req's command (bytes 3..4 of its frame) differs. */
    public ResponseFrame parseResponse(byte[] resp, byte[] req) {
        ResponseFrame f = parseFrame(resp);
        // req is the whole sent frame, so its command sits after STX and the two LEN bytes.
        if (f.getStatus() == 0 && req != null && req.length > 4
                && (f.getCmd()[0] != req[3] || f.getCmd()[1] != req[4])) {
            f.setStatus(-1);
        }
        return f;
    }

    public ResponseFrame parseFrame(byte[] resp) {
        ResponseFrame f = new ResponseFrame();
        // The body excludes the trailing CHK and ETX.
        int bodyLen = resp.length - 2;
        // A body under 2 bytes cannot hold a command and is reported as -2, like a checksum error.
        if (bodyLen < 2 || xor(resp, 0, bodyLen) != resp[bodyLen]) {
            f.setStatus(-2);
            return f;
        }
        f.setCmd(new byte[]{resp[0], resp[1]});
        byte[] data = new byte[bodyLen - 2];
        System.arraycopy(resp, 2, data, 0, data.length);
        f.setData(data);
        f.setStatus(0);
        return f;
    }
}
