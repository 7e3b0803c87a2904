package com.mivanor.wisepad.sdk.errors;

public class ServiceException extends DetailedException 
{
    /**
     * Shares its serialVersionUID value with NullDetailsException.
     */
    private static final long serialVersionUID = 8370641378852763745L;

	public ServiceException(String message, int errorCode, String errorSource) 
	{
        // The message is passed up as details, which getDetails then returns.
        super(message, errorCode, errorSource);
    }
}
