/*
 * Stand-in for the Bluetooth card-reader vendor SDK (com.cardreader.*): only the members the project calls.
 * The request could not be sent to the reader.
 */
package com.cardreader.bluetooth.exceptions;

public class CommunicationException extends Exception {
    public CommunicationException(String message) {
        super(message);
    }
}
