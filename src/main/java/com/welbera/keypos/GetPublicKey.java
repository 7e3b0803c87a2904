package com.welbera.keypos;

/**
 * Command with class 0x80, instruction 0x17, no data and a caller-set expected length.
 */
public class GetPublicKey extends Command{
	public GetPublicKey(int le) {
		this.cla = (byte) 0x80;
		this.ins = 0x17;
		this.p1 = 0x00;
		this.p2 = 0x00;
		this.sendData = null;
		this.le = le;
	}
}
