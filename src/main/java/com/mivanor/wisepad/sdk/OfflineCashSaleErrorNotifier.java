/*
 * Runnable that hands one prepared CashSaleResponseData to a listener's onReponseData, letting the
 * offline controller queue a sale or upload result on the main-thread Handler.
 */
package com.mivanor.wisepad.sdk;

import com.mivanor.wisepad.sdk.data.CashSaleResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

class OfflineCashSaleErrorNotifier implements Runnable {
    final MSWisepadOfflineController offlineController;
    final MSWisepadControllerResponseListener responseListener;
    final CashSaleResponseData responseData;

    OfflineCashSaleErrorNotifier(MSWisepadOfflineController offlineController, MSWisepadControllerResponseListener responseListener, CashSaleResponseData responseData) {
        this.offlineController = offlineController;
        this.responseListener = responseListener;
        this.responseData = responseData;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Runs on the thread of whichever Handler it was posted to; a null listener would throw
        // NullPointerException there rather than at construction.
        this.responseListener.onReponseData(this.responseData);
    }
}
