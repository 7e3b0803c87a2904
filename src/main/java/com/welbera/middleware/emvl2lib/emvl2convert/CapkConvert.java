/*
 * Decodes a TLV blob describing a certification authority public key into an EmvCapk. The key
 * class comes from the first byte of tag 0xdf07: 1 builds an RSA key and 4 an SM2 key. Both read
 * key material from 0xdf02 and 0xdf04.
 */
package com.welbera.middleware.emvl2lib.emvl2convert;

import com.welbera.middleware.emvl2lib.EmvCapk;
import com.welbera.middleware.emvl2lib.EmvPubkey;
import com.welbera.middleware.emvl2lib.EmvRsaPubkey;
import com.welbera.middleware.emvl2lib.EmvSm2Pubkey;
import com.welbera.middleware.tlv.Tlv;
import com.welbera.middleware.tlv.TlvUnit;
import com.welbera.utils.HexDump;

public class CapkConvert {
	private EmvCapk capk = null;

	public CapkConvert(String str) {
		byte[] blob = HexDump.hexStringToByteArray(str);

		CapkConvertEx(blob);
	}

	public CapkConvert(byte[] blob) {

		CapkConvertEx(blob);
	}

	public void CapkConvertEx(byte[] blob) {
		Tlv td = new Tlv();

		EmvPubkey pubkey = null;
		td.parse(blob);

		TlvUnit rid = td.find(0x9f06);
		TlvUnit index = td.find(0x9f22);

		TlvUnit expireddate = td.find(0xdf05);
		TlvUnit hash = td.find(0xdf03);

		// RSA和SM2的模数
		TlvUnit modulus = td.find(0xdf02); // RSA and SM2

		//RSA和SM2的指数
		TlvUnit exponent = td.find(0xdf04); // RSA and SM2

		//公钥类型，1：RSA，4：SM2
		TlvUnit pktype = td.find(0xdf07);

		// Any missing required tag, an empty index or an empty type value ends the conversion
		// here. A failed call leaves capk unchanged, so it stays null after a failing constructor.
		if (rid == null || index == null || expireddate == null || hash == null
				|| modulus == null || exponent == null || pktype == null
				|| pktype.getLen() < 1 || index.getLen() < 1) {
			return ;
		}

		if (pktype.getValue()[0] == 1) {
			pubkey = new EmvRsaPubkey(modulus.getValue(), exponent.getValue());
		} else if (pktype.getValue()[0] == 4) {
			pubkey = new EmvSm2Pubkey(modulus.getValue(), exponent.getValue());
		} else {
			return ;
		}

		// Only the first byte of the index is kept; the date, RID and hash are passed at the
		// length found.
		capk = new EmvCapk(expireddate.getValue(), rid.getValue(), index.getValue()[0], pubkey, hash.getValue());
	}

	/**
	 * Null when the blob lacked a required tag or carried a key type other than 1 or 4.
	 */
	public EmvCapk getCapk() {
		return capk;
	}
}
