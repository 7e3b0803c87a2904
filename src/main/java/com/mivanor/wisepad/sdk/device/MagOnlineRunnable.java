/*
 * Deferred task that moves the controller, reached through a BBDeviceListener, into the MAG
 * online-process state. It then reports ON_REQUEST_ONLINEPROCESS with the current cardData to the
 * response listener, matching what action 5040 of ControllerMessageHandler does.
 */
package com.mivanor.wisepad.sdk.device;

import java.util.Hashtable;

class MagOnlineRunnable implements Runnable {
    final MSWisepadDeviceController.BBDeviceListener callback;

    MagOnlineRunnable(MSWisepadDeviceController.BBDeviceListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.controller.setTransactionState(WisePadTransactionState.WisePadTransactionState_MAG_Online_Process);
        Hashtable data = new Hashtable<>();
        data.put("cardData", callback.controller.cardData);
        callback.controller.mMswipeWisepadDeviceControllerResponseListener.onReturnWisePadOfflineCardTransactionResults(
                MSWisepadDeviceControllerResponseListener.CheckCardProcessResults.ON_REQUEST_ONLINEPROCESS, data);
    }
}
