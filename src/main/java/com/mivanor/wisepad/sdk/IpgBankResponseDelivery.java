/*
 * Runnable that carries an IPGBankResponseData to a MSWisepadControllerResponseListener. run only
 * calls onReponseData with the data given at construction, so the listener runs on whatever thread
 * runs this object.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.IPGBankResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

/******************************************************************************
* IpgBankResponseDelivery does response for IPG bank data
******************************************************************************/
class IpgBankResponseDelivery implements Runnable
{
	final MSWisepadController controller;
    final IPGBankResponseData responseData;
    final MSWisepadControllerResponseListener responseListener;
    
    IpgBankResponseDelivery(MSWisepadController controller, MSWisepadControllerResponseListener responseListener, IPGBankResponseData responseData) 
    {
        this.controller = controller;
        this.responseListener = responseListener;
        this.responseData = responseData;
    }
    
    /**
     * Nothing is cleared or changed before the call, unlike the card sale delivery, which resets
     * session fields first.
     */
    @Override
    public void run() 
    {
    	responseListener.onReponseData(responseData);         
    }
}
