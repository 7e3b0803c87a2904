package com.welbera.keypos;

import java.util.List;

/**
 * Command with class 0x7E, instruction 0x44, p1 0x07 and p2 0x01. Its data holds the low eight
 * bits of each list index, at most 20 of them, and a null list sends no data.
 */
public class GetPromptMessage extends Command{

	public GetPromptMessage(List<Integer> enIndexlist) {
		this.cla = 0x7E;
		this.ins = 0x44;
		this.p1 = 0x07;
		this.p2 = 0x01;
		this.sendData = null;

		if (enIndexlist != null) {
			// The array takes the full list size, so with more than 20 indices the bytes after the
			// twentieth stay zero.
			byte[] tmpBytes = new byte[enIndexlist.size()];
			int i = 0;
			for (Integer index : enIndexlist) {
				tmpBytes[i] = (byte) (index & 0xFF);
				if (++i >= 20) {
					break;
				}
			}
			this.sendData = tmpBytes;
		}
		
		this.le = 0;
	}
}
