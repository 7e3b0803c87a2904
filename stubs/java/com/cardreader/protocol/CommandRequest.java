/*
 * Stand-in for the Bluetooth card-reader vendor SDK (com.cardreader.*): only the members the project calls.
 * Starts a card read: 80 24, P1 = the flag bits (1 = read, 0x80 / 0x40 = card sources), P2 = the mode byte,
 * data = the transaction command.
 */
package com.cardreader.protocol;

public class CommandRequest extends Request {
    public CommandRequest(int flags, byte mode, byte[] data) {
        super(0x80, 0x24, flags, mode, data);
    }
}
