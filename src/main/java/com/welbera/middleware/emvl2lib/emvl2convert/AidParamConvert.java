/*
 * Decodes a BER-TLV blob of terminal settings for one application, given as bytes or as hex text,
 * into an EmvAid. AidParamConvertEx parses the blob once and builds the EmvAid from the AID,
 * selection indicator and version. The helpers setLimit, setTac, setRandomTransactionParam and
 * setTermAbilities then each read their own tags from that same parsed Tlv and write them into the
 * shared aid field. A missing tag reaches EmvAid as a null array or a 0 byte; the online-PIN flag
 * is the exception and defaults to 1.
 */
package com.welbera.middleware.emvl2lib.emvl2convert;

import com.welbera.middleware.emvl2lib.EmvAid;
import com.welbera.middleware.tlv.Tlv;
import com.welbera.middleware.tlv.TlvUnit;
import com.welbera.utils.HexDump;

public class AidParamConvert {
	/**
	 * Set by AidParamConvertEx; every set* helper writes into it, so it must exist before they
	 * run.
	 */
	private EmvAid aid = null;

	/**
	 * Turns the hex text into bytes, then follows the same path as the byte[] constructor.
	 */
	public AidParamConvert(String str) {
		byte[] blob = HexDump.hexStringToByteArray(str);

		AidParamConvertEx(blob);
	}

	public AidParamConvert(byte[] blob) {
		AidParamConvertEx(blob);
	}

	/**
	 * Values keep whatever length the blob gave them, and an absent tag is passed as null. The
	 * call passes cllimit (0xdf20) before cloffline (0xdf19), the reverse of the order they are
	 * read in.
	 */
	private void setLimit(Tlv tlv)
	{
		TlvUnit zeroTlv = null;
		byte[] floorlimit = null;
		byte[] eclimit = null;
		byte[] cloffline = null;
		byte[] cllimit = null;
		byte[] cvmlimit = null;

		// floorlimit
		zeroTlv = tlv.find(0x9f1b);
		if (zeroTlv != null) {
			floorlimit = zeroTlv.getValue();
		}

		// ec limit
		zeroTlv = tlv.find(0x9f7b);
		if (zeroTlv != null) {
			eclimit = zeroTlv.getValue();
		}

		// cloffline
		zeroTlv = tlv.find(0xdf19);
		if (zeroTlv != null) {
			cloffline = zeroTlv.getValue();
		}

		// cllimit
		zeroTlv = tlv.find(0xdf20);
		if (zeroTlv != null) {
			cllimit = zeroTlv.getValue();
		}

		// cvmlimit
		zeroTlv = tlv.find(0xdf21);
		if (zeroTlv != null) {
			cvmlimit = zeroTlv.getValue();
		}

		aid.setLimit(floorlimit, eclimit, cllimit, cloffline, cvmlimit);
	}

	/**
	 * Each percentage is the first byte of its tag's value and stays 0 when that tag is absent or
	 * empty; the threshold stays null when 0xdf15 is absent.
	 */
	private void setRandomTransactionParam(Tlv tlv)
	{
		TlvUnit zeroTlv = null;
		byte[] thresholdValue = null;
		byte maxTargetPercent = 0;
		byte targetPercent = 0;

		// 随机交易目标百分数阈值TLV查找
		zeroTlv = tlv.find(0xdf15);
		if (zeroTlv != null) {
			thresholdValue = zeroTlv.getValue();
		}

		// 分配的最大目标百分比 TLV查找
		zeroTlv = tlv.find(0xdf16);
		// The length check stops an empty value from causing an out-of-bounds read of byte 0.
		if (zeroTlv != null && zeroTlv.getLen() >= 1) {
			maxTargetPercent = zeroTlv.getValue()[0];
		}

		// 随机交易目标百分数TLV查找
		zeroTlv = tlv.find(0xdf17);
		if (zeroTlv != null && zeroTlv.getLen() >= 1) {
			targetPercent = zeroTlv.getValue()[0];
		}

		aid.setRandomTransactionParam(thresholdValue, maxTargetPercent, targetPercent);
	}

	/**
	 * Reads the three TAC arrays from 0xdf11, 0xdf12 and 0xdf13; each stays null when its tag is
	 * absent.
	 */
	private void setTac(Tlv tlv)
	{
		TlvUnit zeroTlv = null;
		byte[] tacdefault = null;
		byte[] taconline = null;
		byte[] tacdenial = null;

		zeroTlv = tlv.find(0xdf11);
		if (zeroTlv != null) {
			tacdefault = zeroTlv.getValue();
		}

		zeroTlv = tlv.find(0xdf12);
		if (zeroTlv != null) {
			taconline = zeroTlv.getValue();
		}

		zeroTlv = tlv.find(0xdf13);
		if (zeroTlv != null) {
			tacdenial = zeroTlv.getValue();
		}

		aid.setTac(tacdefault, taconline, tacdenial);
	}

	private void setTermAbilities(Tlv tlv)
	{
		TlvUnit zeroTlv;
		byte[] transcurrcode = null;
		byte[] termcountcode = null;
		byte[] cap = null;
		byte[] addcap = null;
		byte type = 0;
		byte[] termTTQ = null;

		zeroTlv = tlv.find(0x5f2a);
		if (zeroTlv != null) {
			transcurrcode = zeroTlv.getValue();
		}
		zeroTlv = tlv.find(0x9f1a);
		if (zeroTlv != null) {
			termcountcode = zeroTlv.getValue();
		}
		zeroTlv = tlv.find(0x9f33);
		if (zeroTlv != null) {
			cap = zeroTlv.getValue();
		}
		zeroTlv = tlv.find(0x9f40);
		if (zeroTlv != null) {
			addcap = zeroTlv.getValue();
		}
		zeroTlv = tlv.find(0x9f35);
		// The terminal type keeps only the first byte of 0x9f35 and stays 0 when the tag is absent
		// or empty.
		if (zeroTlv != null && zeroTlv.getLen() >= 1) {
			type = zeroTlv.getValue()[0];
		}

		zeroTlv = tlv.find(0x9f66);
		if (zeroTlv != null) {
			termTTQ = zeroTlv.getValue();
		}

		aid.setTermAbilities(transcurrcode, termcountcode, cap, addcap, type, termTTQ);
	}

	/**
	 * Public and callable again, in which case it replaces the current aid. Parsing stops at the
	 * first unit it cannot decode, so tags after that point count as absent.
	 */
	public void AidParamConvertEx(byte[] blob) {
		TlvUnit zeroTlv = null;
		byte[] aid = null;
		byte appselindicator = 0;
		byte[] appVer = null;
		// Defaults to 1 when 0xdf18 is missing or empty, unlike the other single-byte fields,
		// which default to 0.
		byte bISSupportOnlinePIN = 1;

		Tlv tlv = new Tlv();
		byte[] source = { (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x10, (byte) 0x00, (byte) 0x00 };

		tlv.parse(blob);

		// AID
		zeroTlv = tlv.find(0x9f06);
		if (zeroTlv != null) {
			aid = zeroTlv.getValue();
		}

		zeroTlv = tlv.find(0xdf01);
		if (zeroTlv != null && zeroTlv.getLen() >= 1) {
			appselindicator = zeroTlv.getValue()[0];
		}

		zeroTlv = tlv.find(0x9f09);
		if (zeroTlv != null) {
			appVer = zeroTlv.getValue();
		}

		// Must run before the set* calls below, because they write into this field.
		this.aid = new EmvAid(aid, appselindicator, appVer);

		setLimit(tlv);
		setTac(tlv);
		setRandomTransactionParam(tlv);
		setTermAbilities(tlv);
		// setDDOL is called only when 0xdf14 is present; otherwise EmvAid keeps whatever DDOL it
		// had.
		zeroTlv = tlv.find(0xdf14);
		if (zeroTlv != null) {
			this.aid.setDDOL(zeroTlv.getValue());
		}
		zeroTlv = tlv.find(0xdf18);
		if (zeroTlv != null && zeroTlv.getLen() >= 1) {
			bISSupportOnlinePIN = zeroTlv.getValue()[0];
		}
		this.aid.setIsSupportOnlinePin(bISSupportOnlinePIN);
	}

	/**
	 * Returns the EmvAid built by the constructor or by the latest AidParamConvertEx call.
	 */
	public EmvAid getData() {
		return aid;
	}
}
