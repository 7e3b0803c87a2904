/*
 * Delivers a posted result on the UI thread to whichever operationListener the device holds when
 * this runs, not when it was posted.
 */
package com.dramevik.welbera;

class ResultDispatchTask implements Runnable {
    final WelberaDevice device;
    final int code;
    final String message;
    final String data;

    ResultDispatchTask(WelberaDevice device, int code, String message, String data) {
        this.device = device;
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @Override
    public void run() {
        device.operationListener.onResult(code, message, data);
    }
}
