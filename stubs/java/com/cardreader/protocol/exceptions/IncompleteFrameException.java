/*
 * Stand-in for the Bluetooth card-reader vendor SDK (com.cardreader.*): only the members the project calls.
 * The reader answered 61xx: the data so far, more follows on the next execute of the same request.
 */
package com.cardreader.protocol.exceptions;

public class IncompleteFrameException extends Exception {
    private final byte[] data;

    public IncompleteFrameException(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
