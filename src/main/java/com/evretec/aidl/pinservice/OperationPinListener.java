package com.evretec.aidl.pinservice;

/** Result of a PIN entry started with Ped.startPinInput. */
public interface OperationPinListener {

    /** A key was pressed; len is the number of digits entered so far. */
    void onInput(int len, int key);

    /** PIN entered: the PIN block (empty when no PIN was entered). */
    void onConfirm(byte[] pinBlock, boolean isOnlinePin);

    /**
     * The user cancelled the PIN entry on the pad.
     */
    void onCancel();

    /** -2: timeout. */
    void onError(int errorCode);
}
