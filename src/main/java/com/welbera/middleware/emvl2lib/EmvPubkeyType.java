package com.welbera.middleware.emvl2lib;

/**
 * Kind of a CA public key: RSA or SM2.
 */
public enum EmvPubkeyType {
    /**
     * Each key subclass passes one of these to EmvPubkey.
     */
    EMV_PK_RSA,
    EMV_PK_SM2
}
