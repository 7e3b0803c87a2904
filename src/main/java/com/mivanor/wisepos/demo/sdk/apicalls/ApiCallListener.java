/*
 * Callback contract through which a transaction API call reports a success flag and a message.
 */
package com.mivanor.wisepos.demo.sdk.apicalls;

public interface ApiCallListener {

    void onApicalled(boolean isSuccess, String message);


}
