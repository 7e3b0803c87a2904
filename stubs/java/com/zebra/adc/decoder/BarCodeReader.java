/*
 * Stand-in (stubs/) for the Zebra scan-engine BarCodeReader: a plain scanner that lets the code run. Not the vendor's
 * code. A decode returns the barcode held in {@link #presentedBarcode} through the decode callback on the main looper.
 */
package com.zebra.adc.decoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * open ignores the camera id and context and opens no scan engine, setParameter always returns 0
 * and only stores the value for getNumProperty, and the decoded symbology is always 1, whereas the
 * vendor reader drives the real scanner hardware.
 */
public class BarCodeReader {

    public interface DecodeCallback {
        void onDecodeComplete(int symbology, int length, byte[] data, BarCodeReader reader);

        void onEvent(int event, int info, byte[] data, BarCodeReader reader);
    }

    public interface ErrorCallback {
        void onError(int error, BarCodeReader reader);
    }

    /** The barcode the engine reads next. */
    public static String presentedBarcode = "8901234567890";

    private final Map<Integer, Integer> parameters = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private boolean decoding;

    public static BarCodeReader open(int cameraId) {
        return new BarCodeReader();
    }

    public static BarCodeReader open(int cameraId, Context context) {
        return new BarCodeReader();
    }

    public void setDecodeCallback(DecodeCallback cb) {
        decodeCallback = cb;
    }

    public void setErrorCallback(ErrorCallback cb) {
        errorCallback = cb;
    }

    public int setParameter(int param, int value) {
        parameters.put(param, value);
        return 0;
    }

    public int getNumProperty(int property) {
        Integer v = parameters.get(property);
        return v == null ? 0 : v;
    }

    public void startDecode() {
        decoding = true;
        final byte[] data = presentedBarcode.getBytes(StandardCharsets.US_ASCII);
        handler.post(() -> {
            if (decoding && decodeCallback != null) {
                decoding = false;
                decodeCallback.onDecodeComplete(1, data.length, data, this);
            }
        });
    }

    public int startHandsFreeDecode(int mode) {
        startDecode();
        return 0;
    }

    public void stopDecode() {
        decoding = false;
    }

    public void stopPreview() {
        decoding = false;
    }
}
