/*
 * Stand-in for the Bluetooth card-reader vendor SDK (com.cardreader.*): only the members the project calls.
 * A request is sent as a command APDU: CLA INS P1 P2, then Lc (2 bytes) and data when there is data.
 * The reader answers data SW1 SW2.
 */
package com.cardreader.protocol;

public abstract class Request {
    final byte cla;
    final byte ins;
    final byte p1;
    final byte p2;
    final byte[] data;

    Request(int cla, int ins, int p1, int p2, byte[] data) {
        this.cla = (byte) cla;
        this.ins = (byte) ins;
        this.p1 = (byte) p1;
        this.p2 = (byte) p2;
        this.data = data;
    }

    public byte[] toBytes() {
        int n = data == null ? 0 : data.length;
        byte[] out = new byte[4 + (n > 0 ? 2 + n : 0)];
        out[0] = cla;
        out[1] = ins;
        out[2] = p1;
        out[3] = p2;
        if (n > 0) {
            out[4] = (byte) (n >> 8);
            out[5] = (byte) n;
            System.arraycopy(data, 0, out, 6, n);
        }
        return out;
    }
}
