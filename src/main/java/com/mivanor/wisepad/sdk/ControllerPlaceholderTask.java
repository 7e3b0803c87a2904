/*
 * Runnable that keeps a controller reference and performs no action when executed.
 */
package com.mivanor.wisepad.sdk;

class ControllerPlaceholderTask implements Runnable {
    final MSWisepadController controller;
    ControllerPlaceholderTask(MSWisepadController controller) {
        this.controller = controller;
    }
    @Override
    public void run() {}
}
