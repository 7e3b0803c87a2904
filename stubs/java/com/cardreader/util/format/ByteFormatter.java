/*
 * Stand-in for the Bluetooth card-reader vendor SDK (com.cardreader.*): only the members the project calls.
 * Formats a reply as its 2-byte length (4 hex digits) followed by the data in hex.
 */
package com.cardreader.util.format;

import com.cardreader.bluetooth.util.HexUtil;

public class ByteFormatter {

    public static String format(byte[] data) {
        return String.format("%04X", data.length) + HexUtil.toHex(data);
    }
}
