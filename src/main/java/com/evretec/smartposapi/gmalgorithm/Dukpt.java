package com.evretec.smartposapi.gmalgorithm;

import com.evretec.command.BaseCommand;
import com.evretec.exception.PINPADException;
import com.evretec.exception.SDKException;
import com.evretec.utils.StringUtil;

/** DUKPT keys of the PED, commands A4 xx: 01 encrypt data with the current data key, 02 current KSN. */
public class Dukpt {

    private static Dukpt instance;

    /** Result of encryptData. */
    public static class EncryptDataResult {
        private final String ciphertext;
        private final byte[] ksn;

        public EncryptDataResult(String ciphertext, byte[] ksn) {
            this.ciphertext = ciphertext;
            this.ksn = ksn;
        }

        /** Upper-case hex. */
        public String getCiphertext() {
            return ciphertext;
        }

        public byte[] getKsn() {
            return ksn;
        }
    }

    public static synchronized Dukpt getInstance() {
        if (instance == null) {
            instance = new Dukpt();
        }
        return instance;
    }

    /**
     * Encrypts hex data (a multiple of 8 bytes) with the data key of the current DUKPT transaction
     * and moves the counter on.
     * @param encMode 1 ECB, 2 CBC (with iv)
     */
    public EncryptDataResult encryptData(byte keyId, byte encMode, byte alg, String hex, byte[] iv) throws SDKException, PINPADException {
        byte[] data = StringUtil.hexStr2Bytes(hex);
        if (data == null || data.length == 0 || data.length % 8 != 0) {
            throw new PINPADException("data length must be a multiple of 8");
        }
        byte[] d = BaseCommand.exchange(0xA4, 0x01, BaseCommand.join(new byte[]{keyId, encMode, alg},
                BaseCommand.llvar(data), BaseCommand.llvar(iv)), 5000);
        byte[] ksn = new byte[10];
        System.arraycopy(d, 0, ksn, 0, 10);
        byte[] cipher = new byte[d.length - 10];
        System.arraycopy(d, 10, cipher, 0, cipher.length);
        return new EncryptDataResult(StringUtil.byte2HexStr(cipher), ksn);
    }

    /** The 10-byte KSN of the current DUKPT key. */
    public byte[] getCurrentukptKsn() throws SDKException {
        return BaseCommand.exchange(0xA4, 0x02, null, 3000);
    }
}
