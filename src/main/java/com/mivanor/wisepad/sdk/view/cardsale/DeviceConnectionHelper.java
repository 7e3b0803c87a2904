/*
 * Binds the card reader service for a screen and keeps the screen's reader listener and three
 * connect flags until the binding is reported. The fields are package-private, and one
 * DeviceControllerConnection built with this helper is used both to bind and to unbind.
 * getDeviceController returns whatever deviceController holds, which is null until something
 * assigns it.
 */
package com.mivanor.wisepad.sdk.view.cardsale;

import android.content.Context;
import android.content.Intent;

import com.mivanor.wisepad.sdk.device.MSWisepadDeviceController;
import com.mivanor.wisepad.sdk.device.MSWisepadDeviceControllerResponseListener;

/**
 * Binds the card reader service for a screen and initialises it with the screen's listener once
 * bound (see DeviceControllerConnection).
 */
public class DeviceConnectionHelper {

    MSWisepadDeviceController deviceController;
    boolean isBound = false;
    MSWisepadDeviceControllerResponseListener responseListener;
    boolean autoConnect;
    boolean checkCardOnConnect;
    boolean detectCardRemoval;
    /**
     * The same connection object has to reach unbindService that went to bindService, which is why
     * it is a final field and not built per call.
     */
    private final DeviceControllerConnection connection = new DeviceControllerConnection(this);

    public DeviceConnectionHelper(MSWisepadDeviceControllerResponseListener listener, boolean autoConnect,
                                  boolean checkCardOnConnect, boolean detectCardRemoval) {
        this.responseListener = listener;
        this.autoConnect = autoConnect;
        this.checkCardOnConnect = checkCardOnConnect;
        this.detectCardRemoval = detectCardRemoval;
    }

    public void bind(Context context) {
        context.bindService(new Intent(context, MSWisepadDeviceController.class), connection, Context.BIND_AUTO_CREATE);
    }

    public void unbind(Context context) {
        // While isBound is false nothing is unbound, so a second unbind, or one made before the
        // binding is reported, makes no call to unbindService.
        if (isBound) {
            context.unbindService(connection);
            isBound = false;
        }
    }

    public MSWisepadDeviceController getDeviceController() {
        return deviceController;
    }
}
