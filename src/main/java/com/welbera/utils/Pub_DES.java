/*
 * Encrypts and decrypts byte arrays in 8-byte blocks, in ECB or CBC mode, using single, two-key or
 * three-key DES chosen by key length. Both public entry points split the input into blocks and
 * pass each one to DESECB, which chains Syd_SoftDes passes. A null input, a bad length, an unknown
 * mode character or an unsupported key length all return null rather than throw.
 */
package com.welbera.utils;

public class Pub_DES {
	/**
	 * nType is 1 to encrypt and 0 to decrypt, so 1 - nType gives the opposite direction for the
	 * middle pass; key1 holds the 8-byte subkey currently needed.
	 */
	private static byte[] DESECB(byte[] source, byte[] key, int nKeyLen, int nEnc) {
		byte[] temp = null;
		byte[] result = null;
		byte[] key1 = new byte[8];
		int nType;

		if ((source == null) || (key == null))
			return null;

		if ((nEnc == 'e') || (nEnc == 'E')) {
			nType = 1;
		} else if ((nEnc == 'd') || (nEnc == 'D')) {
			nType = 0;
		} else
			return null;
		if (nKeyLen == 8) {
			result = Syd_SoftDes(source, key, nType);
		} else if (nKeyLen == 16) {
			temp = Syd_SoftDes(source, key, nType);
			System.arraycopy(key, 8, key1, 0, 8);
			temp = Syd_SoftDes(temp, key1, 1 - nType);
			result = Syd_SoftDes(temp, key, nType);
		} else if (nKeyLen == 24) {
			// Three-key form: encryption applies bytes 0-7, then 8-15 reversed, then 16-23;
			// decryption uses the same subkeys in reverse order.
			if (nType == 1) {
				temp = Syd_SoftDes(source, key, nType);
			} else {
				System.arraycopy(key, 16, key1, 0, 8);
				temp = Syd_SoftDes(source, key1, nType);
			}
			System.arraycopy(key, 8, key1, 0, 8);
			temp = Syd_SoftDes(temp, key1, 1 - nType);
			if (nType == 0) {
				result = Syd_SoftDes(temp, key, nType);
			} else {
				System.arraycopy(key, 16, key1, 0, 8);
				result = Syd_SoftDes(temp, key1, nType);
			}
		} else
			return null;

		return result;
	}

	/**
	 * Only the first 8 bytes of pbInit are read, as the first chaining vector; the output is as
	 * long as the input.
	 */
	public static byte[] PubCrypt_DESCBC(byte[] pbSource, byte[] pbKey,
										 int nKeyLen, byte[] pbInit, int nEnc) {
		byte[] pbVect = new byte[8];
		byte[] pbTmp = null;
		byte[] pbDest = null;

		int nDataLen = pbSource.length;

		// 1.Check the parameters
		if ((pbSource == null) || (pbKey == null) || (pbInit == null)
				|| (nDataLen <= 0) || (nDataLen % 8 != 0))
			return null;

		System.arraycopy(pbInit, 0, pbVect, 0, 8);
		pbTmp = new byte[8];
		pbDest = new byte[nDataLen];
		if ((nEnc == 'e') || (nEnc == 'E')) {
			for (int i = 0; i < nDataLen / 8; i++) {
				int nPos = i * 8;

				System.arraycopy(pbSource, nPos, pbTmp, 0, 8);
				// Each plaintext block is XORed with the previous cipher block, or with the vector
				// for the first block, before it is encrypted.
				pbVect = DESECB(Pub_DoXor(pbVect, pbTmp, 8), pbKey, nKeyLen, nEnc);
				if (pbVect == null) {
					return null;
				}
				System.arraycopy(pbVect, 0, pbDest, nPos, 8);
			}
		} else if ((nEnc == 'd') || (nEnc == 'D')) {
			for (int i = 0; i < nDataLen / 8; i++) {
				int nPos = i * 8;

				System.arraycopy(pbSource, nPos, pbTmp, 0, 8);
				byte[] pbPlain = DESECB(pbTmp, pbKey, nKeyLen, nEnc);
				if (pbPlain == null) {
					return null;
				}
				pbVect = Pub_DoXor(pbVect, pbPlain, 8);
				System.arraycopy(pbVect, 0, pbDest, nPos, 8);
				// This must follow the XOR, which still needs the previous cipher block; the
				// current cipher block becomes the next vector.
				System.arraycopy(pbSource, nPos, pbVect, 0, 8);
			}
		} else
			return null;

		return pbDest;
	}

	/**
	 * Each block is transformed on its own, so equal input blocks give equal output blocks; one
	 * failed block makes the whole call return null.
	 */
	public static byte[] PubCrypt_DESECB(byte[] pbSource, byte[] pbKey,
										 int nKeyLen, char nEnc) {
		byte[] pbTmp = null;
		byte[][] pbDest = null;
		byte[] pbReturnDest = null;
		int nCounter = 0;
		int nTmpCnt = 0;

		// 1.Init data and check data
		if ((pbSource == null) || (pbKey == null))
			return pbReturnDest;

		int nDataLen = pbSource.length;
		if ((nDataLen <= 0) || (nDataLen % 8 != 0))
			return pbReturnDest;


		pbReturnDest = new byte[nDataLen];
		pbTmp = new byte[8];
		pbDest = new byte[nDataLen / 8][8];
		for (nCounter = 0; nCounter < nDataLen / 8; nCounter++) {
			System.arraycopy(pbSource, nCounter * 8, pbTmp, 0, 8);
			pbDest[nTmpCnt] = DESECB(pbTmp, pbKey, nKeyLen, nEnc);
			if (pbDest[nTmpCnt] == null) {
				return null;
			}
			nTmpCnt++;
		}
		if (nTmpCnt >= nDataLen / 8) {
			for (nCounter = 0; nCounter < nDataLen / 8; nCounter++) {
				System.arraycopy(pbDest[nCounter], 0, pbReturnDest, nCounter * 8, 8);
			}
		}

		return pbReturnDest;
	}

	/**
	 * Changes pbOperand1 in place and returns that same array.
	 */
	private static byte[] Pub_DoXor(byte pbOperand1[], byte pbOperand2[],
									int widthByte) // Bytes
	{
		for (int i = 0; i < widthByte; i++)
			pbOperand1[i] ^= pbOperand2[i];
		return pbOperand1;
	}

	/**
	 * Only an nEnc of 0 decrypts; any other value encrypts.
	 */
	private static byte[] Syd_SoftDes(byte[] pbSour, byte[] pbKey, int nEnc) {
		if (nEnc == 0) {
			return DES.decrypt(pbSour, pbKey);
		} else {
			return DES.encrypt(pbSour, pbKey);
		}
	}
}
