/*
 * Runnable that passes one CashSaleResponseData to a listener's onReponseData; the offline
 * controller posts it to a main-looper Handler when an upload fails with a ProcessingException.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.CashSaleResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class OfflineCashSaleResponseNotifier implements Runnable {
    final MSWisepadOfflineController offlineController;
    final MSWisepadControllerResponseListener responseListener;
    final CashSaleResponseData responseData;

    OfflineCashSaleResponseNotifier(MSWisepadOfflineController offlineController, MSWisepadControllerResponseListener responseListener, CashSaleResponseData responseData) {
        this.offlineController = offlineController;
        this.responseListener = responseListener;
        this.responseData = responseData;
    }

    @Override // java.lang.Runnable
    public void run() {
        // No fields are changed before delivery; run only forwards the stored object.
        this.responseListener.onReponseData(this.responseData);
    }
}
