/*
 * Stand-in for the Bluetooth card-reader vendor SDK (com.cardreader.*): only the members the project calls.
 * Fetches the card data of the last read: 80 21 00 P2.
 */
package com.cardreader.protocol;

public class CardDataRequest extends Request {
    public CardDataRequest(byte p2) {
        super(0x80, 0x21, 0, p2, null);
    }
}
