package com.welbera.keypos;

/**
 * Command with class 0x7E, instruction 0x43, caller-chosen p1 and p2, and caller data.
 */
public class GetPrimaryBalance extends Command {

	public GetPrimaryBalance(byte p1, byte p2, byte []sendData) {
		this.cla = 0x7E;
		this.ins = 0x43;
		this.p1 = p1;
		this.p2 = p2;
		this.sendData = sendData;
		this.le = 0;
	}
}
