/*
 * When run, builds a failed OfflineResponseData whose failure reason says the sync was cancelled,
 * then hands it to the upload service's offline listener if one is set.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.data.OfflineResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class OfflineSyncCancelNotifier
implements Runnable {
    final OfflineTransactionUploadService service;

    OfflineSyncCancelNotifier(OfflineTransactionUploadService service) {
        this.service = service;
    }

    @Override
    public void run() {
        MSDataStore offlineResponseData = new OfflineResponseData();
        offlineResponseData.setResponseFailureReason("transaction sync process cancelled");
        offlineResponseData.setResponseStatus(false);
        // The listener is read from the service when run executes, not when this Runnable is
        // built, so a listener set or cleared in the meantime is respected.
        MSWisepadControllerResponseListener listener = this.service.mOfflineTransactionResponseListener;
        // If no listener is registered, the cancellation result is silently dropped.
        if (listener != null) {
            listener.onReponseData(offlineResponseData);
        }
    }
}
