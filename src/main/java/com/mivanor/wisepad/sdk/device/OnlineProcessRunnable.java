/*
 * Gives the same report as MagOnlineRunnable but holds the controller directly rather than through
 * a BBDeviceListener. When run, it sets the MAG online-process state and then hands the response
 * listener ON_REQUEST_ONLINEPROCESS with cardData read at run time.
 */
package com.mivanor.wisepad.sdk.device;

import java.util.Hashtable;

class OnlineProcessRunnable implements Runnable {
    final MSWisepadDeviceController controller;

    OnlineProcessRunnable(MSWisepadDeviceController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.setTransactionState(WisePadTransactionState.WisePadTransactionState_MAG_Online_Process);
        Hashtable data = new Hashtable<>();
        data.put("cardData", controller.cardData);
        controller.mMswipeWisepadDeviceControllerResponseListener.onReturnWisePadOfflineCardTransactionResults(
                MSWisepadDeviceControllerResponseListener.CheckCardProcessResults.ON_REQUEST_ONLINEPROCESS, data);
    }
}
