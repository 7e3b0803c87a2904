package com.welbera.keypos.Util;

/**
 * Byte and hex helpers of the keypos commands.
 */
public class Util {

	/** Key block mode of UpdateKey. */
	public enum EncryptedMode {
		ECB, CBC
	}

	/**
	 * Upper-case hex of the bytes; null gives "".
	 */
	public static String BytesToString(byte[] data) {
		if (data == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (byte b : data) {
			// Masking makes the byte unsigned, so (byte) 0x9F prints as "9F".
			sb.append(String.format("%02X", b & 0xFF));
		}
		return sb.toString();
	}

	/**
	 * Hex text to bytes, e.g. "9000" gives {0x90, 0x00}; null gives an empty array.
	 */
	public static byte[] StringToBytes(String hex) {
		if (hex == null) {
			return new byte[0];
		}
		hex = hex.replace(" ", "");
		// An odd final digit is dropped, so "9F1" gives one byte. A non-hex pair throws
		// NumberFormatException.
		byte[] ret = new byte[hex.length() / 2];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return ret;
	}

	/**
	 * Unsigned 16-bit value of a high and a low byte.
	 */
	public static int getInteger(byte high, byte low) {
		// High 0x01 and low 0x2C give 300. Masking keeps bytes above 0x7F from going negative.
		return ((high & 0xFF) << 8) | (low & 0xFF);
	}

	/**
	 * Only bits 8 to 15 are kept, so 300 gives 0x01.
	 */
	public static byte getNumHigh(int num) {
		return (byte) ((num >> 8) & 0xFF);
	}

	public static byte getNumLow(int num) {
		return (byte) (num & 0xFF);
	}

	/**
	 * a followed by b; a null part counts as empty.
	 */
	public static byte[] concat(byte[] a, byte[] b) {
		if (a == null) {
			a = new byte[0];
		}
		if (b == null) {
			b = new byte[0];
		}
		byte[] ret = new byte[a.length + b.length];
		System.arraycopy(a, 0, ret, 0, a.length);
		System.arraycopy(b, 0, ret, a.length, b.length);
		return ret;
	}
}
