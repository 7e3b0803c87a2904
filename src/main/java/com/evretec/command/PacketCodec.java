package com.evretec.command;

import com.evretec.utils.StringUtil;

/**
 * Frames of the serial link to the secure processor.
 * Request: STX | LEN (2 bytes, BCD digits) | SEQ | TYPE (0 reply wanted, 1 none) | CLA INS | DATA | ETX | LRC.
 * Reply body (what follows STX and LEN): SEQ | CLA INS | CODE (2 ASCII) | DATA, then ETX | LRC.
 * LRC is the XOR of LEN up to ETX (inclusive).
 */
public class PacketCodec {

    public byte[] packFrame(byte seq, byte[] claIns, byte[] data) {
        return pack(seq, (byte) 0, claIns, data);
    }

    public byte[] packNoReplyFrame(byte seq, byte[] claIns, byte[] data) {
        return pack(seq, (byte) 1, claIns, data);
    }

    private byte[] pack(byte seq, byte type, byte[] claIns, byte[] data) {
        byte[] body = BaseCommand.join(new byte[]{seq, type}, claIns, data);
        // The body length is written as four decimal digits and turned into two bytes: an 18-byte
        // body gives "0018", that is 00 18.
        byte[] len = StringUtil.hexStr2Bytes(String.format("%04d", body.length));
        // The last byte is reserved for the LRC and filled just below.
        byte[] frame = BaseCommand.join(new byte[]{0x02}, len, body, new byte[]{0x03, 0});
        // Index 1 skips STX. The end bound excludes only the LRC byte itself, so LEN through ETX
        // are covered.
        frame[frame.length - 1] = lrc(frame, 1, frame.length - 1);
        return frame;
    }

    static byte lrc(byte[] b, int from, int to) {
        byte x = 0;
        for (int i = from; i < to; i++) {
            x ^= b[i];
        }
        return x;
    }

    /** readBuf = body | ETX | LRC, as read after STX and LEN. */
    public CommandResponse decodeFrame(byte[] readBuf) {
        CommandResponse r = new CommandResponse();
        // The body is all but the trailing ETX and LRC.
        int bodyLen = readBuf.length - 2;
        byte[] len = StringUtil.hexStr2Bytes(String.format("%04d", bodyLen));
        // LEN is not in readBuf, so it is rebuilt from the body length and folded into the XOR.
        // lrc(0, bodyLen + 1) covers the body and ETX.
        byte x = (byte) (len[0] ^ len[1] ^ lrc(readBuf, 0, bodyLen + 1));
        if (x != readBuf[readBuf.length - 1]) {
            r.setResultCode(-2);
            return r;
        }
        // Body layout: 0 SEQ, 1..2 CLA INS, 3..4 response code, data from 5.
        byte[] cmd = {readBuf[1], readBuf[2]};
        r.setRespCmd(cmd);
        r.setRespCode(new byte[]{readBuf[3], readBuf[4]});
        // Data is what follows SEQ, CLA INS and CODE. A reply with no data gives an empty array,
        // not null.
        byte[] data = new byte[bodyLen - 5];
        System.arraycopy(readBuf, 5, data, 0, data.length);
        r.setParams(data);
        r.setResultCode(0);
        return r;
    }

    /** As decodeFrame, and -1 when the reply answers another command than sentClaIns. */
    public CommandResponse decodeResponse(byte[] readBuf, byte[] sentClaIns) {
        CommandResponse r = decodeFrame(readBuf);
        // Only a frame that passed the LRC check is compared. A null sentClaIns skips the check.
        if (r.getResultCode() == 0 && sentClaIns != null
                && (r.getRespCmd()[0] != sentClaIns[0] || r.getRespCmd()[1] != sentClaIns[1])) {
            r.setResultCode(-1);
        }
        return r;
    }
}
