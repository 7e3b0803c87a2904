package com.dramevik.welbera.listener;

/**
 * Result of readCard: 200 with the reader details, or an error code and message.
 */
public interface CardReadListener {
    void onCardRead(int code, String message, String data);
}
