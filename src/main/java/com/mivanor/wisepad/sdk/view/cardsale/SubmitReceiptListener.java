/*
 * On submit, sends the card sale receipt with the signature view for processing and shows a wait
 * dialog. When a signature is needed and missing, it shows the sign-the-receipt alert instead.
 */
package com.mivanor.wisepad.sdk.view.cardsale;

import android.view.View;

import com.mivanor.wisepad.sdk.R;
import com.mivanor.wisepad.sdk.customviews.WaitDialog;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.security.ErrorMessages;

class SubmitReceiptListener implements View.OnClickListener {
    final MSCardSaleSignatureActivity activity;

    SubmitReceiptListener(MSCardSaleSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Submission goes ahead when no signature is required, one has been drawn, or
        // skipSignatureCheck is set; only the remaining case is blocked.
        if (!activity.signatureRequired || activity.signatureView.isSignatureDrawn() || activity.skipSignatureCheck) {
            // receiptSubmitted is set before the request starts, and the result comes back through
            // receiptResponseHandler.
            activity.receiptSubmitted = true;
            activity.saleController.processCardSaleReceipt(
                    SdkPreferences.getReferenceId(),
                    SdkPreferences.getSessionToken(),
                    activity.cardSaleResponseData, activity.signatureView, activity.receiptResponseHandler);
            activity.waitDialog = new WaitDialog(activity);
            activity.waitDialog.show();
        } else {
            ErrorMessages.show(activity, activity.alertTitle,
                    activity.getString(R.string.creditsalesignatureactivity_please_sign_the_receipt_to_proceed));
        }
    }
}
