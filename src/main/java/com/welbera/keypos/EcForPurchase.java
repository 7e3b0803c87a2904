/*
 * Builds a command whose data is bkAsc plus the current local time as yyMMddHHmmss, with CLA 0x80,
 * INS 0x22, P1 and P2 zero and Le 0.
 */
package com.welbera.keypos;

import com.welbera.keypos.Util.Util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EcForPurchase extends Command {

	public EcForPurchase(String bkAsc) {
		
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		String str = format.format(new Date());

		// Drops the two leading year digits, so the 14-character timestamp becomes 12 characters.
		str = str.substring(2, str.length());

		byte[] tmpData = Util.StringToBytes(bkAsc + str);

		this.cla = (byte) 0x80;
		this.ins = 0x22;
		this.p1 = 0x00;
		this.p2 = 0x00;
		this.sendData = tmpData;
		this.le = 0;
	}
}
