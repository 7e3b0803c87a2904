package com.dramevik.welbera.listener;

/**
 * Result of a transaction read: code 200 with the card data, or an error code and message.
 */
public interface OperationListener {
    void onResult(int code, String message, String data);
}
