/*
 * Turns PIN-pad events into the shared EmvL2 fields pinblock and offlinePinResult, then releases
 * the semaphore so a thread blocked on it can go on. Key presses are ignored.
 */
package com.welbera.smartposapi.emv2;

import com.evretec.aidl.pinservice.OperationPinListener;

class PinOperationListener implements OperationPinListener {

    final EmvCallbackImpl callback;

    PinOperationListener(EmvCallbackImpl callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        // A cancel leaves a two-byte zero array, not null, in pinblock, with result -7.
        callback.emvL2.pinblock = null;
        callback.emvL2.pinblock = new byte[2];
        callback.emvL2.offlinePinResult = -7;//pin cancel
        callback.emvL2.semaphore.release();
    }

    @Override
    public void onConfirm(byte[] pinBlock, boolean confirmFlag) {
        callback.emvL2.pinblock = null;
        callback.emvL2.pinblock = pinBlock;
        callback.emvL2.offlinePinResult = 0;
        callback.emvL2.semaphore.release();
    }

    @Override
    public void onError(int errorCode) {
        // Only the low byte of the error code is kept; for example, 300 is stored as 44.
        byte error[] = new byte[1];
        error[0] = (byte) errorCode;
        callback.emvL2.pinblock = null;
        callback.emvL2.pinblock = error;
        callback.emvL2.offlinePinResult = -4;//pin error
        callback.emvL2.semaphore.release();
    }

    @Override
    public void onInput(int length, int keyCode) {
    }
}
