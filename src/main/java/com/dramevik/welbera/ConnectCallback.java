/*
 * Forwards the outcome of an asynchronous connect to postStatus: 1 on success, 2 on failure with
 * the library's message. The library's error code is dropped.
 */
package com.dramevik.welbera;

class ConnectCallback implements com.a.callback.BluetoothCallbacks.ConnectListener {
    final WelberaDevice device;

    ConnectCallback(WelberaDevice device) {
        this.device = device;
    }

    @Override
    public void onSuccess() {
        this.device.postStatus(1, "Device connected successfully");
    }

    @Override
    public void onError(int code, String msg) {
        this.device.postStatus(2, msg);
    }
}
