package com.dramevik.welbera.listener;

/**
 * Status of a command sent with sendCommand: 200 with the reply in hex, or an error code and message.
 */
public interface CommandListener {
    void onStatus(int code, String message);
}
