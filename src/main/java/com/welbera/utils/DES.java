package com.welbera.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Single DES on one or more 8-byte blocks (ECB, no padding), as used by {@link Pub_DES}.
 */
public class DES {

	public static byte[] encrypt(byte[] data, byte[] key) {
		return crypt(data, key, Cipher.ENCRYPT_MODE);
	}

	public static byte[] decrypt(byte[] data, byte[] key) {
		return crypt(data, key, Cipher.DECRYPT_MODE);
	}

	private static byte[] crypt(byte[] data, byte[] key, int mode) {
		try {
			Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
			cipher.init(mode, new SecretKeySpec(key, 0, 8, "DES"));
			// Only whole 8-byte blocks are processed: 20 input bytes give 16 output bytes. Only
			// the first 8 key bytes are used.
			return cipher.doFinal(data, 0, data.length - data.length % 8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
