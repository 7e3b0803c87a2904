package com.evretec.command;

import com.evretec.exception.SDKException;

/**
 * Field helpers of the terminal command set: an LLVAR field is a 2-byte big-endian length then the
 * bytes. exchange() sends one command and returns its data when the terminal answers "00".
 */
public class BaseCommand {

    /** A field read back with getLLVARBuffer: its bytes and the offset after it. */
    public static class LLVar {
        /**
         * Bytes of the field without its 2-byte length.
         */
        public byte[] value;
        /**
         * Offset just past this field, where the next field begins.
         */
        public int offset;
    }

    /** Writes len(2) + data at off (len 0 for null); returns the offset after it. */
    public int appendLLVARBuffer(byte[] buf, int off, byte[] data) {
        int len = data == null ? 0 : data.length;
        // The length is written high byte first, so 300 bytes gives 01 2C. Only 0..65535 fits in
        // the two bytes.
        buf[off] = (byte) (len >> 8);
        buf[off + 1] = (byte) len;
        if (len > 0) {
            System.arraycopy(data, 0, buf, off + 2, len);
        }
        return off + 2 + len;
    }

    /** Writes data as it is at off; returns the offset after it. */
    public int appandFIXEDBuffer(byte[] buf, int off, byte[] data) {
        // A null field writes nothing and leaves the offset unchanged, unlike appendLLVARBuffer,
        // which writes a zero length.
        if (data == null) {
            return off;
        }
        System.arraycopy(data, 0, buf, off, data.length);
        return off + data.length;
    }

    public LLVar getLLVARBuffer(byte[] buf, int off) {
        LLVar v = new LLVar();
        // Both bytes are masked so a byte of 0x80 or more reads as unsigned: 01 2C gives 300.
        int len = ((buf[off] & 0xFF) << 8) | (buf[off + 1] & 0xFF);
        v.value = new byte[len];
        // Throws when buf holds fewer than len bytes after the length field.
        System.arraycopy(buf, off + 2, v.value, 0, len);
        v.offset = off + 2 + len;
        return v;
    }

    /** Sends cla ins data; the answer's data when the response code is OK, else SDKException(code). */
    public static byte[] exchange(int cla, int ins, byte[] data, int timeoutMs) throws SDKException {
        return exchange(cla, ins, data, timeoutMs, Transfer.TRANS_TYPE_SEND_READ);
    }

    /** As exchange, with a Transfer.TRANS_TYPE_* (…_NOT_LOGIN for the boot loader). */
    public static byte[] exchange(int cla, int ins, byte[] data, int timeoutMs, int type) throws SDKException {
        CommandResponse rsp = Transfer.getInstance().translate(new byte[]{(byte) cla, (byte) ins},
                data == null ? new byte[0] : data, timeoutMs, type);
        // A reply with no response code at all does not match "00" and ends in the exception
        // below.
        if (SDKException.TERMINAL_CMD_RSP_CODE_OK[0].equals(rsp.getResponseCode())) {
            // Never null, so callers can test length directly.
            return rsp.getData() == null ? new byte[0] : rsp.getData();
        }
        throw new SDKException(rsp.getResponseCode());
    }

    /** Concatenates the parts (null parts are skipped). */
    public static byte[] join(byte[]... parts) {
        int n = 0;
        for (byte[] p : parts) {
            // A null part counts as zero bytes.
            n += p == null ? 0 : p.length;
        }
        byte[] out = new byte[n];
        int off = 0;
        for (byte[] p : parts) {
            if (p != null) {
                System.arraycopy(p, 0, out, off, p.length);
                off += p.length;
            }
        }
        return out;
    }

    /** A 2-byte length then the bytes. */
    public static byte[] llvar(byte[] data) {
        int len = data == null ? 0 : data.length;
        // Because join skips null, llvar(null) is just the two bytes 00 00.
        return join(new byte[]{(byte) (len >> 8), (byte) len}, data);
    }
}
