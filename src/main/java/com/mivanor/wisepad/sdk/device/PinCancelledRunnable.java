package com.mivanor.wisepad.sdk.device;

/**
 * Tells the device listener that the PIN entry was cancelled.
 */
class PinCancelledRunnable implements Runnable {
    final PinEntryListener owner;

    PinCancelledRunnable(PinEntryListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // This action code differs from PinErrorRunnable's, so the listener can tell a cancel from
        // a failure.
        owner.controller.sendAction(5022);
    }
}
