/*
 * Base checked exception of the SDK. The message goes to Exception, while the error code and
 * source are kept in fields. Details start as an empty string and change only through setDetails.
 */
package com.mivanor.wisepad.sdk.errors;

public class WisepadException extends Exception 
{

    private static final long serialVersionUID = 1L;
    private String details = "";
    private int errorCode = 0;
    private String errorSource = "";
    public WisepadException(String message, int errorCode, String errorSource) 
    {
        super(message);
        this.errorCode = errorCode;
        this.errorSource = errorSource;
    }

    /**
     * Subclasses that override getDetails, as DetailedException does, ignore the value set here.
     */
    public void setDetails(String details) {
        this.details = details;
    }

    public int getErrorCode() 
    {
        return this.errorCode;
    }

    public String getDetails() 
    {
        return details;
    }
    
    public String getErrorSource()
    {
    	return this.errorSource;
    }
}
