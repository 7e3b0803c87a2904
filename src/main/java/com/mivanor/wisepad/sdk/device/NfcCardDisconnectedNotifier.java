/*
 * Reports NFC_CARD_DISCONNECTED to the controller's response listener, if one is set. It passes
 * nfcCardData as it stands when run executes, not when the runnable was built.
 */
package com.mivanor.wisepad.sdk.device;

class NfcCardDisconnectedNotifier implements Runnable

{

    NfcCardDisconnectedNotifier(MSWisepadDeviceController msWisepadDeviceController)
    {
        mSWisepadDeviceController = msWisepadDeviceController;
    }

    @Override
    public void run()
    {
        if(mSWisepadDeviceController.mMswipeWisepadDeviceControllerResponseListener != null)
            mSWisepadDeviceController.mMswipeWisepadDeviceControllerResponseListener.onReturnNfcDetectCardResult(MSWisepadDeviceControllerResponseListener.NfcDetectCardResult.NFC_CARD_DISCONNECTED, mSWisepadDeviceController.nfcCardData);
    }

    final MSWisepadDeviceController mSWisepadDeviceController;
}
