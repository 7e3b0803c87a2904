/*
 * Command with class 0x7E, instruction 0x84, zero parameters and caller data.
 */
package com.welbera.keypos;

public class Apdu extends Command{

	public Apdu(byte[] sendData) {
		this.cla = (byte) 0x7E;
		this.ins = (byte) 0x84;
		this.p1 = 0;
		this.p2 = 0;
		this.sendData = sendData;
		this.le = 0;
	}
}
