package com.evretec.smartposapi.terminal;

/** Hash of the agency certificate held by the terminal. */
public class CertificateHashResult {
    private final byte[] hash;

    public CertificateHashResult(byte[] hash) {
        this.hash = hash;
    }

    public byte[] getHash() {
        return hash;
    }
}
