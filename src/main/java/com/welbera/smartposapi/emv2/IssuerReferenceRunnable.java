/*
 * Calls the adapter's async issuerReference with the given bytes and an
 * IssuerReferenceResultHandler, through which the answer gets back to EmvL2.
 */
package com.welbera.smartposapi.emv2;

class IssuerReferenceRunnable implements Runnable {

    final EmvL2.AsyncEmvCallbackAdapter parent;

    final byte[] data;

    IssuerReferenceRunnable(EmvL2.AsyncEmvCallbackAdapter parent, byte[] data) {
        this.parent = parent;
        this.data = data;
    }

    @Override
    public void run() {
        this.parent.asyncCallback.issuerReference(data,
                new IssuerReferenceResultHandler(this));
    }
}
