package com.welbera.middleware.tlv;

/**
 * A tag read from a blob and the offset just after it.
 */
class TlvGetTagResult {
	/**
	 * nextOffset points at the length field that follows this tag.
	 */
	int tag;
	int nextOffset;

	TlvGetTagResult(int tag, int nextOffset) {
		this.tag = tag;
		this.nextOffset = nextOffset;
	}
}
