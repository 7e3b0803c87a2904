/*
 * Runnable that keeps a controller reference and does nothing when it is run.
 */
package com.mivanor.wisepad.sdk;

class EmptyControllerTask
implements Runnable {
    final MSWisepadController controller;

    EmptyControllerTask(MSWisepadController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
    }
}
