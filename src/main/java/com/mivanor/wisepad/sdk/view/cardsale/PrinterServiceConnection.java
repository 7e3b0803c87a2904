/*
 * Stores the printer service from its PrinterBinder on the activity and registers a new
 * PrintDialogCallback as its print listener; disconnection clears the reference.
 */
package com.mivanor.wisepad.sdk.view.cardsale;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.mivanor.wisepad.sdk.manager.services.MSPrinterService;

class PrinterServiceConnection implements ServiceConnection {
    final MSCardSaleSignatureActivity activity;

    PrinterServiceConnection(MSCardSaleSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            MSPrinterService.PrinterBinder binder = (MSPrinterService.PrinterBinder) service;
            // A failed cast leaves printerService unchanged. If setPrintListener throws, the
            // service stays stored without a listener, because the catch swallows the error.
            activity.printerService = binder.getService();
            activity.printerService.setPrintListener(activity.new PrintDialogCallback());
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.printerService = null;
    }
}
