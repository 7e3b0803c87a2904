/*
 * Stand-in for the Bluetooth card-reader vendor SDK (com.cardreader.*): only the members the project calls.
 * The reader answered with a card status word other than 9000 (e.g. 0x6500 invalid, 0x9200 timeout, 0x9300 fail).
 */
package com.cardreader.protocol.exceptions;

public class CardReadException extends Exception {
    private final int code;

    public CardReadException(int code) {
        super("card status " + Integer.toHexString(code));
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
