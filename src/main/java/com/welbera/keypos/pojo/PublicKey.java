/*
 * Builds byte commands for adding or deleting a key from hex-string fields set through the
 * setters, with two text characters per byte. Each builder first checks field lengths. On the
 * first failing check it stores a message in errorMessage and returns null, so callers should test
 * for null before reading getErrorMessage. A success never clears the message, so it describes
 * only the most recent failure. The two add builders share one layout and differ only in whether
 * expire is copied before the hash.
 */
package com.welbera.keypos.pojo;

import com.welbera.keypos.Util.Util;

public class PublicKey {
    /**
     * Hex text; the builders require exactly 10 characters, which gives 5 bytes.
     */
    private String rid = "";
    private byte publicKeyIndex =(byte) 0;
    private String publicKeyModulus = "";
    private String publicKeyExponent = "";
    /**
     * Must be 40 hex characters (20 bytes), or both add builders fail.
     */
    private String hash = "";
    /**
     * Only toAddAPublicKeyData copies this, between the exponent and the hash, and its length is
     * not counted in publickeyDataLen.
     */
    private String expire = "";
    private String errorMessage = "";

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setPublicKeyExponent(String publicKeyExponent) {
        this.publicKeyExponent = publicKeyExponent;
    }

    public void setPublicKeyIndex(byte publicKeyIndex) {
        this.publicKeyIndex = publicKeyIndex;
    }

    public void setPublicKeyModulus(String publicKeyModulus) {
        this.publicKeyModulus = publicKeyModulus;
    }

    public void setRID(String rid) {
        this.rid = rid;
    }

    public byte[] toAddAPublicKeyData() {
        // The fixed 7 bytes are the index, two length bytes, two algorithm bytes, and the one-byte
        // modulus and exponent lengths. Example: rid 10 chars, modulus 256, exponent 2 and hash 40
        // give (10+256+2+40)/2+7 = 161 bytes.
        int publickeyDataLen = (rid.length() + publicKeyModulus.length() + publicKeyExponent.length() + hash.length()) / 2 + 7;
        byte[] data = new byte[publickeyDataLen];
        int i = 0;

        // Checks run in this order and only the first failure is reported; the array above is
        // already allocated but is dropped on failure.
        if (rid.length() != 10) {
            this.errorMessage = "rid length should be 10";
            return null;
        } else if ((publicKeyModulus.length() == 0) || (publicKeyModulus.length() % 2 == 1)) {
            this.errorMessage = "publicKeyModulus length error";
            return null;
        } else if ((publicKeyExponent.length() == 0) || (publicKeyExponent.length() % 2 == 1)) {
            this.errorMessage = "publicKeyExponent length error";
            return null;
        } else if (hash.length() != 40) {
            this.errorMessage = "hash length should be 40";
            return null;
        } else {
            System.arraycopy(Util.StringToBytes(rid), 0, data, 0, rid.length() / 2);
            i += rid.length() / 2;
            data[i++] = publicKeyIndex;
            // The length field holds publickeyDataLen-8, the bytes after rid, index and the field
            // itself; in the 161-byte example it is 153.
            data[i++] = Util.getNumHigh(publickeyDataLen-8);
            data[i++] = Util.getNumLow(publickeyDataLen-8);
            data[i++] = 0x01;  /*hash algorithm*/
            data[i++] = 0x01; /*pubkey algorithm*/
            // The modulus byte count is written through getNumLow into this single byte.
            data[i++] = Util.getNumLow(publicKeyModulus.length() / 2);
            System.arraycopy(Util.StringToBytes(publicKeyModulus), 0, data, i, publicKeyModulus.length() / 2);
            i += publicKeyModulus.length() / 2;
            data[i++] = Util.getNumLow(publicKeyExponent.length() / 2);
            System.arraycopy(Util.StringToBytes(publicKeyExponent), 0, data, i, publicKeyExponent.length() / 2);
            i += publicKeyExponent.length() / 2;

            System.arraycopy(Util.StringToBytes(expire), 0, data, i, expire.length()/2);
            i += expire.length()/2;

            System.arraycopy(Util.StringToBytes(hash), 0, data, i, hash.length() / 2);
            i += hash.length() / 2;

            // Confirms that the number of bytes written matches the size computed up front.
            if (i != publickeyDataLen) {
                this.errorMessage = "data length error";
                return null;
            } else {
                return data;
            }
        }
    }

    /**
     * Same checks and layout as toAddAPublicKeyData, but expire is never written, so the hash
     * follows the exponent directly.
     */
    public byte[] toAddAPublicKeyDataNew() {
        int publickeyDataLen = (rid.length() + publicKeyModulus.length() + publicKeyExponent.length() + hash.length()) / 2 + 7;
        byte[] data = new byte[publickeyDataLen];
        int i = 0;

        if (rid.length() != 10) {
            this.errorMessage = "rid length should be 10";
            return null;
        } else if ((publicKeyModulus.length() == 0) || (publicKeyModulus.length() % 2 == 1)) {
            this.errorMessage = "publicKeyModulus length error";
            return null;
        } else if ((publicKeyExponent.length() == 0) || (publicKeyExponent.length() % 2 == 1)) {
            this.errorMessage = "publicKeyExponent length error";
            return null;
        } else if (hash.length() != 40) {
            this.errorMessage = "hash length should be 40";
            return null;
        } else {
            System.arraycopy(Util.StringToBytes(rid), 0, data, 0, rid.length() / 2);
            i += rid.length() / 2;
            data[i++] = publicKeyIndex;
            data[i++] = Util.getNumHigh(publickeyDataLen-8);
            data[i++] = Util.getNumLow(publickeyDataLen-8);
            data[i++] = 0x01;  /*hash algorithm*/
            data[i++] = 0x01; /*pubkey algorithm*/
            data[i++] = Util.getNumLow(publicKeyModulus.length() / 2);
            System.arraycopy(Util.StringToBytes(publicKeyModulus), 0, data, i, publicKeyModulus.length() / 2);
            i += publicKeyModulus.length() / 2;
            data[i++] = Util.getNumLow(publicKeyExponent.length() / 2);
            System.arraycopy(Util.StringToBytes(publicKeyExponent), 0, data, i, publicKeyExponent.length() / 2);
            i += publicKeyExponent.length() / 2;

            System.arraycopy(Util.StringToBytes(hash), 0, data, i, hash.length() / 2);
            i += hash.length() / 2;

            if (i != publickeyDataLen) {
                this.errorMessage = "data length error";
                return null;
            } else {
                return data;
            }
        }

    }

    public byte[] toDeleteAPublicKeyData() {
        // Five rid bytes plus one index byte.
        byte[] data = new byte[6];
        if (rid.length() != 10) {
            this.errorMessage = "rid length should be 10";
            return null;
        } else {
            System.arraycopy(Util.StringToBytes(rid), 0, data, 0, rid.length() / 2);
            // The index goes at offset 5, right after the rid.
            data[rid.length() / 2] = this.publicKeyIndex;
            return data;
        }
    }
}
