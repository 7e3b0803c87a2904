/*
 * Callback for async calls: onSuccess receives the response body, onError a message.
 */
package com.talbevel.pay2india.asynctask;

public interface OnApiCalled {
    void onSuccess(String response);
    void onError(String message);
}
