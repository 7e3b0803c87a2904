package com.welbera.keypos;

/**
 * Command with class 0x80, instruction 0x24, zero parameters and caller data.
 */
public class EmvWholeProcess extends Command{

	public EmvWholeProcess(byte[] sendData) {
		this.cla = (byte) 0x80;
		this.ins = 0x24;
		this.p1 = 0x00;
		this.p2 = 0x00;
		this.sendData = sendData;
		this.le = 0;
	}
}
