package com.evretec.exception;

/** Error reported by the PIN pad (PED, DUKPT). */
public class PINPADException extends Exception {
    /**
     * Carries only a message, no error code.
     */
    public PINPADException(String message) {
        super(message);
    }
}
