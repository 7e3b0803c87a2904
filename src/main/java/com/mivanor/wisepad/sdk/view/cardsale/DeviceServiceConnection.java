/*
 * Connects MSCardSaleSignatureActivity to the device controller service. The controller taken from
 * the LocalBinder is stored on the activity and initialised with a new DeviceCallback tied to that
 * activity. Disconnection clears the stored reference.
 */
package com.mivanor.wisepad.sdk.view.cardsale;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.mivanor.wisepad.sdk.device.MSWisepadDeviceController;

class DeviceServiceConnection implements ServiceConnection {
    final MSCardSaleSignatureActivity activity;

    DeviceServiceConnection(MSCardSaleSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            MSWisepadDeviceController.LocalBinder binder =
                    (MSWisepadDeviceController.LocalBinder) service;
            activity.deviceController = binder.getService();
            if (activity.deviceController != null) {
                // Unlike DeviceControllerConnection, this call fixes the flags at true, false,
                // false, false and passes a null check-card mode.
                activity.deviceController.initMswipeWisepadDeviceController(
                        activity.new DeviceCallback(), true, false, false, false, null);
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.deviceController = null;
    }
}
