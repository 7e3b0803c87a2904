package com.evretec.exception;

/** Error reported by a Mifare card operation (authentication, value block...). */
public class MifareDriverException extends Exception {
    /**
     * Carries only a message, no error code.
     */
    public MifareDriverException(String message) {
        super(message);
    }
}
