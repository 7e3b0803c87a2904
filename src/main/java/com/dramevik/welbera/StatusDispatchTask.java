/*
 * Delivers a posted status on the UI thread to the commandListener the device holds at run time,
 * which sendCommand sets.
 */
package com.dramevik.welbera;

class StatusDispatchTask implements Runnable {
    final WelberaDevice device;
    final int code;
    final String message;

    StatusDispatchTask(WelberaDevice device, int code, String message) {
        this.device = device;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        device.commandListener.onStatus(code, message);
    }
}
