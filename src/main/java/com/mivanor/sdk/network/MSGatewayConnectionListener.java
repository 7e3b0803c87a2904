package com.mivanor.sdk.network;

/**
 * Receives the state of the connection to the WisePad gateway, on the main thread.
 */
public interface MSGatewayConnectionListener {

    /**
     * Called from ConnectionMonitor.setState with its message, for example "Connecting".
     */
    void Connected(String message);

    void Connecting(String message);

    void disConnect(String message);
}
