/*
 * Stand-in for the Bluetooth card-reader vendor SDK (com.cardreader.*): only the members the project calls.
 * Link-level failure: -701 Bluetooth disconnected, -601 no (complete) reply in time, -201 busy, 65535 reply unreadable.
 */
package com.cardreader.bluetooth.exceptions;

public class DeviceException extends Exception {
    private final int code;

    public DeviceException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
