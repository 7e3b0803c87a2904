/*
 * Thread holding a PrintDialogCallback that prints the receipt on the printer matching the device
 * type and then clears the activity's printPending flag. With the print-signature preference on,
 * it prints only when printPending is set; with the preference off, it prints unconditionally.
 */
package com.mivanor.wisepad.sdk.view.cardsale;

import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.device.MSWisepadDeviceController;

class DeviceInitRetryThread extends Thread {
    final MSCardSaleSignatureActivity.PrintDialogCallback owner;

    DeviceInitRetryThread(MSCardSaleSignatureActivity.PrintDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (SdkPreferences.isPrintSignature()) {
                if (owner.activity.printPending) {
                    if (MSWisepadDeviceController.getDeviceType() == MSWisepadDeviceController.DeviceType.WISEPOS_NEO) {
                        owner.activity.printReceiptOnNeo();
                    } else if (MSWisepadDeviceController.getDeviceType() == MSWisepadDeviceController.DeviceType.WISEPOS_PLUS) {
                        owner.activity.printReceiptOnPlus(owner.activity.signatureView);
                    } else {
                        owner.activity.printReceiptOnExternalPrinter();
                    }
                    // printPending is cleared only after the print call returns. If printing
                    // throws, the catch skips this line and the flag stays true.
                    owner.activity.printPending = false;
                }
            } else {
                if (MSWisepadDeviceController.getDeviceType() == MSWisepadDeviceController.DeviceType.WISEPOS_NEO) {
                    owner.activity.printReceiptOnNeo();
                } else if (MSWisepadDeviceController.getDeviceType() == MSWisepadDeviceController.DeviceType.WISEPOS_PLUS) {
                    owner.activity.printReceiptOnPlus(owner.activity.signatureView);
                } else {
                    owner.activity.printReceiptOnExternalPrinter();
                }
                owner.activity.printPending = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
