package com.welbera.keypos;

/**
 * Command with class 0x80, instruction 0x21, p1 zero, caller p2 and no data.
 */
public class ReadMagCard extends Command{
	public ReadMagCard(byte p2) {
		this.cla = (byte) 0x80;
		this.ins = 0x21;
		this.p1 = 0x00;
		this.p2 = p2;
		this.sendData = null;
		this.le = 0;
	}
}
