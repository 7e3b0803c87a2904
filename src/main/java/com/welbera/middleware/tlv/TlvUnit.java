package com.welbera.middleware.tlv;

/**
 * One TLV unit: tag, value length and value bytes.
 */
public class TlvUnit {
	private int tag;
	/**
	 * Stored as given; the constructor does not compare it with value.length.
	 */
	private int len;
	private byte[] value;

	public TlvUnit(int tag, int len, byte[] value) {
		this.tag = tag;
		this.len = len;
		this.value = value;
	}

	public int getTag() {
		return tag;
	}

	public int getLen() {
		return len;
	}

	public byte[] getValue() {
		return value;
	}
}
