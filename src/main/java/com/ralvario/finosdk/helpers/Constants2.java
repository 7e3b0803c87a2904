package com.ralvario.finosdk.helpers;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * State of the one Bluetooth link BluetoothConnector keeps, and its result codes.
 */
public class Constants2 {

    /** connectToDevice result: the address is not a usable Bluetooth address. */
    public static final int errorResult = 2;
    /** connectToDevice result: Bluetooth is switched off. */
    public static final int notEnabledResult = 3;

    /** Status of the last device command; -1 when none is pending. */
    public static int statusCode = -1;
    /** 0 connected, 1 not connected. */
    public static int btState = 1;
    public static InputStream inputStream;
    public static OutputStream outputStream;
}
