/*
 * Builds a key-update command with class 0x80, instruction 0x15 and P1 0. P2 selects whether the
 * payload is sent as given or prefixed with two bytes.
 */
package com.welbera.keypos;

import com.welbera.keypos.Util.Util;

public class UpdateKey extends Command {

    public UpdateKey(byte p2, Util.EncryptedMode mode, byte[] sendData) {
        this.cla = (byte) 0x80;
        this.ins = 0x15;

        this.p1 = 0x00;
        this.p2 = p2;

        // For P2 0xF0 or 0x00 the payload passes unchanged and mode is ignored.
        if (p2 == (byte) 0xF0 || p2 == 0x00) {
            this.sendData = sendData;
        } else {
            byte[] m;
            // The prefix is a mode byte, 0x00 for ECB and 0x01 otherwise, followed by
            // Util.getNumLow of the payload length less 12 for P2 1–4, or less 8 for other values.
            // For example, 28 bytes with P2 0x02 passes 16.
            if (p2 == 0x01 || p2 == 0x02 || p2 == 0x03 || p2 == 0x04) {
                m = new byte[]
                        {
                                (mode == Util.EncryptedMode.ECB ? (byte) 0x00 : (byte) 0x01),
                                Util.getNumLow(sendData.length - 8 - 4)
                        };
            }
            else {
                m = new byte[]
                        {
                                (mode == Util.EncryptedMode.ECB ? (byte) 0x00 : (byte) 0x01),
                                Util.getNumLow(sendData.length - 8)
                        };
            }
            this.sendData = Util.concat(m, sendData);
        }
        this.le = 0x00;
    }
}
