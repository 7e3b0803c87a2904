package com.mivanor.wisepad.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler bound to the given looper that tears down the upload service's sync machinery when it
 * receives any message, whatever the message contains.
 */
class OfflineSyncHandler
extends Handler {
    final OfflineTransactionUploadService service;

    OfflineSyncHandler(OfflineTransactionUploadService service, Looper looper) {
        super(looper);
        this.service = service;
    }

    @Override
    public void handleMessage(Message message) {
        message.getData();
        // The handler reference is cleared before the thread is quit, and the thread is quit and
        // nulled only if it exists.
        this.service.syncHandler = null;
        if (this.service.syncThread != null) {
            this.service.syncThread.quit();
            this.service.syncThread = null;
        }
    }
}
