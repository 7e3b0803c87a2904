package com.evretec.smartposapi.terminal;

/** Public part of a key pair kept in the secure processor. */
public class PbpvKeyPair {
    private final byte[] publicKey;
    private final byte[] publicKeyExponent;

    public PbpvKeyPair(byte[] publicKey, byte[] publicKeyExponent) {
        this.publicKey = publicKey;
        this.publicKeyExponent = publicKeyExponent;
    }

    /** The modulus. */
    public byte[] getPublicKey() {
        return publicKey;
    }

    public byte[] getPublicKeyExponent() {
        return publicKeyExponent;
    }
}
