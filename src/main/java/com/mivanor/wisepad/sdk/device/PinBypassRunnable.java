/*
 * Deferred task that sets the Pin_Entry_Results state on the controller held by a BBDeviceListener
 * and then reports PIN_BYPASS to the response listener. The Hashtable it sends holds cardData as
 * it stands when the task runs, not when it was created.
 */
package com.mivanor.wisepad.sdk.device;

import java.util.Hashtable;

class PinBypassRunnable implements Runnable {
    final MSWisepadDeviceController.BBDeviceListener callback;

    PinBypassRunnable(MSWisepadDeviceController.BBDeviceListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.controller.setTransactionState(WisePadTransactionState.WisePadTransactionState_Pin_Entry_Results);
        Hashtable data = new Hashtable<>();
        data.put("cardData", callback.controller.cardData);
        callback.controller.mMswipeWisepadDeviceControllerResponseListener.onReturnWisePadOfflineCardTransactionResults(
                MSWisepadDeviceControllerResponseListener.CheckCardProcessResults.PIN_BYPASS, data);
    }
}
