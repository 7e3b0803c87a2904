/*
 * Holds one CA public key entry: RID, index, expiry, hash and the key itself. The constructors
 * that take a key derive the algorithm bytes from the key's type. An RSA key gives 0x01 with SHA-1
 * (0x01), and any other type gives SM2 (0x04) with SM3 (0x07). The typed getters check that type
 * and return null when it does not match. CapkPacket reads these getters to build the kernel's
 * TLVs.
 */
package evretec.middleware.emvl2lib;

import java.util.Arrays;

public class EmvCapk {
    public static final int CAPK_PK_ALGORITHM_RSA = 0x01;
    public static final int CAPK_PK_ALGORITHM_SM2 = 0x04;

    public static final int CAPK_HASH_ALGORITHM_SHA1 = 0x01;
    public static final int CAPK_HASH_ALGORITHM_SM3  = 0x07;

    private byte[] mExpiredDate = null;
    private byte[] mRid = null;
    private byte mIndex;
    private byte mPkAlgorithm;
    private byte mHashAlgorithm;
    /**
     * No constructor or setter here sets this field, so it stays 0.
     */
    private byte mDisable;
    private byte[] mHashValue;
    private EmvPubkey mPubkey;

    /**
     * Only the key and the algorithm bytes are set. RID, date and hash stay null and the index
     * stays 0, so CapkPacket cannot pack an entry built this way.
     */
    public EmvCapk(EmvPubkey pubkey)
    {
        mPubkey = pubkey;
        // A null key or a null key type throws here.
        if(mPubkey.getEmvType().equals(EmvPubkeyType.EMV_PK_RSA))
        {
            mPkAlgorithm = (byte)CAPK_PK_ALGORITHM_RSA;
            mHashAlgorithm = (byte)CAPK_HASH_ALGORITHM_SHA1;
        }
        else
        {
            mPkAlgorithm = (byte)CAPK_PK_ALGORITHM_SM2;
            mHashAlgorithm = (byte)CAPK_HASH_ALGORITHM_SM3;
        }
    }

    public byte getDisable() {
        return mDisable;
    }

    public byte[] getExpiredDate() {
        return mExpiredDate;
    }

    public byte getHashAlgorithm() {
        return mHashAlgorithm;
    }

    public byte[] getHashValue() {
        return mHashValue;
    }

    public byte getIndex() {
        return mIndex;
    }

    public byte getPkAlgorithm() {
        return mPkAlgorithm;
    }

    public EmvPubkey getPubkey() {
        return mPubkey;
    }

    public byte[] getRid() {
        return mRid;
    }

    public byte[] getRsaExp() {
        // The cast is safe only because the type was checked first. An SM2 key gives null here.
        return mPubkey.getEmvType().equals(EmvPubkeyType.EMV_PK_RSA) ? ((EmvRsaPubkey)mPubkey).getPubkeyExp() : null;
    }

    public EmvRsaPubkey getRsaKey() {
        return mPubkey.getEmvType().equals(EmvPubkeyType.EMV_PK_RSA) ? (EmvRsaPubkey)mPubkey : null;
    }

    public byte[] getRsaModulus() {
        return mPubkey.getEmvType().equals(EmvPubkeyType.EMV_PK_RSA) ? ((EmvRsaPubkey)mPubkey).getPubkeyModulus() : null;
    }

    public byte[] getSm2EccParamFlag() {
        // For an RSA key this gives null, just as the RSA getters do for an SM2 key.
        return mPubkey.getEmvType().equals(EmvPubkeyType.EMV_PK_SM2) ? ((EmvSm2Pubkey)mPubkey).getEccParamFlag() : null;
    }

    public EmvSm2Pubkey getSm2Key() {
        return mPubkey.getEmvType().equals(EmvPubkeyType.EMV_PK_SM2) ? (EmvSm2Pubkey)mPubkey : null;
    }

    public byte[] getSm2KeyX() {
        return mPubkey.getEmvType().equals(EmvPubkeyType.EMV_PK_SM2) ? ((EmvSm2Pubkey)mPubkey).getX() : null;
    }

    public byte[] getSm2KeyXY() {
        // CapkPacket sends this value as DF02 for SM2 keys.
        return mPubkey.getEmvType().equals(EmvPubkeyType.EMV_PK_SM2) ? ((EmvSm2Pubkey)mPubkey).getXY() : null;
    }

    public byte[] getSm2KeyY() {
        return mPubkey.getEmvType().equals(EmvPubkeyType.EMV_PK_SM2) ? ((EmvSm2Pubkey)mPubkey).getY() : null;
    }

    @Override
    public String toString() {
        return "EmvCapk{" +
                "mExpiredDate=" + Arrays.toString(mExpiredDate) +
                ", mRid=" + Arrays.toString(mRid) +
                ", mIndex=" + mIndex +
                ", mPkAlgorithm=" + mPkAlgorithm +
                ", mHashAlgorithm=" + mHashAlgorithm +
                ", mDisable=" + mDisable +
                ", mHashValue=" + Arrays.toString(mHashValue) +
                ", mPubkey=" + mPubkey +
                '}';
    }

    /**
     * No key is given, so the algorithm bytes stay 0 and every typed getter throws on the null
     * key.
     */
    public EmvCapk(byte[] expiredDate, byte[] rid, byte index, byte[] hashValue) {
        mExpiredDate = expiredDate;
        mRid = rid;
        mIndex = index;
        mHashValue = hashValue;
    }

    /**
     * Same derivation as the one-argument constructor, with the other fields also set.
     */
    public EmvCapk(byte[] expiredDate, byte[] rid, byte index, EmvPubkey pubkey, byte[] hashValue) {
        mExpiredDate = expiredDate;
        mRid = rid;
        mIndex = index;
        mPubkey = pubkey;
        mHashValue = hashValue;
        if(mPubkey.getEmvType().equals(EmvPubkeyType.EMV_PK_RSA))
        {
            mPkAlgorithm = (byte)CAPK_PK_ALGORITHM_RSA;
            mHashAlgorithm = (byte)CAPK_HASH_ALGORITHM_SHA1;
        }
        else
        {
            mPkAlgorithm = (byte)CAPK_PK_ALGORITHM_SM2;
            mHashAlgorithm = (byte)CAPK_HASH_ALGORITHM_SM3;
        }
    }
}
