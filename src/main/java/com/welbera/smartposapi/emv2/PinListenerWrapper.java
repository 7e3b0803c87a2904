/*
 * Wraps another OperationPinListener and forwards each event unchanged except confirm. On confirm,
 * the PIN block first goes to the EMV core through setCoreData, and the delegate then gets null in
 * its place with the same confirmFlag.
 */
package com.welbera.smartposapi.emv2;

import com.evretec.aidl.pinservice.OperationPinListener;

/**
 * PIN输入监听器的包装类
 *
 */
class PinListenerWrapper implements OperationPinListener {

    final EmvL2 emv;

    final OperationPinListener delegate;

    PinListenerWrapper(EmvL2 emv, OperationPinListener delegate) {
        this.emv = emv;
        this.delegate = delegate;
    }

    @Override
    public void onCancel() {
        delegate.onCancel();
    }

    @Override
    public void onConfirm(byte[] pinblock, boolean confirmFlag) {
        EmvL2.mEmvApi.setCoreData(1, pinblock);
        delegate.onConfirm(null, confirmFlag);
    }

    @Override
    public void onError(int code) {
        delegate.onError(code);
    }

    @Override
    public void onInput(int length, int keyCode) {
        delegate.onInput(length, keyCode);
    }
}
