package com.mivanor.wisepad.sdk.listeners;

import com.mivanor.wisepad.sdk.data.MSDataStore;

/**
 * Receives the result of an MSWisepadController call, on the main thread.
 */
public interface MSWisepadControllerResponseListener {

    /**
     * This runs on the main thread, so keep slow work out of it.
     */
    void onReponseData(MSDataStore data);
}
