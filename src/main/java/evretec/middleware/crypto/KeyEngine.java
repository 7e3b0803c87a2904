/*
 * Backs an RSA key container with the secure processor, looked up by key name. The public modulus
 * and exponent are fetched once through pair() and cached, so getKeySize, getN and getE share one
 * lookup. Private-key operations and random bytes go to SafetyCertification on each call. The
 * certificate is read from a file named after the key under CERT_DIR.
 */
package evretec.middleware.crypto;

import com.evretec.exception.SDKException;
import com.evretec.smartposapi.safetycerti.SafetyCertification;
import com.evretec.smartposapi.terminal.OperationResult;
import com.evretec.smartposapi.terminal.PbpvKeyPair;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.SecureRandom;

import evretec.middleware.ssl.RSAKeyContainer;

/**
 * An RSA key whose private part stays in the secure processor (by name); the SSL library calls
 * it for the private-key steps. A null name gives an engine for random numbers only.
 */
public class KeyEngine extends RSAKeyContainer {

    /**
     * This directory holds one certificate file per key name.
     */
    static final String CERT_DIR = "/data/yunsocsi/CERT_PEM/";
    private final String keyName;
    private PbpvKeyPair pair;

    public KeyEngine(String keyName) {
        this.keyName = keyName;
    }

    private PbpvKeyPair pair() {
        // A failed lookup leaves pair null, so the next call tries again. A null name always gives
        // null.
        if (pair == null && keyName != null) {
            try {
                pair = SafetyCertification.getInstance().getKeyPair((byte) 2, keyName.getBytes("UTF-8"));
            } catch (Exception e) {
                return null;
            }
        }
        return pair;
    }

    @Override
    public int getKeySize() {
        PbpvKeyPair p = pair();
        // Each public key byte counts as 8 bits, so a 256-byte modulus gives 2048. With no key the
        // size is 0.
        return p == null ? 0 : p.getPublicKey().length * 8;
    }

    @Override
    public byte[] getN() {
        PbpvKeyPair p = pair();
        return p == null ? null : p.getPublicKey();
    }

    @Override
    public byte[] getE() {
        PbpvKeyPair p = pair();
        return p == null ? null : p.getPublicKeyExponent();
    }

    /** Random bytes of the secure processor (of this JVM when it cannot be reached). */
    @Override
    public byte[] getRandom(int len) {
        try {
            return SafetyCertification.getInstance().getRandom(len);
        } catch (SDKException e) {
            byte[] r = new byte[len];
            new SecureRandom().nextBytes(r);
            return r;
        }
    }

    @Override
    public byte[] privateCalculate(byte[] data) {
        try {
            OperationResult r = SafetyCertification.getInstance().privateKeyOperation((byte) 2, (byte) 1,
                    keyName.getBytes("GBK"), data);
            return r.getData();
        } catch (Exception e) {
            return null;
        }
    }

    /** The certificate stored for this key (PEM), or null. */
    @Override
    public byte[] getCertData() {
        File f = new File(CERT_DIR + keyName);
        if (keyName == null || !f.exists()) {
            return null;
        }
        try {
            FileInputStream in = new FileInputStream(f);
            try {
                byte[] b = new byte[(int) f.length()];
                int n = 0;
                // One read may return fewer bytes than asked for, so the loop runs until the array
                // is full or the stream ends.
                while (n < b.length) {
                    int r = in.read(b, n, b.length - n);
                    if (r < 0) {
                        break;
                    }
                    n += r;
                }
                return b;
            } finally {
                // The stream is closed on success and on a read error. An IOException from either
                // gives null.
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
