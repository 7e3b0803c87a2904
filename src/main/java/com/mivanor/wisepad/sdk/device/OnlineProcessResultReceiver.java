/*
 * Receives the broadcast that carries the online-processing result and hands it to the card reader
 * for the current device type. The "issuerScript" string extra decides the path. Without it,
 * broadcastPending is cleared and an empty result is sent. With it, broadcastPending is set and
 * the script is passed on.
 */
package com.mivanor.wisepad.sdk.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivanor.sdk.network.logging.NetworkLogger;
import com.mivanor.wisepad.sdk.util.ErrorMessages;

class OnlineProcessResultReceiver extends BroadcastReceiver

{

    OnlineProcessResultReceiver(MSWisepadDeviceController msWisepadDeviceController)
    {
        mSWisepadDeviceController = msWisepadDeviceController;
    }

    @Override
    public void onReceive(Context context, Intent intent)

    {
        String s = intent.getStringExtra("issuerScript");
        // Only a missing extra selects this branch; an empty script string takes the else branch
        // and is sent as a script.
        if(s == null)
        {

            NetworkLogger.log("sendonlineprocessresult: OPR2", true, true);


            mSWisepadDeviceController.broadcastPending = false;
            // The WisePad and WisePOS controllers take null directly, while DEVICE_WELBERA gets
            // processOnlineResult with the code "FFFF" and no script. Any other device type is
            // given nothing, although broadcastPending has already been cleared.
            if(mSWisepadDeviceController.deviceType == com.mivanor.wisepad.sdk.device.MSWisepadDeviceController.MswipeDeviceType.DEVICE_WISEPAD)
                mSWisepadDeviceController.wisepadController.sendOnlineProcessResult(null);
            else if(mSWisepadDeviceController.deviceType == com.mivanor.wisepad.sdk.device.MSWisepadDeviceController.MswipeDeviceType.DEVICE_WISEPOS)
                mSWisepadDeviceController.bbDeviceController.sendOnlineProcessResult(null);
                else if(mSWisepadDeviceController.deviceType == MSWisepadDeviceController.MswipeDeviceType.DEVICE_WELBERA)
                    mSWisepadDeviceController.processOnlineResult("FFFF", null);
        } else
        {

             NetworkLogger.log("sendonlineprocessresult: OPR1", true, true);

            // If formatting the script for the log fails, only a stack trace is printed; the
            // script is still sent to the reader below.
            try
            {
                NetworkLogger.log("sendonlineprocessresult: " + ErrorMessages.format(s), true, true);
            }
            catch(Exception exception1)
            {
                exception1.printStackTrace();
            }
            mSWisepadDeviceController.broadcastPending = true;
            // As in the null branch, DEVICE_WELBERA goes through processOnlineResult, this time
            // with the code "00" and the script.
            if(mSWisepadDeviceController.deviceType == com.mivanor.wisepad.sdk.device.MSWisepadDeviceController.MswipeDeviceType.DEVICE_WISEPAD)
                mSWisepadDeviceController.wisepadController.sendOnlineProcessResult(s);
            else if(mSWisepadDeviceController.deviceType == com.mivanor.wisepad.sdk.device.MSWisepadDeviceController.MswipeDeviceType.DEVICE_WISEPOS)
                mSWisepadDeviceController.bbDeviceController.sendOnlineProcessResult(s);
                    else if(mSWisepadDeviceController.deviceType == MSWisepadDeviceController.MswipeDeviceType.DEVICE_WELBERA)
                mSWisepadDeviceController.processOnlineResult("00", s);
            }
    }

    final MSWisepadDeviceController mSWisepadDeviceController;
}
