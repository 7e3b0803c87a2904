/*
 * Drives the secure processor's main mode: each public call sends a D1 command through the shared
 * SecureSerialPort singleton and reads the data of the reply frame. Replies are judged by their
 * first byte: ok() turns it into a boolean, and payload() strips it and throws when it is not 0.
 * confirm() sends a packet and does not wait for an answer. The callback is only stored and handed
 * back here.
 */
package com.evretec.command.secure;

import com.evretec.command.serial.ResponseFrame;
import com.evretec.command.serial.SecureSerialPort;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.safetycerti.SCSSLK21MainModeCallback;

/**
 * Commands of the secure processor's main mode over the secure serial link, D1 xx: 01 consume,
 * 02 echo, 03 exit main mode, 04 attack state, 05 clear attack state, 06 random, 07 terminal info,
 * 08 pass-through, 09 PIN test, 0A ready ACK, 0B password request, 0C sign, 0D test data; 0F
 * confirms the last request (no answer). A reply's first data byte is its status (0 = done).
 */
public class SecureCommand {

    /**
     * Passed as the timeout of every sendCommand call.
     */
    private static final int TIMEOUT_S = 10;
    private static SecureCommand instance;
    private SCSSLK21MainModeCallback callback;

    public static synchronized SecureCommand getInstance() {
        if (instance == null) {
            instance = new SecureCommand();
        }
        return instance;
    }

    /**
     * Null data goes out as an empty body, and a reply without data comes back as an empty array,
     * so ok() and payload() can test the length instead of null.
     */
    private static byte[] send(int ins, byte[] data) throws SDKException {
        ResponseFrame f = SecureSerialPort.getInstance().sendCommand(new byte[]{(byte) 0xD1, (byte) ins},
                data == null ? new byte[0] : data, TIMEOUT_S);
        return f.getData() == null ? new byte[0] : f.getData();
    }

    private static boolean ok(int ins, byte[] data) throws SDKException {
        byte[] d = send(ins, data);
        // An empty reply counts as failure, as does any non-zero status.
        return d.length > 0 && d[0] == 0;
    }

    private static byte[] payload(int ins, byte[] data) throws SDKException {
        byte[] d = send(ins, data);
        if (d.length == 0 || d[0] != 0) {
            throw new SDKException(SDKException.TERMINAL_CMD_RSP_CODE_ERR_OTHER);
        }
        // A reply of 00 AB CD gives AB CD; a reply of just 00 gives an empty array.
        byte[] out = new byte[d.length - 1];
        System.arraycopy(d, 1, out, 0, out.length);
        return out;
    }

    public void setCallback(SCSSLK21MainModeCallback callback) {
        this.callback = callback;
    }

    public SCSSLK21MainModeCallback getCallback() {
        return callback;
    }

    /** Confirms the request just answered. */
    public void confirm() throws SDKException {
        SecureSerialPort.getInstance().sendPacket(new byte[]{(byte) 0xD1, 0x0F}, new byte[0]);
    }

    public boolean consume(String amount) throws SDKException {
        // The amount is sent as its characters in the platform's default charset.
        return ok(0x01, amount.getBytes());
    }

    public byte[] echo(byte[] data) throws SDKException {
        return payload(0x02, data);
    }

    public boolean exitK21MainMode() throws SDKException {
        return ok(0x03, null);
    }

    public byte[] getAttackState() throws SDKException {
        return payload(0x04, null);
    }

    public byte[] clearAttackState() throws SDKException {
        return payload(0x05, null);
    }

    public byte[] getRandom(byte len) throws SDKException {
        // The length goes out as two bytes with a zero high byte, so 16 gives 00 10.
        return payload(0x06, new byte[]{0, len});
    }

    public byte[] getRandom(int len) throws SDKException {
        // The length is sent as 16 bits, big-endian: 300 gives 01 2C, and bits above 16 are
        // dropped.
        return payload(0x06, new byte[]{(byte) (len >> 8), (byte) len});
    }

    public byte[] getTerminalInfo(byte type) throws SDKException {
        return payload(0x07, new byte[]{type});
    }

    public boolean passthrough(byte[] cmd, byte[] data) throws SDKException {
        // cmd must not be null; data may be, and then cmd alone is sent.
        byte[] all = new byte[cmd.length + (data == null ? 0 : data.length)];
        System.arraycopy(cmd, 0, all, 0, cmd.length);
        if (data != null) {
            System.arraycopy(data, 0, all, cmd.length, data.length);
        }
        return ok(0x08, all);
    }

    public boolean pinTest(String pin) throws SDKException {
        return ok(0x09, pin.getBytes());
    }

    public boolean readyACK() throws SDKException {
        return ok(0x0A, null);
    }

    public boolean setPwdRequest(byte pwdType) throws SDKException {
        return ok(0x0B, new byte[]{pwdType});
    }

    public boolean sign() throws SDKException {
        return ok(0x0C, null);
    }

    public byte[] sendTestData(byte[] data) throws SDKException {
        return payload(0x0D, data);
    }
}
