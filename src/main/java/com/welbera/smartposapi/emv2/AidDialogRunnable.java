/*
 * Builds and shows a single-choice dialog of AID names, with EmvL2.checkedItem preselected;
 * AidDialogClickListener handles the tap.
 */
package com.welbera.smartposapi.emv2;

import android.app.AlertDialog;
import android.view.WindowManager;

class AidDialogRunnable implements Runnable {

    final EmvCallbackImpl callback;

    final String[] items;

    AidDialogRunnable(EmvCallbackImpl callback, String[] items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(EmvL2.mContext.getApplicationContext());
        builder.setTitle("Please choose the AID：");
        builder.setSingleChoiceItems(items, callback.emvL2.checkedItem,
                new AidDialogClickListener(this));
        AlertDialog dialog = builder.create();
        // The system alert window type lets the dialog be shown from the application context,
        // which is not an Activity. Without it, Android refuses to show the window, and the type
        // needs the overlay permission.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.show();
    }
}
