package com.welbera.keypos;

/**
 * Command with class 0x80, instruction 0x23, no data and a caller-set expected length.
 */
public class GetETransLog extends Command{

	public GetETransLog(int le) {
		this.cla = (byte) 0x80;
		this.ins = 0x23;
		this.p1 = 0x00;
		this.p2 = 0x00;
		this.sendData = null;
		this.le = le;
	}
}
