/*
 * Records a row tap in the AID dialog on EmvL2 and releases its semaphore, so a blocked thread can
 * read the choice.
 */
package com.welbera.smartposapi.emv2;

import android.content.DialogInterface;

class AidDialogClickListener implements DialogInterface.OnClickListener {

    final AidDialogRunnable parent;

    AidDialogClickListener(AidDialogRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The row index starts at zero, so tapping the first row stores 1.
        parent.callback.emvL2.checkedItem = which + 1;
        dialog.dismiss();
        parent.callback.emvL2.semaphore.release();
    }
}
