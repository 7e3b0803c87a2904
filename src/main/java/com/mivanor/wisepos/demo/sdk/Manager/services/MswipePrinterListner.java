/*
 * Receives the printer service's events; every method is empty, so a screen overrides only the
 * events it needs, and the service can call a plain instance before any screen registers.
 */
package com.mivanor.wisepos.demo.sdk.Manager.services;

import android.bluetooth.BluetoothDevice;

import com.bbpos.simplyprint.SimplyPrintController;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Events of the receipt printer service, on the main thread; a screen overrides the ones it needs.
 */
public class MswipePrinterListner {

    /**
     * The service in this document raises all four states: waiting when it starts a connection,
     * then connected, printing or disconnected.
     */
    public enum PRINTER_STATE { WAITINGFORCONNECTION, CONNECTED, DISCONNECTED, PRINTING }

    /**
     * The service in this document raises every error here except WISEPAD_SWITCHED_OFF; CONNECTING
     * and PRINTING_IN_PROGRESS come from printReceipt refusing a job.
     */
    public enum PRINTER_CONNECTION_ERROR {
        NO_PAIRED_DEVICE_FOUND, MULTIPLE_PAIRED_DEVICE, BLUETOOTH_OFF, UNKNOWN, CONNECTING, WISEPAD_SWITCHED_OFF,
        PRINTING_IN_PROGRESS
    }

    public void onRegisterd() {
    }

    public void onUnRegisterd() {
    }

    public void onPrinterStateChanged(PRINTER_STATE state) {
    }

    public void onPrinterConnectionError(PRINTER_CONNECTION_ERROR error, ArrayList<BluetoothDevice> pairedDevicesFound) {
    }

    public void onReturnDeviceInfo(Hashtable<String, String> deviceInfo) {
    }

    public void onReturnPrinterResult(SimplyPrintController.PrinterResult result) {
    }

    public void onPrinterOperationEnd() {
    }

    public void onBatteryLow(SimplyPrintController.BatteryStatus status) {
    }

    public void onError(SimplyPrintController.Error error) {
    }
}
