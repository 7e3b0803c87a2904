/*
 * Decides, on a continue click, whether the receipt may be printed and on which printer. Printing
 * is refused only when the print-signature preference is on, the activity requires a signature,
 * and none has been drawn. That case calls onSignatureMissing and shows the sign-the-receipt
 * alert. In every other case the device type picks the path: WISEPOS_NEO prints on the device,
 * WISEPOS_PLUS prints with the signature view, and any other type goes to the external printer.
 */
package com.mivanor.wisepad.sdk.view.cardsale;

import android.view.View;

import com.mivanor.wisepad.sdk.R;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.device.MSWisepadDeviceController;
import com.mivanor.wisepad.sdk.security.ErrorMessages;

class ContinueClickListener implements View.OnClickListener {
    final MSCardSaleSignatureActivity activity;

    ContinueClickListener(MSCardSaleSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SdkPreferences.isPrintSignature()) {
            if (activity.signatureRequired) {
                if (activity.signatureView.isSignatureDrawn()) {
                    // getDeviceType is read again for each comparison. The same three-way choice
                    // is repeated in all three printing branches, so a new device type must be
                    // added to each.
                    if (MSWisepadDeviceController.getDeviceType() == MSWisepadDeviceController.DeviceType.WISEPOS_NEO) {
                        activity.printReceiptOnNeo();
                    } else if (MSWisepadDeviceController.getDeviceType() == MSWisepadDeviceController.DeviceType.WISEPOS_PLUS) {
                        activity.printReceiptOnPlus(activity.signatureView);
                    } else {
                        activity.printReceiptOnExternalPrinter();
                    }
                } else {
                    activity.onSignatureMissing();
                    ErrorMessages.show(activity, activity.alertTitle,
                            activity.getString(R.string.creditsalesignatureactivity_please_sign_the_receipt_to_proceed));
                }
            } else {
                // With the preference on but no signature required, the drawn state is never
                // checked.
                if (MSWisepadDeviceController.getDeviceType() == MSWisepadDeviceController.DeviceType.WISEPOS_NEO) {
                    activity.printReceiptOnNeo();
                } else if (MSWisepadDeviceController.getDeviceType() == MSWisepadDeviceController.DeviceType.WISEPOS_PLUS) {
                    activity.printReceiptOnPlus(activity.signatureView);
                } else {
                    activity.printReceiptOnExternalPrinter();
                }
            }
        } else if (MSWisepadDeviceController.getDeviceType() == MSWisepadDeviceController.DeviceType.WISEPOS_NEO) {
            activity.printReceiptOnNeo();
        } else if (MSWisepadDeviceController.getDeviceType() == MSWisepadDeviceController.DeviceType.WISEPOS_PLUS) {
            activity.printReceiptOnPlus(activity.signatureView);
        } else {
            activity.printReceiptOnExternalPrinter();
        }
    }
}
