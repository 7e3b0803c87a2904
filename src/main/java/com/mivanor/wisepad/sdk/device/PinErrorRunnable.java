package com.mivanor.wisepad.sdk.device;

/**
 * Tells the device listener that the PIN entry failed; the transaction is cancelled.
 */
class PinErrorRunnable implements Runnable {
    final PinEntryListener owner;

    PinErrorRunnable(PinEntryListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // This action code differs from PinCancelledRunnable's, so the listener can tell a failure
        // from a cancel.
        owner.controller.sendAction(5021);
    }
}
