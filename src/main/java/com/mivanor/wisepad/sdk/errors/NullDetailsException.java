/*
 * DetailedException with a null message, details and source and error code 0; only subclasses or
 * package code can build it.
 */
package com.mivanor.wisepad.sdk.errors;

public class NullDetailsException extends DetailedException {

    private static final long serialVersionUID = 8370641378852763745L;

    protected NullDetailsException() {
        super(null, 0, null);
    }
}
