/*
 * Asks the platform PowerManager to restart the device, giving "mtms" as the reason.
 */
package com.evretec.smartposapi.systemupdate.util;

import android.content.Context;
import android.os.PowerManager;

/** Restarts the terminal after an update that needs it. */
public class PowerManagerUtils {

    public static void reboot(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        try {
            // Without the reboot permission a SecurityException is thrown. It is only logged and
            // the method returns normally, so callers cannot tell that no restart happened.
            pm.reboot("mtms");
        } catch (SecurityException e) {
            com.evretec.utils.Log.e("PowerManagerUtils", "reboot not allowed: " + e.getMessage());
        }
    }
}
