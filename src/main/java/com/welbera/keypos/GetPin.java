package com.welbera.keypos;

/**
 * Command with class 0x80, instruction 0x18 and no data; p2 is 0x00 when blind is zero, otherwise
 * 0x10.
 */
public class GetPin extends Command{

	public GetPin(byte blind) {
		this.cla = (byte) 0x80;
		this.ins = 0x18;
		this.p1 = 0x00;
		
		if(blind==0)
		{
			this.p2 = 0x00;
			this.le = 0;
		}
		else
		{
			this.p2 = 0x10;
			this.le = 0;
		}
		this.sendData = null;
	}
}
