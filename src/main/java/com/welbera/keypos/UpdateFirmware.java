/*
 * Builds the firmware-packet command, class 0x70 and instruction 0x88, that TmsSend sends once per
 * packet. P1 marks where the packet falls in the sequence.
 */
package com.welbera.keypos;

public class UpdateFirmware extends Command {

    public UpdateFirmware(PackageState state, byte[] sendData) {
        this.cla = 0x70;
        this.ins = (byte) 0x88;

        // FirstPackage gives P1 0x01 and LastPackage gives 0x03. Any other state, in practice
        // OtherPackage, gives 0x02.
        if (state == PackageState.FirstPackage) {
            this.p1 = 0x01;
        } else if (state == PackageState.LastPackage) {
            this.p1 = 0x03;
        } else {
            this.p1 = 0x02;
        }

        this.p2 = 0x00;
        this.sendData = sendData;

        this.le = 0x00;
    }

    public enum PackageState {
        FirstPackage,
        OtherPackage,
        LastPackage
    }
}
