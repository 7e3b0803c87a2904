package com.welbera.keypos;

import com.evretec.aidl.pinservice.OperationPinListener;

/**
 * PIN callback.
 * <p>
 * Stores the confirmed data in {@code keypos.receiveData}.
 * All other callbacks do nothing.
 */
class PinConfirmListener implements OperationPinListener {
    final BlueKeypos keypos;

    PinConfirmListener(BlueKeypos keypos) {
        this.keypos = keypos;
    }

    @Override
    public void onInput(int len, int key) {
        // no-op
    }

    @Override
    public void onConfirm(byte[] data, boolean isNonePin) {
        keypos.receiveData = data;
    }

    @Override
    public void onCancel() {
        // no-op
    }

    @Override
    public void onError(int code) {
        // no-op
    }
}
