/*
 * Builds a command with class 0x7E and instruction 0x44, taking P1, P2 and the payload from the
 * caller.
 */
package com.welbera.keypos;

public class UpdateAppID extends Command {

    public UpdateAppID(byte p1, byte p2, byte[] sendData) {
        this.cla = 0x7E;
        this.ins = 0x44;

        this.p1 = p1;
        this.p2 = p2;
        this.sendData = sendData;

        this.le = 0x00;
    }
}
