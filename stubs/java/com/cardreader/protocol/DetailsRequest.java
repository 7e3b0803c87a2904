/*
 * Stand-in for the Bluetooth card-reader vendor SDK (com.cardreader.*): only the members the project calls.
 * Reads the reader's details (serial number, version): 80 10 00 00.
 */
package com.cardreader.protocol;

public class DetailsRequest extends Request {
    public DetailsRequest() {
        super(0x80, 0x10, 0, 0, null);
    }
}
