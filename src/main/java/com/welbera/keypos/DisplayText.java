package com.welbera.keypos;

/**
 * Command with class 0x7E, instruction 0x13, caller p1, p2 zero and data.
 */
public class DisplayText extends Command{

	public DisplayText(byte p1, byte[] sendData) {
		this.cla = 0x7E;
		this.ins = 0x13;
		this.p1 = p1;
		this.p2 = 0;
		this.sendData = sendData;
		this.le = 0;
	}
}
