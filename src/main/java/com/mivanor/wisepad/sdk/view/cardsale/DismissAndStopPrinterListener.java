/*
 * Click handler that closes the activity's message dialog and then calls stopPrinter on the
 * printer service, in that order.
 */
package com.mivanor.wisepad.sdk.view.cardsale;

import android.view.View;

class DismissAndStopPrinterListener implements View.OnClickListener {
    final MSCardSaleSignatureActivity.PrintDialogCallback owner;

    DismissAndStopPrinterListener(MSCardSaleSignatureActivity.PrintDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.messageDialog.dismiss();
        owner.activity.printerService.stopPrinter();
    }
}
