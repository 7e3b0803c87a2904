package com.mivanor.wisepad.sdk.errors;

/**
 * Stores details set after construction in its own field,
 * separate from the inherited details.
 */
public class MutableDetailsException extends WisepadException {

	/**
	 * Only passes through to WisepadException; details start empty in both this class and the
	 * parent.
	 */
	public MutableDetailsException(String message,int errorCode, String errorSource) {
		super(message, errorCode, errorSource);
	}

	private static final long serialVersionUID = 1L;
	private String details = "";

    @Override
    public void setDetails(String details) {
        // Writes only this class's field; the inherited getDetails reads the parent field, so
        // values set here are not returned by it.
        this.details = details;
    }

    
}
