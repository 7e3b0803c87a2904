/*
 * Reports a finished disconnect through postStatus with status 2, the same code used when no
 * device is connected.
 */
package com.dramevik.welbera;

class DisconnectCallback implements com.a.callback.BluetoothCallbacks.DisconnectListener {
    final WelberaDevice device;

    DisconnectCallback(WelberaDevice device) {
        this.device = device;

    }

    @Override
    public void onDisconnect() {
        this.device.postStatus(2, "Device disconnect successfully");
    }
}
