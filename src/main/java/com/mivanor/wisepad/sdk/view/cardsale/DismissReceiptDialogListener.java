/*
 * Same effect as DismissDialogListener, dismissing the activity's message dialog, but reaches the
 * activity through a PrintDialogCallback.
 */
package com.mivanor.wisepad.sdk.view.cardsale;

import android.view.View;

class DismissReceiptDialogListener implements View.OnClickListener {
    final MSCardSaleSignatureActivity.PrintDialogCallback owner;

    DismissReceiptDialogListener(MSCardSaleSignatureActivity.PrintDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.messageDialog.dismiss();
    }
}
