/*
 * Runnable that delivers a LoginResponseData to a MSWisepadControllerResponseListener. The
 * constructor stores the controller, listener and data, and run passes the data to onReponseData
 * on the thread that executes it, such as a main-looper Handler.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.LoginResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

/******************************************************************************
* LoginResponseDelivery does response for login transaction
******************************************************************************/
class LoginResponseDelivery implements Runnable
{
	final MSWisepadController controller;
    final LoginResponseData responseData;
    final MSWisepadControllerResponseListener responseListener;
    
    LoginResponseDelivery(MSWisepadController controller, MSWisepadControllerResponseListener responseListener, LoginResponseData responseData) 
    {
        this.controller = controller;
        this.responseListener = responseListener;
        this.responseData = responseData;
    }
    
    /**
     * Running it twice reports the same data object to the listener twice.
     */
    @Override
    public void run() 
    {
    	responseListener.onReponseData(responseData);         
    }
}
