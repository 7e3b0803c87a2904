package com.welbera.keypos;

/**
 * Command with class 0x80, instruction 0x12, p1 zero, caller p2 and data.
 */
public class DeviceAuth extends Command {

	public DeviceAuth(byte p2, byte []sendData) {
		this.cla = (byte) 0x80;
		this.ins = 0x12;
		this.p1 = 0x00;
		this.p2 = p2;
		this.sendData = sendData;
		this.le = 0;
	}
}
