package com.ralvario.finosdk.helpers;

/**
 * Which frame builder BluetoothConnector uses: 1 selects frame A, anything else frame B.
 */
public class ProtocolConfig {
    public static int protocolMode = 1;
}
