/*
 * Runnable that keeps an offline controller reference and does nothing when run.
 */
package com.mivanor.wisepad.sdk;

class OfflineControllerNoopTask implements Runnable {
    final MSWisepadOfflineController controller;
    OfflineControllerNoopTask(MSWisepadOfflineController controller) {
        this.controller = controller;
    }
    @Override
    public void run() {}
}
