package com.mivanor.wisepad.sdk.device;

/**
 * Receives barcodes and barcode reader events. {@link Error} lists the reader's errors in the same
 * order as the BBPOS controller's, so they map by ordinal.
 */
public interface MswipeWiseposBarcodeListener {

    /**
     * Keep these constants in the controller's order, because inserting or reordering one shifts
     * every ordinal mapping.
     */
    enum Error { UNKNOWN, CMD_NOT_AVAILABLE, TIMEOUT, DEVICE_BUSY, INPUT_OUT_OF_RANGE, INPUT_INVALID, CRC_ERROR, FAIL_TO_START_BT, FAIL_TO_START_AUDIO, COMM_LINK_UNINITIALIZED, BTV2_ALREADY_STARTED, COMM_ERROR, DEVICE_RESET, ILLEGAL_STATE }

    void onReturnBarcode(String barcode);

    void onError(Error error, String message);

    void onBarcodeReaderConnected();

    void onBarcodeReaderDisconnected();
}
