/*
 * Connection starts from setPrinterListner through connect, which inspects the Bluetooth adapter
 * and the paired devices, then connectToWisePad, which starts the printer controller. The
 * controller's callbacks set the connected and printing flags on the thread they arrive on and
 * repost the event to the listener through mainHandler. A print runs in two steps: printReceipt
 * stores the bytes and starts the job, then onRequestPrinterData sends them when the controller
 * asks. Unbinding stops the controller's Bluetooth link.
 */
package com.mivanor.wisepos.demo.sdk.Manager.services;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.bbpos.simplyprint.SimplyPrintController;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Set;

/**
 * The demo's bound service for the SimplyPrint Bluetooth receipt printer. When a screen sets its
 * listener the service connects the one paired printer (or reports why it cannot: Bluetooth off,
 * none or several paired); {@link #printReceipt} prints one receipt. Every event reaches the
 * listener on the main thread.
 */
public class MswipePrinterService extends Service implements SimplyPrintController.SimplyPrintControllerListener {

    public class LocalBinder extends Binder {
        public MswipePrinterService getService() {
            return MswipePrinterService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    /**
     * Every event is posted to the main looper, so listeners can touch views directly.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts as a plain listener with empty methods, so events that arrive before a screen
     * registers have somewhere to go.
     */
    private MswipePrinterListner listener = new MswipePrinterListner();
    /**
     * Created on the first connection and reused by later ones.
     */
    private SimplyPrintController controller;
    private BluetoothDevice device;
    private boolean connected = false;
    private boolean printing = false;
    /**
     * Held from printReceipt until the result arrives, because the controller asks for the data in
     * a later callback.
     */
    private byte[] receipt;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (controller != null) {
            // The controller exists only after a connection attempt, hence the null check.
            controller.stopBTv4();
        }
        // Unlike the other events, this one is called directly on the calling thread, not posted.
        listener.onUnRegisterd();
        return super.onUnbind(intent);
    }

    public void setPrinterListner(MswipePrinterListner printerListner) {
        listener = printerListner;
        // Each new listener starts a fresh connection attempt.
        listener.onRegisterd();
        connect();
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }

    private void state(final MswipePrinterListner.PRINTER_STATE s) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPrinterStateChanged(s);
            }
        });
    }

    private void error(final MswipePrinterListner.PRINTER_CONNECTION_ERROR e, final ArrayList<BluetoothDevice> devices) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPrinterConnectionError(e, devices);
            }
        });
    }

    private void connect() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A missing adapter and Bluetooth turned off are both reported as BLUETOOTH_OFF.
        if (adapter == null || !adapter.isEnabled()) {
            error(MswipePrinterListner.PRINTER_CONNECTION_ERROR.BLUETOOTH_OFF, new ArrayList<BluetoothDevice>());
            return;
        }
        ArrayList<BluetoothDevice> paired = new ArrayList<BluetoothDevice>();
        // getBondedDevices can throw SecurityException without Bluetooth permission; that is
        // reported as UNKNOWN.
        try {
            Set<BluetoothDevice> bonded = adapter.getBondedDevices();
            if (bonded != null) {
                paired.addAll(bonded);
            }
        } catch (SecurityException e) {
            error(MswipePrinterListner.PRINTER_CONNECTION_ERROR.UNKNOWN, paired);
            return;
        }
        // Only exactly one paired device connects on its own; with several, the listener gets the
        // list and can call connectToWisePad with the chosen one.
        if (paired.isEmpty()) {
            error(MswipePrinterListner.PRINTER_CONNECTION_ERROR.NO_PAIRED_DEVICE_FOUND, paired);
        } else if (paired.size() > 1) {
            error(MswipePrinterListner.PRINTER_CONNECTION_ERROR.MULTIPLE_PAIRED_DEVICE, paired);
        } else {
            connectToWisePad(paired.get(0));
        }
    }

    /** Connects the given paired printer. */
    public void connectToWisePad(BluetoothDevice printer) {
        // The device is remembered so reconnectToDevice can reuse it.
        device = printer;
        if (controller == null) {
            controller = new SimplyPrintController(this, this);
        }
        state(MswipePrinterListner.PRINTER_STATE.WAITINGFORCONNECTION);
        // The outcome arrives later through onBTv4Connected or onBTv4Disconnected.
        controller.startBTv4(printer);
    }

    /** Connects the last printer again (or looks for the paired one). */
    public void reconnectToDevice() {
        if (device != null) {
            connectToWisePad(device);
        } else {
            connect();
        }
    }

    /** Prints one receipt (ReceiptUtility data). */
    public void printReceipt(byte[] data) {
        // A job is refused while disconnected (CONNECTING) or while one is still running
        // (PRINTING_IN_PROGRESS), so at most one print runs at a time.
        if (!connected) {
            error(MswipePrinterListner.PRINTER_CONNECTION_ERROR.CONNECTING, new ArrayList<BluetoothDevice>());
            return;
        }
        if (printing) {
            error(MswipePrinterListner.PRINTER_CONNECTION_ERROR.PRINTING_IN_PROGRESS, new ArrayList<BluetoothDevice>());
            return;
        }
        // The flag is set before the job starts so a second call made meanwhile is refused.
        printing = true;
        receipt = data;
        state(MswipePrinterListner.PRINTER_STATE.PRINTING);
        controller.startPrinting(1, 60);
    }

    @Override
    public void onBTv4Connected() {
        // The flag is set before the state is posted, so printReceipt accepts jobs as soon as the
        // connection is reported.
        connected = true;
        state(MswipePrinterListner.PRINTER_STATE.CONNECTED);
    }

    @Override
    public void onBTv4Disconnected() {
        connected = false;
        // A disconnect also ends any running job, so the next print is not refused as in progress.
        printing = false;
        state(MswipePrinterListner.PRINTER_STATE.DISCONNECTED);
    }

    @Override
    public void onReturnDeviceInfo(final Hashtable<String, String> deviceInfo) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnDeviceInfo(deviceInfo);
            }
        });
    }

    @Override
    public void onRequestPrinterData(int index) {
        // The same stored bytes are sent for every request whatever the index; with no stored
        // receipt the request is ignored.
        if (receipt != null) {
            controller.sendPrinterData(receipt);
        }
    }

    @Override
    public void onReturnPrinterResult(final SimplyPrintController.PrinterResult result) {
        // Clearing both lets the next printReceipt start a new job.
        printing = false;
        receipt = null;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnPrinterResult(result);
            }
        });
    }

    @Override
    public void onPrinterOperationEnd() {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPrinterOperationEnd();
            }
        });
    }

    @Override
    public void onBatteryLow(final SimplyPrintController.BatteryStatus status) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onBatteryLow(status);
            }
        });
    }

    @Override
    public void onError(final SimplyPrintController.Error e) {
        // An error ends the job but keeps the stored bytes; the next printReceipt replaces them.
        printing = false;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onError(e);
            }
        });
    }
}
