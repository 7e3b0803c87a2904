package com.dramevik.welbera;

/**
 * Runs on the UI thread and hands a connection status to the responseCallback.
 */
class PostStatusTask implements Runnable {
    final WelberaDevice device;
    final int status;
    final String message;

    PostStatusTask(WelberaDevice device, int status, String message) {
        this.device = device;
        this.status = status;
        this.message = message;
    }

    @Override
    public void run() {
        if (device.responseCallback != null) {
            device.responseCallback.onResponse(status, message);
        }
    }
}
