/*
 * Handles the confirm click of a Bluetooth device chooser dialog. It picks an index from the flag
 * list, disables the print button, asks the printer service to connect to the device at that
 * index, and closes the dialog.
 */
package com.mivanor.wisepad.sdk.view.cardsale;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.view.View;

import java.util.ArrayList;

class DeviceSelectListener implements View.OnClickListener {
    final MSCardSaleSignatureActivity.BluetoothDeviceChooser owner;
    final ArrayList devices;
    final Dialog dialog;

    DeviceSelectListener(MSCardSaleSignatureActivity.BluetoothDeviceChooser owner,
                         ArrayList devices, Dialog dialog) {
        this.owner = owner;
        this.devices = devices;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // First entry marked "yes", or the first device if none is marked
        int selectedIndex = 0;
        // devices holds String flags read at the same index as activity.bluetoothDevices, so the
        // two lists must stay in step. For flags "no", "yes", "yes" the chosen index is 1.
        for (int i = 0; i < devices.size(); i++) {
            if (((String) devices.get(i)).equalsIgnoreCase("yes")) {
                selectedIndex = i;
                break;
            }
        }
        owner.activity.printButton.setEnabled(false);
        // With no printer service, the button stays disabled and no connection is attempted, but
        // the dialog still closes.
        if (owner.activity.printerService != null) {
            owner.activity.printerService.connectDevice((BluetoothDevice) owner.activity.bluetoothDevices.get(selectedIndex));
        }
        dialog.dismiss();
    }
}
