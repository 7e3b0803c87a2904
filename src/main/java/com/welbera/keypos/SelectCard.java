package com.welbera.keypos;

/**
 * Command with class 0xE1, instruction 0x0b, caller p1, p2 zero and no data.
 */
public class SelectCard extends Command{

	public SelectCard(byte p1) {
		this.cla = (byte) 0xE1;
		this.ins = 0x0b;
		this.p1 = p1;
		this.p2 = 0;
		this.sendData = null;
		this.le = 0;
	}
}
