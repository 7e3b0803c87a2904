/*
 * Exception carrying a message, error code and source; details stay empty until setDetails is
 * called.
 */
package com.mivanor.wisepad.sdk.errors;

public class ProcessingException extends WisepadException {

	private static final long serialVersionUID = 1L;

    
    public ProcessingException(String message,int errorCode, String errorSource) {
        super(message, errorCode, errorSource);
    }
}
