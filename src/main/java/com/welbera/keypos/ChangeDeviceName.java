package com.welbera.keypos;

/**
 * Uses ins 0x89, unlike SetDeviceName which goes through the 7E 44 family.
 */
public class ChangeDeviceName extends Command{

	public ChangeDeviceName(byte []sendData) {
		this.cla = 0x7E;
		this.ins = (byte)0x89;
		this.p1 = 0;
		this.p2 = 0;
		this.sendData = sendData;
		this.le = 0;
	}
}
