/*
 * Runnable that reports NFC_TIMEOUT to the controller's registered listener, and does nothing when
 * no listener is set.
 */
package com.mivanor.wisepad.sdk.device;

/**
 * wisepad Nfc timeout handler
 */
class NfcTimeoutTask implements Runnable {

    final MSWisepadDeviceController.NfcCardCallback handler;

    NfcTimeoutTask(MSWisepadDeviceController.NfcCardCallback argHandler) {
        handler = argHandler;
    }

    @Override
    public void run() {

        // The timeout report still sends nfcCardData, as it stands at run time, so listeners get a
        // table even without a detected card.
        if (handler.controller.mMswipeWisepadDeviceControllerResponseListener != null) {
            handler.controller
                    .mMswipeWisepadDeviceControllerResponseListener
                    .onReturnNfcDetectCardResult
                    ( MSWisepadDeviceControllerResponseListener.NfcDetectCardResult.NFC_TIMEOUT,handler.controller.nfcCardData);
        }
    }
}
