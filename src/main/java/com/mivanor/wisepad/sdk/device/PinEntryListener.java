/*
 * Receives PIN pad outcomes and forwards them to the controller. A confirmed PIN reaches the
 * controller as hex strings. A cancel, or an error with code -2, first answers and clears any
 * pending getPinHandler and welberaGetPinHandler and sets the Pin_Entry_Results state. It then
 * posts a follow-up runnable on the main looper after a delay.
 */
package com.mivanor.wisepad.sdk.device;

import android.os.Handler;
import android.os.Looper;

import com.mivanor.wisepad.sdk.utils.HexUtils;
import com.evretec.aidl.pinservice.OperationPinListener;
import com.evretec.smartposapi.gmalgorithm.Dukpt;
import com.evretec.utils.Log;

class PinEntryListener implements OperationPinListener {
    final MSWisepadDeviceController controller;

    PinEntryListener(MSWisepadDeviceController controller) {
        this.controller = controller;
    }

    @Override
    public void onConfirm(byte[] pinBlock, boolean isOnlinePin) {
        // A failure while encoding or reading the KSN is only printed, so onPinEntered is not
        // called in that case.
        try {
            String pinBlockHex = HexUtils.bytesToHex(pinBlock);
            byte[] currentKsn = Dukpt.getInstance().getCurrentukptKsn();
            String ksn = HexUtils.bytesToHex(currentKsn);
            controller.onPinEntered(pinBlockHex, ksn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel() {
        if (controller.getPinHandler != null) {
            // Each handler is called once with a status code and a two-byte zero array, then set
            // to null so a later cancel or error cannot report to it again.
            controller.getPinHandler.onGetPin(-7, new byte[]{0, 0});
            controller.getPinHandler = null;
        }
        if (controller.welberaGetPinHandler != null) {
            controller.welberaGetPinHandler.onGetPin(-7, new byte[]{0, 0});
            controller.welberaGetPinHandler = null;
        }
        controller.setTransactionState(WisePadTransactionState.WisePadTransactionState_Pin_Entry_Results);
        // The cancel follow-up runs 1000 ms later on the main thread, while the error path below
        // waits 500 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new PinCancelledRunnable(this), 1000L);
    }

    @Override
    public void onError(int errorCode) {
        // Only -2 is handled; every other code leaves the handlers and state untouched.
        if (errorCode == -2) {
            if (controller.getPinHandler != null) {
                controller.getPinHandler.onGetPin(-4, new byte[]{0, 0});
                controller.getPinHandler = null;
            }
            if (controller.welberaGetPinHandler != null) {
                controller.welberaGetPinHandler.onGetPin(-4, new byte[]{0, 0});
                controller.welberaGetPinHandler = null;
            }
            controller.setTransactionState(WisePadTransactionState.WisePadTransactionState_Pin_Entry_Results);
            new Handler(Looper.getMainLooper()).postDelayed(new PinErrorRunnable(this), 500L);
        }
    }

    @Override
    public void onInput(int length, int keyCode) {
        // Key presses are only logged; the PIN itself arrives through onConfirm.
        Log.e("ContentValues", "onInput  len:" + length + "  key:" + keyCode);
    }
}
