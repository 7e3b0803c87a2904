package com.dramevik.welbera;

/**
 * Runs on the UI thread and hands the readCard result to the cardReadListener.
 */
class UpdateProgressListener implements Runnable {
    final WelberaDevice device;
    final int code;
    final String message;
    final String data;

    UpdateProgressListener(WelberaDevice device, int code, String message, String data) {
        this.device = device;
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @Override
    public void run() {
        device.cardReadListener.onCardRead(code, message, data);
    }
}
