package com.mivanor.wisepad.sdk.errors;

/**
 * An exception whose details are set after construction.
 */
public class MutableDetailsException extends WisepadException {

	/**
	 * Only passes through to WisepadException; details start empty.
	 */
	public MutableDetailsException(String message,int errorCode, String errorSource) {
		super(message, errorCode, errorSource);
	}

	private static final long serialVersionUID = 1L;

    @Override
    public void setDetails(String details) {
        super.setDetails(details);
    }

    
}
