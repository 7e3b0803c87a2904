/*
 * Click handler that erases what is drawn on the activity's signature view by calling its
 * clearSignature.
 */
package com.mivanor.wisepad.sdk.view.cardsale;

import android.view.View;

class ClearSignatureListener implements View.OnClickListener {
    final MSCardSaleSignatureActivity activity;

    ClearSignatureListener(MSCardSaleSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.signatureView.clearSignature();
    }
}
