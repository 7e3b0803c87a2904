package com.welbera.keypos;

/**
 * Command with class 0x7E, instruction 0x90, caller-chosen p1 and p2, and caller data.
 */
public class GetpinBlock extends Command {

	public GetpinBlock(byte p1, byte p2, byte[] sendData) {
		this.cla = 0x7E;
		this.ins = (byte) 0x90;
		this.p1 = p1;
		this.p2 = p2;
		this.sendData = sendData;
		this.le = 0;
	}
}
