package com.mivanor.wisepad.sdk.errors;

public class DetailedException extends WisepadException 
{

    private static final long serialVersionUID = 1L;
    /**
     * Shadows the private details field in WisepadException; setDetails writes the parent field,
     * so getDetails here keeps returning this empty string.
     */
    private String details = "";

    public DetailedException(String details, int errorCode, String errorSource) 
    {
        super(details, errorCode, errorSource);
    }

    @Override
    public String getDetails() 
    {
        return details;
    }
}
