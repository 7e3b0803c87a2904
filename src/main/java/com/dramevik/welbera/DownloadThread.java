package com.dramevik.welbera;

/**
 * Connect worker: watches the adapter state and connects to the stored address.
 */
class DownloadThread implements Runnable {
    final WelberaDevice device;

    DownloadThread(WelberaDevice device) {
        this.device = device;
    }

    @Override
    public void run() {
        device.registerStateReceiver();
        device.connectDevice();
    }
}
