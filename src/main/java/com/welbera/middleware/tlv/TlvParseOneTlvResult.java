package com.welbera.middleware.tlv;

/**
 * One parsed TLV unit and the offset of the next one.
 */
public class TlvParseOneTlvResult {
	public TlvUnit tlvUnit;
	/**
	 * This is the offset just past this unit's value, where the next tag starts.
	 */
	public int nextOffset;

	public TlvParseOneTlvResult(TlvUnit tlvUnit, int nextOffset) {
		this.tlvUnit = tlvUnit;
		this.nextOffset = nextOffset;
	}
}
