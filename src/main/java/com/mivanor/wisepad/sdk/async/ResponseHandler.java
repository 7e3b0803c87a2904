package com.mivanor.wisepad.sdk.async;

import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

/**
 * A listener and the result it is to get (see GenericResultPoster).
 */
public class ResponseHandler {

    MSWisepadControllerResponseListener listener;
    MSDataStore responseData;

    /**
     * Pairs a listener with its result so both travel as one object to the code that delivers it.
     * Neither is checked for null.
     */
    public ResponseHandler(MSWisepadControllerResponseListener listener, MSDataStore responseData) {
        this.listener = listener;
        this.responseData = responseData;
    }
}
