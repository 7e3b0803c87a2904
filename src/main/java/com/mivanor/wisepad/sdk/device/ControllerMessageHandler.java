/*
 * Translates Message objects delivered on the given Looper into controller actions. The int stored
 * under the "action" key in the message's Bundle picks one branch. That branch either calls back
 * into the controller to clear flags or restart a search, or reports a card-check result or
 * application-selection request to the controller's response listener. Each result report wraps
 * the controller's cardData in a new Hashtable under "cardData", so the listener sees cardData as
 * it is when the message is handled, not when it was sent. Action values with no branch are
 * ignored.
 */
package com.mivanor.wisepad.sdk.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Hashtable;

class ControllerMessageHandler extends Handler {
    final MSWisepadDeviceController controller;

    ControllerMessageHandler(MSWisepadDeviceController controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        // Bundle.getInt returns 0 when the key is absent, and 0 matches no branch, so a message
        // sent without an action does nothing.
        int action = msg.getData().getInt("action");
        if (action == 5000) {
            controller.clearPendingFlags();
        } else if (action == 5001) {
            controller.startSearchDelayed();
        } else if (action == 5002) {
            Hashtable data = new Hashtable<>();
            data.put("cardData", controller.cardData);
            if (controller.mMswipeWisepadDeviceControllerResponseListener != null) {
                controller.mMswipeWisepadDeviceControllerResponseListener.onReturnWisePadOfflineCardTransactionResults(
                        MSWisepadDeviceControllerResponseListener.CheckCardProcessResults.PIN_ENTERED, data);
            }
        } else if (action == 5003) {
            // Unlike the other listener calls here, this one carries the controller's aidNames
            // instead of a cardData table.
            if (controller.mMswipeWisepadDeviceControllerResponseListener != null) {
                controller.mMswipeWisepadDeviceControllerResponseListener.onRequestWisePadCheckCardProcess(
                        MSWisepadDeviceControllerResponseListener.CheckCardProcess.CheckCardProcess_SELECT_APPLICATION,
                        controller.aidNames);
            }
        } else if (action == 5040) {
            // Actions 5040 and 5041 report the same ON_REQUEST_ONLINEPROCESS result and differ
            // only in the transaction state set first. The state is set before the callback, so it
            // is already updated when the listener runs.
            controller.setTransactionState(WisePadTransactionState.WisePadTransactionState_MAG_Online_Process);
            Hashtable data = new Hashtable<>();
            data.put("cardData", controller.cardData);
            controller.mMswipeWisepadDeviceControllerResponseListener.onReturnWisePadOfflineCardTransactionResults(
                    MSWisepadDeviceControllerResponseListener.CheckCardProcessResults.ON_REQUEST_ONLINEPROCESS, data);
        } else if (action == 5041) {
            controller.setTransactionState(WisePadTransactionState.WisePadTransactionState_ICC_Online_Process);
            Hashtable data = new Hashtable<>();
            data.put("cardData", controller.cardData);
            controller.mMswipeWisepadDeviceControllerResponseListener.onReturnWisePadOfflineCardTransactionResults(
                    MSWisepadDeviceControllerResponseListener.CheckCardProcessResults.ON_REQUEST_ONLINEPROCESS, data);
        } else if (action == 5020) {
            Hashtable data = new Hashtable<>();
            data.put("cardData", controller.cardData);
            controller.mMswipeWisepadDeviceControllerResponseListener.onReturnWisePadOfflineCardTransactionResults(
                    MSWisepadDeviceControllerResponseListener.CheckCardProcessResults.TRANSACTION_DECLINED, data);
        } else if (action == 5021) {
            Hashtable data = new Hashtable<>();
            data.put("cardData", controller.cardData);
            controller.mMswipeWisepadDeviceControllerResponseListener.onReturnWisePadOfflineCardTransactionResults(
                    MSWisepadDeviceControllerResponseListener.CheckCardProcessResults.TRANSACTION_CANCELED, data);
        } else if (action == 5022) {
            Hashtable data = new Hashtable<>();
            data.put("cardData", controller.cardData);
            controller.mMswipeWisepadDeviceControllerResponseListener.onReturnWisePadOfflineCardTransactionResults(
                    MSWisepadDeviceControllerResponseListener.CheckCardProcessResults.PIN_CANCEL, data);
        }
    }
}
