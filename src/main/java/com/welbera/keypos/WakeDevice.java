/*
 * Builds a command with class 0x62 and instruction 0x14, with zero P1, P2 and Le and no payload.
 */
package com.welbera.keypos;

public class WakeDevice extends Command {

    public WakeDevice() {
        this.cla = 0x62;
        this.ins = 0x14;

        this.p1 = 0x00;
        this.p2 = 0x00;
        this.sendData = null;

        this.le = 0x00;
    }
}
