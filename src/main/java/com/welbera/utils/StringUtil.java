package com.welbera.utils;

/**
 * Hex text helpers.
 */
public class StringUtil {

	/**
	 * Upper-case hex of the bytes; null gives "".
	 */
	public static String byte2HexStr(byte[] b) {
		if (b == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(b.length * 2);
		for (byte x : b) {
			sb.append(Character.toUpperCase(Character.forDigit((x >> 4) & 0x0F, 16)));
			sb.append(Character.toUpperCase(Character.forDigit(x & 0x0F, 16)));
		}
		return sb.toString();
	}
}
