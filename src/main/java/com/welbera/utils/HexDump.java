package com.welbera.utils;

/**
 * Hex text to bytes.
 */
public class HexDump {

	/**
	 * "9F1A02" gives {0x9F, 0x1A, 0x02}; spaces are ignored.
	 */
	public static byte[] hexStringToByteArray(String s) {
		s = s.replace(" ", "");
		// An odd final digit is dropped, so "9F1" gives one byte.
		byte[] b = new byte[s.length() / 2];
		for (int i = 0; i < b.length; i++) {
			b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
		}
		return b;
	}
}
