/*
 * Click handler that only dismisses the activity's message dialog, reaching the activity directly.
 */
package com.mivanor.wisepad.sdk.view.cardsale;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final MSCardSaleSignatureActivity activity;

    DismissDialogListener(MSCardSaleSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.messageDialog.dismiss();
    }
}
