/*
 * Stand-in for the Bluetooth card-reader vendor SDK (com.cardreader.*): only the members the project calls.
 * Holds the service the reader is driven through.
 */
package com.cardreader.core;

import com.cardreader.protocol.BluetoothService;

public class SdkManager {
    private BluetoothService bluetoothService;

    public void setBluetoothService(BluetoothService bluetoothService) {
        this.bluetoothService = bluetoothService;
    }
}
