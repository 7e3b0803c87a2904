/*
 * Runnable that stores a controller reference; its run method does nothing.
 */
package com.mivanor.wisepad.sdk;

class ControllerStubTask implements Runnable {
    final MSWisepadController controller;
    ControllerStubTask(MSWisepadController controller) {
        this.controller = controller;
    }
    @Override
    public void run() {}
}
