/*
 * Runnable that delivers a LastTransactionResponseData to a MSWisepadControllerResponseListener by
 * calling onReponseData in run. The three final fields are set once in the constructor, and the
 * same data object is passed each time run executes.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.LastTransactionResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

/******************************************************************************
* LastTransactionResponseDelivery does response for last transaction
******************************************************************************/
class LastTransactionResponseDelivery implements Runnable
{
	final MSWisepadController controller;
    final LastTransactionResponseData responseData;
    final MSWisepadControllerResponseListener responseListener;
    
    LastTransactionResponseDelivery(MSWisepadController controller, MSWisepadControllerResponseListener responseListener, LastTransactionResponseData responseData) 
    {
        this.controller = controller;
        this.responseListener = responseListener;
        this.responseData = responseData;
    }
    
    /**
     * No null checks are made, so a null listener throws NullPointerException when run.
     */
    @Override
    public void run() 
    {
    	responseListener.onReponseData(responseData);         
    }
}
