package com.mivanor.wisepad.sdk.errors;

public class DetailedException extends WisepadException 
{

    private static final long serialVersionUID = 1L;
    public DetailedException(String details, int errorCode, String errorSource) 
    {
        super(details, errorCode, errorSource);
    }

    @Override
    public String getDetails() 
    {
        return super.getDetails();
    }
}
