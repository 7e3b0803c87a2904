/*
 * Stand-in for the Bluetooth card-reader vendor SDK (com.device.*): only the members the project calls.
 * Thrown when a received frame is not a valid AA 55 frame.
 */
package com.device.bluetooth.exception;

public class DataParseException extends Exception {
    public DataParseException(String message) {
        super(message);
    }
}
