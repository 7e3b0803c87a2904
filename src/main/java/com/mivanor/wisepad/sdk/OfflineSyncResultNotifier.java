/*
 * Reloads the pending offline transactions from the service's store, saves them on the service,
 * and reports them to the service's listener, if one is set, as a successful response.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.OfflineResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class OfflineSyncResultNotifier
implements Runnable {
    final OfflineTransactionUploadService service;

    OfflineSyncResultNotifier(OfflineTransactionUploadService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // This overwrites the service's shared pendingTransactions field, so other code reading
        // that field sees this latest snapshot.
        this.service.pendingTransactions = this.service.offlineStore.getPendingTransactions();
        OfflineResponseData offlineResponseData = new OfflineResponseData();
        offlineResponseData.setOfflineTransactions(this.service.pendingTransactions);
        offlineResponseData.setResponseStatus(true);
        MSWisepadControllerResponseListener listener = this.service.mOfflineTransactionResponseListener;
        // When no listener is registered the response is built but discarded.
        if (listener != null) {
            listener.onReponseData(offlineResponseData);
        }
    }
}
