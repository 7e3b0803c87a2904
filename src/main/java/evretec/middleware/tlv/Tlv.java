/*
 * Encodes and decodes tag-length-value data held as a list of TlvUnit. parse clears the list and
 * fills it from a byte array, add appends to it, find returns the first unit with a given tag, and
 * packet writes the list back out as bytes. A tag is held as an int built from its bytes in
 * big-endian order. A length is one byte below 128, or else a 0x8n byte followed by n length
 * bytes.
 */
package evretec.middleware.tlv;

import java.util.ArrayList;
import java.util.List;

public class Tlv {
    /**
     * A first tag byte with its low five bits all set starts a multi-byte tag, and in each later
     * tag byte the high bit means another byte follows. A length byte with the high bit set gives
     * the count of length bytes after it.
     */
    static final byte TLV_TAG_HAS_SECOND_BYTE_MASK = 0x1f;
    static final byte TLV_TAG_HAS_NEXT_BYTE_MASK = (byte) (0x80);
    static final byte TLV_LEN_MUTI_BYTE_MASK = (byte) 0x80;

    /**
     * Writes the tag's significant bytes, most significant first, and returns the offset after
     * them, or -1 when dst is too short. For tag 0x9F1B, getTagSize gives 2, so dst gets 9F and
     * then 1B.
     */
    private int packetTag(int tag, byte[] dst, int offset) {
        int byteCount = getTagSize(tag);
        if (dst.length < offset + byteCount)
            return -1;
        for (int i = 0; i < byteCount; i++) {
            dst[offset + i] = (byte) ((tag >> (((byteCount - i - 1) * 8))) & 0xff);
        }

        return offset + byteCount;
    }

    /**
     * Returns the offset after the written length, or -1 for a negative length or a short dst. For
     * 200 it writes 81 C8, and for 300 it writes 82 01 2C.
     */
    private int packetLen(int len, byte[] dst, int offset) {
        int nByteCount = getLenSize(len);
        if (nByteCount < 0) {
            return -1;
        }
        if (dst.length < offset + nByteCount)
            return -1;
        if (len < 128) {
            dst[offset] = (byte) (len & 0x7F);
            return offset + 1;
        } else if (len < 256) {
            dst[offset] = (byte) 0x81;
            dst[offset + 1] = (byte) (len & 0xff);
            return offset + 2;
        } else if (len < 65536) {
            dst[offset] = (byte) 0x82;
            dst[offset + 1] = (byte) ((len >> 8) & 0xff);
            dst[offset + 2] = (byte) (len & 0xff);
            return offset + 3;
        } else if (len < 16777216) {
            dst[offset] = (byte) 0x83;
            dst[offset + 1] = (byte) ((len >> 16) & 0xff);
            dst[offset + 2] = (byte) ((len >> 8) & 0xff);
            dst[offset + 3] = (byte) (len & 0xff);
            return offset + 4;
        } else {
            dst[offset] = (byte) 0x84;
            dst[offset + 1] = (byte) (((len) >> 24) & 0xff);
            dst[offset + 2] = (byte) ((len >> 16) & 0xff);
            dst[offset + 3] = (byte) ((len >> 8) & 0xff);
            dst[offset + 4] = (byte) (len & 0xff);
            return offset + 5;
        }
    }

    /**
     * Counts the encoded length bytes: one below 128, otherwise a prefix byte plus one or two
     * bytes. It returns 4 for every length from 65536 up, and -1 for a negative length.
     */
    private int getLenSize(int len) {
        if (len < 0)
            return -1;
        if (len < 128) {
            return 1;
        } else if (len < 256) {
            return 2;
        } else if (len < 65536) {
            return 3;
        } else  {
            return 4;
        }
    }

    private int packetValue(byte[] value, int len, byte[] dst, int offset) {
        if (dst.length < offset + len)
            return -1;
        for (int i = 0; i < len; i++)
            dst[i + offset] = value[i];
        return offset + len;
    }

    /**
     * Scans from the top byte for the first nonzero one. For 0x9F1B the scan stops at index 2,
     * which gives 4 - 2 = 2. Tag 0 runs off the end and gives 0.
     */
    private int getTagSize(int tag) {
        int[] tagMask = {0xff000000, 0x00ff0000, 0x0000ff00, 0x000000ff};
        int i = 0;
        for (i = 0; i < tagMask.length; i++) {
            if ((tagMask[i] & tag) != 0)
                break;
        }
        return tagMask.length - i;
    }

    private byte[] tagToBytes(int tag) {
        byte[] tagRet = null;
        int tagSize = 1;
        if ((tag & 0xff000000) != 0)
            tagSize = 4;
        else if ((tag & 0x00ff0000) != 0)
            tagSize = 3;
        else if ((tag & 0x0000ff00) != 0)
            tagSize = 2;
        else
            tagSize = 1;
        tagRet = new byte[tagSize];
        for (int i = 0; i < tagSize; i++) {
            tagRet[tagSize - i - 1] = (byte) ((tag >> (i * 8)) & 0xff);
        }
        return tagRet;
    }

    private byte[] lenToBytes(int len) {
        byte[] lenRet = null;
        if (len < 0)
            return null;
        if (len < 128) {
            lenRet = new byte[1];
            lenRet[0] = (byte) (len & 0x7F);
        } else if (len < 256) {
            lenRet = new byte[2];
            lenRet[0] = (byte) 0x81;
            lenRet[1] = (byte) (len & 0xff);
        } else if (len < 65536) {
            lenRet = new byte[3];
            lenRet[0] = (byte) 0x82;
            lenRet[1] = (byte) ((len >> 8) & 0xff);
            lenRet[2] = (byte) (len & 0xff);
        } else if (len < 16777216) {
            lenRet = new byte[4];
            lenRet[0] = (byte) 0x83;
            lenRet[1] = (byte) ((len >> 16) & 0xff);
            lenRet[2] = (byte) ((len >> 8) & 0xff);
            lenRet[3] = (byte) (len & 0xff);
        }
        return lenRet;
    }

    /**
     * Appends without checking for an existing unit with the same tag, and always returns 0.
     */
    public int add(TlvUnit unit) {
        list.add(unit);

        return 0;
    }

    /**
     * A linear scan in list order, so when tags repeat the first unit added or parsed wins;
     * returns null when nothing matches.
     */
    public TlvUnit find(int tag) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTag() == tag) {
                return list.get(i);
            }
        }
        return null;
    }


    /**
     * Works in two passes. The first sums the tag, length and value sizes to allocate the output
     * exactly, and the second writes each unit in list order. If any helper returns -1, the whole
     * result is null; an empty list gives an empty array.
     */
    public byte[] packet() {
        byte[] retbytes = null;

        int len = 0;
        for (int i = 0; i < list.size(); i++) {
            int tagi = list.get(i).getTag();
            int leni = list.get(i).getLen();
            len += getTagSize(tagi);
            len += getLenSize(leni);
            len += leni;
        }

        retbytes = new byte[len];
        int offset = 0;
        for (int i = 0; i < list.size(); i++) {
            int tagi = list.get(i).getTag();
            int leni = list.get(i).getLen();
            byte[] datai = list.get(i).getValue();
            //tag
            offset = packetTag(tagi, retbytes, offset);
            if (offset < 0)
                return null;
            offset = packetLen(leni, retbytes, offset);
            if (offset < 0)
                return null;
            offset = packetValue(datai, leni, retbytes, offset);
            if (offset < 0)
                return null;
        }

        return retbytes;
    }


    /**
     * Replaces the list with the units decoded from src, one after another. A malformed or
     * truncated unit stops the loop silently and keeps the units before it. The method returns 0
     * in every case, so a caller cannot tell a partial parse from a full one.
     */
    public int parse(byte[] src) {
        list.clear();
        int nextOffset = 0;
        while (nextOffset < src.length) {
            TlvParseOneTlvResult parseResult;
            parseResult = parseOneTlv(src, nextOffset);
            if (parseResult == null) {
                break;
            }
            list.add(parseResult.tlvUnit);
            nextOffset = parseResult.nextOffset;
        }
        return 0;
    }


    /**
     * Decodes one unit starting at offset and returns it with the offset just past its value. It
     * returns null if the tag or length cannot be read, or if the value would run past the buffer.
     */
    public TlvParseOneTlvResult parseOneTlv(byte[] buffer, int offset) {
        int nextOffset = offset;
        TlvGetTagResult getTagResult = null;
        TlvUnit tlvUnit = null;
        TlvGetLenResult getLenResult = null;
        getTagResult = getTag(buffer, nextOffset);
        if (getTagResult == null) {
            return null;
        }
        nextOffset = getTagResult.nextOffset;

        getLenResult = this.getLen(buffer, nextOffset);
        if (getLenResult == null) {
            return null;
        }
        nextOffset = getLenResult.nextOffset;

        int len = getLenResult.len;
        // A negative length can come from four length bytes with the top bit set. Either case
        // rejects the unit before the copy could run past the buffer.
        if ((len < 0) || (len > buffer.length - nextOffset)) {
            return null;
        }

        int i;
        byte[] value = new byte[len];
        for (i = 0; i < getLenResult.len; i++) {
            value[i] = buffer[nextOffset + i];
        }
        nextOffset = nextOffset + getLenResult.len;

        tlvUnit = new TlvUnit(getTagResult.tag, getLenResult.len, value);
        return new TlvParseOneTlvResult(tlvUnit, nextOffset);
    }


    /**
     * Holds the units in add or parse order; find and packet both read it.
     */
    private List<TlvUnit> list = new ArrayList<>();

    /**
     * For bytes 9F 1B, 0x9F & 0x1F == 0x1F, so another byte is read. 1B lacks the 0x80 bit, so the
     * loop stops, the tag becomes 0x9F1B and nextOffset ends two past offset. A single-byte tag
     * such as 97 takes the else branch. A multi-byte tag that reaches the buffer end with no final
     * byte returns null.
     */
    private static TlvGetTagResult getTag(byte buffer[], int offset) {
        int tag;
        int nextOffset = offset;
        if (offset < 0 || offset >= buffer.length) {
            return null;
        }
        if ((buffer[nextOffset] & TLV_TAG_HAS_SECOND_BYTE_MASK) == TLV_TAG_HAS_SECOND_BYTE_MASK) {
            tag = (buffer[nextOffset] & 0xff);
            nextOffset++;
            while (nextOffset < buffer.length) {
                if ((buffer[nextOffset] & TLV_TAG_HAS_NEXT_BYTE_MASK) != TLV_TAG_HAS_NEXT_BYTE_MASK) {
                    break;
                } else {
                    tag = (tag << 8) | (buffer[nextOffset] & 0xff);
                    nextOffset++;
                }
            }
            if (nextOffset >= buffer.length) {
                return null;
            }
            tag = (tag << 8) | (buffer[nextOffset] & 0xff);
        } else {
            tag = buffer[offset] & 0xff;
        }
        TlvGetTagResult tlvGetTagResult = new TlvGetTagResult(tag, ++nextOffset);
        return tlvGetTagResult;
    }

    public static List<Integer> getAllTag(byte source[]) {
        List<Integer> tags = new ArrayList<>();
        TlvGetTagResult tlvTag = new TlvGetTagResult(0, 0);
        while (tlvTag.nextOffset < source.length) {
            tlvTag = getTag(source, tlvTag.nextOffset);
            if (tlvTag == null) {
                break;
            }
            tags.add(tlvTag.tag);
        }
        return tags;
    }

    /**
     * A short-form byte is the length itself. For 81 C8 the count is 1, len becomes 200 and
     * nextOffset ends two past offset. Only the first four counted bytes build len, but all of
     * them are skipped. A count of 0, the byte 80, gives length 0 and consumes one byte.
     */
    private TlvGetLenResult getLen(byte buffer[], int offset) {
        int len;
        int nextOffset = offset;
        if (offset < 0 || offset >= buffer.length) {
            return null;
        }
        if ((buffer[nextOffset] & TLV_LEN_MUTI_BYTE_MASK) == TLV_LEN_MUTI_BYTE_MASK) {
            int count = (buffer[nextOffset] & 0x7f);
            if (count >= buffer.length - nextOffset) {
                return null;
            }
            len = 0;
            for (int i = 0; i < count && i < 4; i++) {
                len = len << 8;
                len = len | ((int) buffer[nextOffset + 1 + i]) & 0xff;
            }
            nextOffset = nextOffset + count;
        } else {
            len = buffer[nextOffset] & 0xff;
        }
        TlvGetLenResult tlvGetLenResult = new TlvGetLenResult(len, ++nextOffset);
        return tlvGetLenResult;
    }

}
