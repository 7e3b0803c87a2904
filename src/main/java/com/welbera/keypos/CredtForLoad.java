package com.welbera.keypos;

/**
 * Command with class 0x7E, instruction 0x40, caller p1, p2 and data.
 */
public class CredtForLoad extends Command{

	public CredtForLoad(byte p1, byte p2, byte []sendData) {
		this.cla = 0x7E;
		this.ins = 0x40;
		this.p1 = p1;
		this.p2 = p2;
		this.sendData = sendData;
		this.le = 0;
	}
}
