package com.welbera.middleware.emvl2lib;

/**
 * Base of the CA public keys held by an {@link EmvCapk}.
 */
public abstract class EmvPubkey {
    /**
     * Set once by the subclass constructor, and no setter changes it.
     */
    private EmvPubkeyType mEmvType;

    public EmvPubkey(EmvPubkeyType type) {
        mEmvType = type;
    }

    public EmvPubkeyType getEmvType() {
        return mEmvType;
    }
}
