package com.welbera.keypos;

import com.welbera.keypos.Util.Util;

import java.util.Hashtable;

/**
 * Command with class 0x7E, instruction 0x44, p1 0x07 and p2 0x00. Its data joins one entry per map
 * key: the key's low byte, a length byte, then the message encoded in GB2312. At most 20 entries
 * are sent, and a null map sends no data.
 */
public class SetPromptMessage extends Command{

	public SetPromptMessage(Hashtable<Integer, String> promptMessage) throws Exception {
		this.cla = 0x7E;
		this.ins = 0x44;
		this.p1 = 0x07;
		this.p2 = 0x00;
		this.sendData = null;

		if (promptMessage != null) {
			byte[] sendData = null;
			int i = 0;
			// Hashtable iteration order is unspecified, so with more than 20 keys which twenty are
			// sent depends on that order.
			for (Integer key : promptMessage.keySet()) {
				byte[] temp = promptMessage.get(key).getBytes("GB2312");
				byte[] bytes = new byte[2 + temp.length];
				bytes[0] = (byte) (key & 0xFF);
				// Key 5 with message "OK" becomes 05 02 4F 4B.
				bytes[1] = Util.getNumLow(temp.length);
				System.arraycopy(temp, 0, bytes, 2, temp.length);
				sendData = Util.concat(sendData, bytes);
				if (++i >= 20) {
					break;
				}
			}
			// An empty map adds no entries, so sendData stays null.
			this.sendData = sendData;

		}
		

		this.le = 0;
	}
}
