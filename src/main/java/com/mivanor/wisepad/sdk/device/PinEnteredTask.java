/*
 * Runnable that records a completed PIN entry: it sets the controller to the PIN entry results
 * state, then sends PIN_ENTERED with the card data to the listener.
 */
package com.mivanor.wisepad.sdk.device;

import java.util.Hashtable;

/**
 * Wisepad pin entered handler
 */
class PinEnteredTask implements Runnable {
    final MSWisepadDeviceController.DeviceEventListener handler;

    PinEnteredTask(MSWisepadDeviceController.DeviceEventListener argHandler) {
        handler = argHandler;
    }

    @Override
    public void run() {
        //
        //handle PIN entered.
        //
        handler.controller.setTransactionState(WisePadTransactionState.WisePadTransactionState_Pin_Entry_Results);

        // Holds only the cardData entry, as a new table each run, so a listener editing it leaves
        // the controller's data untouched.
        Hashtable decodeData = new Hashtable<>();
        decodeData.put("cardData", handler.controller.cardData);

        // Runs after setTransactionState, so the listener sees the PIN entry results state during
        // the callback.
        handler.controller
                .mMswipeWisepadDeviceControllerResponseListener
                .onReturnWisePadOfflineCardTransactionResults
                (MSWisepadDeviceControllerResponseListener.CheckCardProcessResults.PIN_ENTERED, decodeData);

    }
}
