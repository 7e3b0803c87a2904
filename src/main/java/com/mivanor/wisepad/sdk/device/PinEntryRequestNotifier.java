/*
 * Moves the controller into the PIN-entry-request state, then asks its response listener to run
 * PIN entry. It requests the magnetic-card variant when pinEntryRequired is set and the chip-card
 * variant otherwise.
 */
package com.mivanor.wisepad.sdk.device;

class PinEntryRequestNotifier implements Runnable

{

    PinEntryRequestNotifier(MSWisepadDeviceController msWisepadDeviceController)
    {
        mSWisepadDeviceController = msWisepadDeviceController;
    }

    @Override
    public void run()
    {
        // The state is set before, and regardless of, the listener check, so it changes even when
        // nobody is notified.
        mSWisepadDeviceController.setTransactionState(WisePadTransactionState.WisePadTransactionState_Pin_Entry_Request);
        if(mSWisepadDeviceController.pinEntryRequired)
        {
            if(mSWisepadDeviceController.mMswipeWisepadDeviceControllerResponseListener != null)
                mSWisepadDeviceController.mMswipeWisepadDeviceControllerResponseListener.onRequestWisePadCheckCardProcess(MSWisepadDeviceControllerResponseListener.CheckCardProcess.CheckCardProcess_PIN_ENTRY_MAG_CARD, null);
        } else
        {
            if(mSWisepadDeviceController.mMswipeWisepadDeviceControllerResponseListener != null)
                mSWisepadDeviceController.mMswipeWisepadDeviceControllerResponseListener.onRequestWisePadCheckCardProcess(MSWisepadDeviceControllerResponseListener.CheckCardProcess.CheckCardProcess_PIN_ENTRY_ICC_CARD, null);
        }
    }

    final MSWisepadDeviceController mSWisepadDeviceController;
}
