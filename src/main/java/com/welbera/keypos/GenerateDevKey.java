package com.welbera.keypos;

import com.welbera.keypos.Util.Util;

/**
 * Command with class 0x80, instruction 0x16, zero parameters and fixed data built by
 * Util.StringToBytes from "0400".
 */
public class GenerateDevKey extends Command {

	public GenerateDevKey() {
		this.cla = (byte) 0x80;
		this.ins = 0x16;
		this.p1 = 0x00;
		this.p2 = 0x00;
		this.sendData = Util.StringToBytes("0400");
		this.le = 0;
	}
}
