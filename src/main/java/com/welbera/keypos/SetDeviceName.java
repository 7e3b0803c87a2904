package com.welbera.keypos;

/**
 * Command with class 0x7E, instruction 0x44, p1 0x06, p2 zero and caller data.
 */
public class SetDeviceName extends Command{

	public SetDeviceName(byte []sendData) {
		this.cla = 0x7E;
		this.ins = 0x44;
		this.p1 = 0x06;
		this.p2 = 0;
		this.sendData = sendData;
		this.le = 0;
	}
}
