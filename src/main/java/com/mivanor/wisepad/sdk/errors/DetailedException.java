/*
 * WisepadException subtype whose details come from the constructor and are the same string as the
 * message.
 */
package com.mivanor.wisepad.sdk.errors;

public class DetailedException extends WisepadException 
{

    private static final long serialVersionUID = 1L;
    private final String details;
    public DetailedException(String details, int errorCode, String errorSource) 
    {
        super(details, errorCode, errorSource);
        this.details = details;
    }

    /**
     * Returns its own final field, so setDetails on the base class does not change this result.
     */
    @Override
    public String getDetails() 
    {
        return details;
    }
}
