/*
 * Converts an EmvCapk into a TLV blob for the kernel. RID, index, expiry, hash and the two
 * algorithm bytes are always added, so the first four must be non-null. The key goes into DF02 and
 * DF04 whatever its type. packet() returns Tlv's encoding.
 */
package evretec.middleware.emvl2lib.emvl2convert;

import evretec.middleware.emvl2lib.EmvCapk;
import evretec.middleware.emvl2lib.EmvPubkeyType;
import evretec.middleware.tlv.Tlv;
import evretec.middleware.tlv.TlvUnit;

public class CapkPacket {
	private Tlv tlv = null;

	public CapkPacket(EmvCapk kp) {
		tlv = new Tlv();

		tlv.add(new TlvUnit(0x9f06, kp.getRid().length, kp.getRid()));

		byte[] index = { kp.getIndex() };
		tlv.add(new TlvUnit(0x9f22, index.length, index));

		tlv.add(new TlvUnit(0xdf05, kp.getExpiredDate().length, kp.getExpiredDate()));

		tlv.add(new TlvUnit(0xdf03, kp.getHashValue().length, kp.getHashValue()));

		byte[] pkalgorithm = { kp.getPkAlgorithm() };
		tlv.add(new TlvUnit(0xdf07, pkalgorithm.length, pkalgorithm));

		byte[] hashalgorithm = { kp.getHashAlgorithm() };
		tlv.add(new TlvUnit(0xdf06, hashalgorithm.length, hashalgorithm));

		// RSA sends modulus and exponent. Any other type sends the SM2 XY value and the parameter
		// flag in the same two tags.
		if (kp.getPubkey().getEmvType().equals(EmvPubkeyType.EMV_PK_RSA)) {
			tlv.add(new TlvUnit(0xdf02, kp.getRsaModulus().length, kp.getRsaModulus()));
			tlv.add(new TlvUnit(0xdf04, kp.getRsaExp().length, kp.getRsaExp()));
		} else {
			tlv.add(new TlvUnit(0xdf02, kp.getSm2KeyXY().length, kp.getSm2KeyXY()));
			tlv.add(new TlvUnit(0xdf04, kp.getSm2EccParamFlag().length, kp.getSm2EccParamFlag()));
		}
	}

	public byte[] packet() {
		return tlv.packet();
	}
}
