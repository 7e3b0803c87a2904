/*
 * A bound service that drives a SimplyPrint Bluetooth printer through one controller, created on
 * the first connect. print stores the receipt and starts printing at once if connected, otherwise
 * onBTv4Connected starts it. The controller then asks for data through onRequestPrinterData, which
 * sends the stored bytes, and onReturnPrinterResult clears them. Controller callbacks reach the
 * screen's PrintDialogCallback only through a main-thread Handler, and only while a listener is
 * set.
 */
package com.mivanor.wisepad.sdk.manager.services;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.bbpos.simplyprint.SimplyPrintController;
import com.mivanor.wisepad.sdk.view.cardsale.MSCardSaleSignatureActivity;

import java.util.Hashtable;

/**
 * Prints receipts on a paired SimplyPrint Bluetooth printer: {@link #connectDevice} connects it,
 * {@link #print} sends one receipt (sent as soon as the printer is connected); the outcome goes to
 * the screen's print callback on the main thread.
 */
public class MSPrinterService extends Service implements SimplyPrintController.SimplyPrintControllerListener {

    /**
     * Hands a client this service instance directly, which works for clients bound in the same
     * process.
     */
    public class PrinterBinder extends Binder {
        public MSPrinterService getService() {
            return MSPrinterService.this;
        }
    }

    private final IBinder binder = new PrinterBinder();
    /**
     * Lets printer callbacks that may arrive on another thread touch the screen on the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SimplyPrintController controller;
    private MSCardSaleSignatureActivity.PrintDialogCallback printListener;
    /**
     * Set and cleared by the Bluetooth callbacks, and read by print to decide whether to start at
     * once.
     */
    private boolean connected = false;
    /**
     * Non-null means a receipt is waiting to be printed; it is cleared only when a printer result
     * arrives.
     */
    private byte[] pendingReceipt;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setPrintListener(MSCardSaleSignatureActivity.PrintDialogCallback listener) {
        printListener = listener;
    }

    /**
     * The controller is built once and reused by later connects; only startBTv4 runs on every
     * call.
     */
    public void connectDevice(BluetoothDevice device) {
        if (controller == null) {
            controller = new SimplyPrintController(this, this);
        }
        controller.startBTv4(device);
    }

    public boolean isConnected() {
        return connected;
    }

    /** Prints the receipt now when connected, else as soon as the printer connects. */
    public void print(byte[] receipt) {
        // A second call before the first result replaces the waiting bytes.
        pendingReceipt = receipt;
        if (connected) {
            controller.startPrinting(1, 60);
        }
    }

    /**
     * Does nothing before the first connectDevice, because no controller exists yet.
     */
    public void stopPrinter() {
        if (controller != null) {
            controller.stopBTv4();
        }
    }

    @Override
    public void onBTv4Connected() {
        connected = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (printListener != null) {
                    printListener.onPrinterConnected();
                }
            }
        });
        // Starts a receipt that print stored while the printer was still disconnected.
        if (pendingReceipt != null) {
            controller.startPrinting(1, 60);
        }
    }

    @Override
    public void onBTv4Disconnected() {
        connected = false;
    }

    @Override
    public void onReturnDeviceInfo(Hashtable<String, String> deviceInfo) {
    }

    @Override
    public void onRequestPrinterData(int index) {
        // Sends the whole stored receipt whenever the printer asks, whatever the index.
        if (pendingReceipt != null) {
            controller.sendPrinterData(pendingReceipt);
        }
    }

    @Override
    public void onReturnPrinterResult(final SimplyPrintController.PrinterResult result) {
        pendingReceipt = null;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (printListener != null) {
                    // Only PrinterResult.SUCCESS counts as printed; the message is the result's
                    // enum name.
                    printListener.onPrintResult(result == SimplyPrintController.PrinterResult.SUCCESS, String.valueOf(result));
                }
            }
        });
    }

    @Override
    public void onPrinterOperationEnd() {
    }

    @Override
    public void onBatteryLow(SimplyPrintController.BatteryStatus status) {
    }

    @Override
    public void onError(final SimplyPrintController.Error error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (printListener != null) {
                    // A controller error is reported as a failed print, with the error's name as
                    // the message.
                    printListener.onPrintResult(false, String.valueOf(error));
                }
            }
        });
    }
}
