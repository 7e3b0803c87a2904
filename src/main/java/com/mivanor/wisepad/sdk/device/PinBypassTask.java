/*
 * Runnable that records a PIN bypass: it sets the controller to the PIN entry results state, then
 * sends PIN_BYPASS with the card data to the listener.
 */
package com.mivanor.wisepad.sdk.device;

import java.util.Hashtable;

class PinBypassTask implements Runnable {
    final MSWisepadDeviceController.DeviceEventListener handler;

    PinBypassTask(MSWisepadDeviceController.DeviceEventListener argHandler) {
        handler = argHandler;
    }

    @Override
    public void run() {
        //
        //handle PIN BYPASS
        //
        handler.controller.setTransactionState(WisePadTransactionState.WisePadTransactionState_Pin_Entry_Results);

        // Hashtable.put rejects a null value, so controller.cardData must be set before this task
        // runs.
        Hashtable decodeData = new Hashtable<>();
        decodeData.put("cardData", handler.controller.cardData);

        // Shares the results state with PinEnteredTask; only the enum value tells the listener
        // that the PIN was bypassed.
        handler.controller
                .mMswipeWisepadDeviceControllerResponseListener
                .onReturnWisePadOfflineCardTransactionResults
                ( MSWisepadDeviceControllerResponseListener.CheckCardProcessResults.PIN_BYPASS , decodeData);
    }
}
