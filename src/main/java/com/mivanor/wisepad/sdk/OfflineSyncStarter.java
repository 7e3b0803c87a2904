package com.mivanor.wisepad.sdk;

/**
 * Runnable that starts the service's online processing of offline transactions on whatever thread
 * executes it.
 */
class OfflineSyncStarter
implements Runnable {
    final OfflineTransactionUploadService service;

    OfflineSyncStarter(OfflineTransactionUploadService service) {
        this.service = service;
    }

    @Override
    public void run() {
        this.service.processTransactionsOnline();
    }
}
