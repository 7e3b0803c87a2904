package com.welbera.utils;

/**
 * Hex text helpers.
 */
public class StringUtil {

	/**
	 * Upper-case hex of the bytes; null gives "".
	 */
	public static String byte2HexStr(byte[] b) {
		// Delegates to the SDK helper, so its output format applies unchanged.
		return com.evretec.utils.StringUtil.byte2HexStr(b);
	}
}
