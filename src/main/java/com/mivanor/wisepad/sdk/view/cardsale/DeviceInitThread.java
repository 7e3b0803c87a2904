/*
 * Thread holding a DeviceCallback that prints the receipt with the same logic as
 * DeviceInitRetryThread. It picks the printer by device type and clears printPending after
 * printing.
 */
package com.mivanor.wisepad.sdk.view.cardsale;

import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.device.MSWisepadDeviceController;

class DeviceInitThread extends Thread {
    final MSCardSaleSignatureActivity.DeviceCallback owner;

    DeviceInitThread(MSCardSaleSignatureActivity.DeviceCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (SdkPreferences.isPrintSignature()) {
                // With signature printing enabled, a false printPending means nothing is printed
                // and the thread ends without touching any printer.
                if (owner.activity.printPending) {
                    if (MSWisepadDeviceController.getDeviceType() == MSWisepadDeviceController.DeviceType.WISEPOS_NEO) {
                        owner.activity.printReceiptOnNeo();
                    } else if (MSWisepadDeviceController.getDeviceType() == MSWisepadDeviceController.DeviceType.WISEPOS_PLUS) {
                        owner.activity.printReceiptOnPlus(owner.activity.signatureView);
                    } else {
                        owner.activity.printReceiptOnExternalPrinter();
                    }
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
                // The reset happens after the print call, so an exception from printing is printed
                // by the catch and printPending keeps its previous value.
                owner.activity.printPending = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
