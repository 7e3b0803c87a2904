/*
 * Runnable that finishes a card sale. run clears the SDK session fields in SdkConfig and then
 * hands the CardSaleResponseData to the listener's onReponseData. The offline controller, data and
 * listener are fixed at construction.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

/******************************************************************************
* CardSaleResponseDelivery clears the session fields and does response for card sale
******************************************************************************/
class CardSaleResponseDelivery implements Runnable
{
	final MSWisepadOfflineController controller;
    final CardSaleResponseData responseData;
    final MSWisepadControllerResponseListener responseListener;
    
    CardSaleResponseDelivery(MSWisepadOfflineController controller, MSWisepadControllerResponseListener responseListener, CardSaleResponseData responseData) 
    {
        this.controller = controller;
        this.responseListener = responseListener;
        this.responseData = responseData;
    }
    
    @Override
    public void run() 
    {
    	// Clearing comes first, so by the time the listener runs, the session fields are already
    	// reset and cannot be read back from SdkConfig.
    	SdkConfig.clearSessionFields();
    	responseListener.onReponseData(responseData);         
    }
}
