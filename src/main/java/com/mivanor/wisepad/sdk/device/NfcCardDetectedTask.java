/*
 * Runnable that reports NFC_CARD_DETECTED with the controller's nfcCardData to the registered
 * listener, and does nothing when no listener is set.
 */
package com.mivanor.wisepad.sdk.device;

/**
 * Wispad Nfc card detected handler
 */
class NfcCardDetectedTask implements Runnable {

    final MSWisepadDeviceController.NfcCardCallback handler;

    NfcCardDetectedTask(MSWisepadDeviceController.NfcCardCallback argHandler) {
        handler = argHandler;
    }

    @Override
    public void run() {
        // The listener and nfcCardData are read when run executes, not when the task is built.
        if (handler.controller.mMswipeWisepadDeviceControllerResponseListener != null) {
            handler.controller
                    .mMswipeWisepadDeviceControllerResponseListener
                    .onReturnNfcDetectCardResult
                    (MSWisepadDeviceControllerResponseListener.NfcDetectCardResult.NFC_CARD_DETECTED, handler.controller.nfcCardData);
        }
    }
}
