/*
 * Runnable that moves the controller into the MAG online-process state and then asks the listener
 * to go online, handing it the current card data in a one-entry table.
 */
package com.mivanor.wisepad.sdk.device;

import java.util.Hashtable;

/**
 * Online process task handler
 */
class OnlineProcessTask implements Runnable {
    final MSWisepadDeviceController.DeviceEventListener handler;

    OnlineProcessTask(MSWisepadDeviceController.DeviceEventListener argHandler) {
        handler = argHandler;
    }

    @Override
    public void run() {
        //
        //handle Online flow.
        //
        handler.controller.setTransactionState(WisePadTransactionState.WisePadTransactionState_MAG_Online_Process);

       // Built fresh on each run; Hashtable.put throws NullPointerException if controller.cardData
       // is null, so card data must be set before this task runs.
       Hashtable decodeData = new Hashtable<>();
        decodeData.put("cardData", handler.controller.cardData);


        // Called after the state change, so anything the listener reads from the controller
        // already reflects the online-process state.
        handler.controller
                .mMswipeWisepadDeviceControllerResponseListener
                .onReturnWisePadOfflineCardTransactionResults
                ( MSWisepadDeviceControllerResponseListener.CheckCardProcessResults.ON_REQUEST_ONLINEPROCESS , decodeData);
    }
}
