/*
 * Runnable that carries a BQRResponseData to a MSWisepadControllerResponseListener. run passes the
 * stored data to onReponseData and does nothing more, so the listener is called on whichever
 * thread or Handler runs this object.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.BQRResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

/******************************************************************************
* BqrResponseDelivery does response for BQR transaction
******************************************************************************/
class BqrResponseDelivery implements Runnable
{
	final MSWisepadController controller;
    final BQRResponseData responseData;
    final MSWisepadControllerResponseListener responseListener;
    
    BqrResponseDelivery(MSWisepadController controller, MSWisepadControllerResponseListener responseListener, BQRResponseData responseData) 
    {
        this.controller = controller;
        this.responseListener = responseListener;
        this.responseData = responseData;
    }
    
    /**
     * No null check is made, so a null listener makes run throw NullPointerException.
     */
    @Override
    public void run() 
    {
    	responseListener.onReponseData(responseData);         
    }
}
