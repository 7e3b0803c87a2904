package com.dramevik.welbera.listener;

/**
 * Connection status: 1 connected, 2 not connected, with a message.
 */
public interface ResponseCallback {
    void onResponse(int status, String message);
}
