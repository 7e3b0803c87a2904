package com.welbera.middleware.tlv;

/**
 * A length read from a blob and the offset just after it.
 */
class TlvGetLenResult {
	/**
	 * This is the count of value bytes, and nextOffset points at the first of them.
	 */
	int len;
	int nextOffset;

	TlvGetLenResult(int len, int nextOffset) {
		this.len = len;
		this.nextOffset = nextOffset;
	}
}
