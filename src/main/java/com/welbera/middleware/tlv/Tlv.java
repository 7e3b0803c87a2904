/*
 * Keeps an ordered list of TlvUnit entries and converts between that list and BER-TLV bytes. parse
 * decodes through parseOneTlv, reading the tag with getTag, the length with getLen, then copying
 * the value. packet encodes in two passes: it first sums the sizes, then writes tag, length and
 * value through helpers that each return the next offset or -1. find returns the first unit with a
 * given tag, so with repeated tags the later ones cannot be reached through find.
 */
package com.welbera.middleware.tlv;

import java.util.ArrayList;
import java.util.List;

public class Tlv {
	/**
	 * On tag bytes after the first, a set high bit means another tag byte follows.
	 */
	static final byte TLV_TAG_HAS_NEXT_BYTE_MASK = (byte) 0x80;
	/**
	 * On the first length byte, a set high bit selects the long form, where the low seven bits
	 * count the length bytes that follow.
	 */
	static final byte TLV_LEN_MUTI_BYTE_MASK = (byte) 0x80;
	/**
	 * A first tag byte with all five low bits set starts a multi-byte tag.
	 */
	static final byte TLV_TAG_HAS_SECOND_BYTE_MASK = (byte) 0x1F;

	private List<TlvUnit> list;

	public Tlv() {
		list = new ArrayList<TlvUnit>();
	}

	/**
	 * Reads every byte as a tag start without skipping lengths or values: the input is a plain
	 * list of tags, such as a DOL.
	 */
	public static List<Integer> getAllTag(byte[] blob) {
		List<Integer> list = new ArrayList<Integer>();
		// Starts at offset 0; the loop ends at the end of input or at the first incomplete tag,
		// returning the tags read so far.
		TlvGetTagResult rs = new TlvGetTagResult(0, 0);

		while (rs.nextOffset < blob.length) {
			rs = getTag(blob, rs.nextOffset);
			if (rs == null) {
				break;
			}
			list.add(rs.tag);
		}

		return list;
	}

	/**
	 * Example: bytes 81 C8 give lenlen 1, len 0xC8 = 200 and a next offset two past the start; a
	 * single byte 0x10 gives len 16 and a next offset one past it. Returns null for an
	 * out-of-range offset or when fewer than lenlen bytes follow.
	 */
	private TlvGetLenResult getLen(byte[] blob, int offset) {
		int len, off;

		off = offset;
		if (off < 0 || off >= blob.length) {
			return null;
		}
		if ((blob[off] & TLV_LEN_MUTI_BYTE_MASK) != 0) {
			int i, lenlen;
			lenlen = (int) (blob[off] & 0x7f);
			if (lenlen >= blob.length - off) {
				return null;
			}
			len = 0;
			// Folds the length bytes in big-endian order, at most four of them.
			for (i = 0; i < lenlen && i < 4; i++) {
				len <<= 8;
				len |= (int) (blob[off + 1 + i] & 0xff);
			}
			off += lenlen;
		} else {
			len = (int) (blob[off]) & 0xff;
		}
		off++;
		TlvGetLenResult rs = new TlvGetLenResult(len, off);
		return rs;
	}

	/**
	 * Example: for 9F 1B, 0x9F has all five low bits set and 0x1B has its high bit clear, so the
	 * loop is skipped, the tag becomes 0x9F1B and the next offset is two past the start. A lone
	 * 0x82 is a one-byte tag. Returns null when the tag runs off the end.
	 */
	private static TlvGetTagResult getTag(byte[] blob, int offset) {
		int tag;
		int off = offset;
		if (off < 0 || off >= blob.length) {
			return null;
		}
		if ((blob[off] & TLV_TAG_HAS_SECOND_BYTE_MASK) == TLV_TAG_HAS_SECOND_BYTE_MASK) {
			tag = blob[off] & 0xff;
			off++;
			while ((off < blob.length) && ((blob[off] & TLV_TAG_HAS_NEXT_BYTE_MASK) == TLV_TAG_HAS_NEXT_BYTE_MASK)) {
				tag = (tag << 8) | (blob[off] & 0xff);
				off++;
			}
			if (off >= blob.length) {
				return null;
			}
			tag = (tag << 8) | (blob[off] & 0xff);
		} else {
			tag = blob[off] & 0xff;
		}
		off++;
		TlvGetTagResult rs = new TlvGetTagResult(tag, off);
		return rs;
	}

	/**
	 * Counts bytes from the highest non-zero byte down: 0x9F1B gives 2 and 0x5A gives 1.
	 */
	private int getTagSize(int tag) {
		int mask;
		int x = 0;

		int size = 4;
		// skip leading zero bytes, starting from the most significant one
		mask = 0xff000000;
		while (x < 4) {
			if ((tag & (mask >>> (x * 8))) == 0) {
				size--;
				x++;
			} else {
				break;
			}
		}

		return size;
	}

	/**
	 * Size of the encoded length, prefix byte included: 200 encodes as 81 C8, so the result is 2.
	 */
	private int getLenSize(int len) {
		int size = 0;
		if (len < 0) {
			return -1;
		} else if (len < 128) {
			size = 1;
		} else if (len < 256) {
			size = 2;
		} else if (len < 65536) {
			size = 3;
		} else {
			size = 4;
		}

		return size;
	}

	private byte[] lenToBytes(int len) {
		int size = 0;
		byte[] lenval = null;
		if (len < 0) {
			return null;
		} else if (len < 128) {
			size = 1;
			lenval = new byte[size];
			lenval[0] = (byte) (len & 0x7f);
		} else if (len < 256) {
			size = 2;
			lenval = new byte[size];
			lenval[0] = (byte) 0x81;
			lenval[1] = (byte) (len & 0xff);
		} else if (len < 65536) {
			size = 3;
			lenval = new byte[size];
			lenval[0] = (byte) 0x82;
			lenval[1] = (byte) ((len >> 8) & 0xff);
			lenval[2] = (byte) (len & 0xff);
		} else if (len < 16777216) {
			size = 4;
			lenval = new byte[size];
			lenval[0] = (byte) 0x83;
			lenval[1] = (byte) ((len >> 16) & 0xff);
			lenval[2] = (byte) ((len >> 8) & 0xff);
			lenval[3] = (byte) (len & 0xff);
		}

		return lenval;
	}

	private byte[] tagToBytes(int tag) {
		int size;

		if ((tag & 0xff000000) != 0) {
			size = 4;
		} else if ((tag & 0x00ff0000) != 0) {
			size = 3;
		} else if ((tag & 0x0000ff00) != 0) {
			size = 2;
		} else {
			size = 1;
		}

		byte[] tval = new byte[size];
		for (int i = 0; i < size; i++) {
			tval[size - i - 1] = (byte) ((tag >> (i * 8)) & 0xff);
		}

		return tval;
	}

	/**
	 * Writes the short form below 128, otherwise a 0x81 to 0x84 prefix followed by the length in
	 * big-endian order; 300 becomes 82 01 2C. Returns the offset after the length, or -1 if the
	 * buffer is too short.
	 */
	private int packetLen(int len, byte[] buff, int offset) {
		int size;

		size = getLenSize(len);

		if (size < 0) {
			return -1;
		}

		if (buff.length < (size + offset)) {
			return -1;
		}

		if (len < 128) {
			buff[offset] = (byte) (len & 0x7f);

			return offset + 1;
		} else if (len < 256) {
			buff[offset] = (byte) 0x81;
			buff[offset + 1] = (byte) (len & 0xff);

			return offset + 2;
		} else if (len < 65536) {
			buff[offset] = (byte) 0x82;
			buff[offset + 1] = (byte) ((len >> 8) & 0xff);
			buff[offset + 2] = (byte) (len & 0xff);

			return offset + 3;
		} else if (len < 16777216) {
			buff[offset] = (byte) 0x83;
			buff[offset + 1] = (byte) ((len >> 16) & 0xff);
			buff[offset + 2] = (byte) ((len >> 8) & 0xff);
			buff[offset + 3] = (byte) (len & 0xff);

			return offset + 4;
		} else {
			buff[offset] = (byte) 0x84;
			buff[offset + 1] = (byte) ((len >> 24) & 0xff);
			buff[offset + 2] = (byte) ((len >> 16) & 0xff);
			buff[offset + 3] = (byte) ((len >> 8) & 0xff);
			buff[offset + 4] = (byte) (len & 0xff);

			return offset + 5;
		}
	}

	/**
	 * Writes the significant tag bytes most significant first, so 0x9F1B becomes 9F 1B.
	 */
	private int packetTag(int tag, byte[] buffer, int offset) {
		int size;

		size = getTagSize(tag);

		if (buffer.length < (size + offset)) {
			return -1;
		}

		for (int i = 0; i < size; i++) {
			buffer[offset + i] = (byte) ((tag >> ((size - i - 1) * 8)) & 0xff);
		}

		return offset + size;
	}

	/**
	 * Copies the first len bytes of value, which must hold at least that many.
	 */
	private int packetValue(byte[] value, int len, byte[] buffer, int offset) {
		if (buffer.length < (len + offset)) {
			return -1;
		}

		for (int i = 0; i < len; i++) {
			buffer[i + offset] = value[i];
		}

		return offset + len;
	}

	/**
	 * Appends without checking for an existing unit with the same tag; always returns 0.
	 */
	public int add(TlvUnit fzt) {
		list.add(fzt);

		return 0;
	}

	/**
	 * Linear scan returning the first matching unit, or null.
	 */
	public TlvUnit find(int tag) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getTag() == tag) {
				return list.get(i);
			}
		}

		return null;
	}

	public byte[] packet() {
		int bufflen = 0;

		// The first pass sizes the buffer exactly, so the second pass can fill it from offset 0.
		for (int i = 0; i < list.size(); i++) {
			int tag = list.get(i).getTag();
			int len = list.get(i).getLen();

			bufflen += getTagSize(tag) + getLenSize(len) + len;
		}
		byte[] buff = new byte[bufflen];
		int offset = 0;

		for (int i = 0; i < list.size(); i++) {
			int tag = list.get(i).getTag();
			int len = list.get(i).getLen();
			byte[] value = list.get(i).getValue();

			offset = packetTag(tag, buff, offset);
			if (offset < 0) {
				break;
			}

			offset = packetLen(len, buff, offset);
			if (offset < 0) {
				break;
			}

			offset = packetValue(value, len, buff, offset);
			if (offset < 0) {
				break;
			}
		}

		// A failing step leaves offset at -1, and the partly filled buffer is dropped.
		if (offset < 0) {
			return null;
		}
		return buff;
	}

	/**
	 * Replaces the whole list, keeping the units decoded before the first one that fails and
	 * dropping the rest. Always returns 0.
	 */
	public int parse(byte[] blob) {
		list.clear();
		int offset = 0;
		while (offset < blob.length) {
			TlvParseOneTlvResult tlvRs = parseOneTlv(blob, offset);
			if (tlvRs != null) {
				list.add(tlvRs.tlvUnit);
				offset = tlvRs.nextOffset;
			} else {
				break;
			}
		}

		return 0;
	}

	/**
	 * Returns the unit and the offset just past its value, or null if the tag or length cannot be
	 * read or the value would run past the end of blob.
	 */
	public TlvParseOneTlvResult parseOneTlv(byte[] blob, int offset) {
		TlvParseOneTlvResult tlvRs;

		TlvGetTagResult tagRs = getTag(blob, offset);
		if (tagRs == null) {
			return null;
		}
		TlvGetLenResult lenRs = getLen(blob, tagRs.nextOffset);
		if (lenRs == null) {
			return null;
		}

		offset = lenRs.nextOffset;

		// A four-byte length with its top bit set comes out negative and is rejected here, as is
		// any length longer than the bytes left.
		if (lenRs.len < 0 || lenRs.len > blob.length - offset) {
			return null;
		}
		// The value is copied, so the unit does not share the input array.
		byte[] buff = new byte[lenRs.len];

		for (int i = 0; i < lenRs.len; i++) {
			buff[i] = blob[i + offset];
		}
		TlvUnit tlvUnit = new TlvUnit(tagRs.tag, lenRs.len, buff);
		tlvRs = new TlvParseOneTlvResult(tlvUnit, offset + lenRs.len);

		return tlvRs;
	}
}
