package com.welbera.middleware.emvl2lib;

import java.util.Arrays;

/**
 * RSA CA public key (modulus and exponent); the kernel reads the fields mModulus and mExp.
 */
public class EmvRsaPubkey extends EmvPubkey {
    /**
     * The kernel reads these fields by name, so renaming them breaks key loading.
     */
    private byte[] mModulus;
    private byte[] mExp;

    public EmvRsaPubkey(byte[] modulus, byte[] exp) {
        super(EmvPubkeyType.EMV_PK_RSA);
        mModulus = modulus;
        mExp = exp;
    }

    public byte[] getPubkeyModulus() {
        return mModulus;
    }

    public byte[] getPubkeyExp() {
        return mExp;
    }

    @Override
    public String toString() {
        // Bytes print as signed numbers, so 0x9F shows as -97.
        return "EmvRsaPubkey{mModulus=" + Arrays.toString(mModulus) + ", mExp=" + Arrays.toString(mExp) + '}';
    }
}
