package com.dramevik.welbera;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reports status 2 when the Bluetooth adapter is switched off.
 */
class StateChangeReceiver extends BroadcastReceiver {
    final WelberaDevice device;

    StateChangeReceiver(WelberaDevice device) {
        this.device = device;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) {
            device.unregisterStateReceiver();
            device.postStatus(2, "Bluetooth turned off");
        }
    }
}
