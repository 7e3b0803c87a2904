/*
 * Runnable that holds a controller reference and does nothing when run.
 */
package com.mivanor.wisepad.sdk;

class ControllerNoopTask implements Runnable {
    final MSWisepadController controller;
    ControllerNoopTask(MSWisepadController controller) {
        this.controller = controller;
    }
    @Override
    public void run() {}
}
