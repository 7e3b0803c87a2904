package com.welbera.keypos;

/**
 * Command with class 0x7E, instruction 0x14, p1 zero, caller p2 and no data.
 */
public class GetSafeCode extends Command {

	public GetSafeCode(byte p2) {
		this.cla = (byte) 0x7E;
		this.ins = 0x14;
		this.p1 = 0;
		this.p2 = p2;
		this.sendData = null;
		this.le = 0;
	}
}
