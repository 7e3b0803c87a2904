/*
 * Binds a DeviceConnectionHelper to the device controller service. On connection it takes the
 * controller from the LocalBinder, marks the helper bound, and initialises the controller with the
 * helper's listener and flags. On disconnection it clears both fields.
 */
package com.mivanor.wisepad.sdk.view.cardsale;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.mivanor.wisepad.sdk.device.MSWisepadDeviceController;

class DeviceControllerConnection implements ServiceConnection {
    final DeviceConnectionHelper owner;

    DeviceControllerConnection(DeviceConnectionHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            MSWisepadDeviceController.LocalBinder binder =
                    (MSWisepadDeviceController.LocalBinder) service;
            // If the binder is not a LocalBinder, the cast throws before either field changes, and
            // the catch below drops the error, leaving the helper unbound.
            owner.deviceController = binder.getService();
            // isBound becomes true even when getService returns null; the init call is then
            // skipped.
            owner.isBound = true;
            if (owner.deviceController != null) {
                // WISEPOS_PLUS and WISEPOS_NEO get a check-card mode that includes tap, while
                // every other type gets swipe or insert only. The third argument is false in both
                // calls.
                if (MSWisepadDeviceController.getDeviceType() == MSWisepadDeviceController.DeviceType.WISEPOS_PLUS
                        || MSWisepadDeviceController.getDeviceType() == MSWisepadDeviceController.DeviceType.WISEPOS_NEO) {
                    owner.deviceController.initMswipeWisepadDeviceController(owner.responseListener, owner.autoConnect,
                            false, owner.checkCardOnConnect, owner.detectCardRemoval,
                            MSWisepadDeviceController.WisepadCheckCardMode.SWIPE_OR_INSERT_OR_TAP);
                } else {
                    owner.deviceController.initMswipeWisepadDeviceController(owner.responseListener, owner.autoConnect,
                            false, owner.checkCardOnConnect, owner.detectCardRemoval,
                            MSWisepadDeviceController.WisepadCheckCardMode.SWIPE_OR_INSERT);
                }
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        owner.isBound = false;
        owner.deviceController = null;
    }
}
