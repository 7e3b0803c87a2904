/*
 * Drives a Zebra BarCodeReader through native libraries and reports to a single static
 * ZebraBarcodeListener. getInstance fixes the context and listener, and startBarcodeReader opens
 * the reader and registers this object for decode and error callbacks. getBarcode starts a decode,
 * and onDecodeComplete turns raw bytes into strings for onBarcodeRead, or outcomes into messages
 * for onScanError. decodeState records the active operation so that stopScanning knows what to
 * undo. barcodeBuffer collects text across the several reads of a multi-barcode decode.
 */
package com.mivanor.wisepad.sdk.device;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;

import com.zebra.adc.decoder.BarCodeReader;

public class ZebraBarcodeController implements BarCodeReader.DecodeCallback, BarCodeReader.ErrorCallback{

    /**
     * Static and overwritten by each getInstance call; it is read only when startBarcodeReader
     * opens the reader.
     */
    static Context context ;

    public interface ZebraBarcodeListener {
        void onReaderConnected();
        void onBarcodeRead(String result);
        void onReaderDisconnected();
        void onScanError(String message);
    }
    static ZebraBarcodeController instance;
    static ZebraBarcodeListener listener;

    /**
     * stopScanning treats 1 as a single decode, 2 as hands-free and 5 as preview. Within this
     * class, only 0 and 1 are ever assigned.
     */
    private int decodeState = 0;
    private boolean snapPreviewEnabled = false;
    private int scanMode = 0;
    private BarCodeReader barCodeReader = null;
    private boolean toneEnabled = true;

    private int decodeCount = 0;
    /**
     * Static. It is set from a length -3 decode callback and decides whether reads are joined with
     * " ; ". It is reset to 0 at class load and at each decode start.
     */
    private static int multiBarcodeCount = 0;
    private ToneGenerator toneGenerator = null;
    private int motionEventCount = 0;
    private int scanModeChangeCount = 0;
    private String barcodeBuffer, logBuffer;
    String logTag = "MainActivityTAG";

    /**
     * Runs once, when the class is first used. On models other than P1000 and WiseposPlus it loads
     * the native libraries, picking the reader library by SDK_INT. If a library is missing,
     * loadLibrary throws UnsatisfiedLinkError and class initialisation fails.
     */
    static
    {
        if(!Build.MODEL.equalsIgnoreCase("P1000") && !Build.MODEL.equalsIgnoreCase("WiseposPlus")) {
            System.loadLibrary("IAL");
            System.loadLibrary("SDL");
            if (Build.VERSION.SDK_INT >= 19) {
                System.loadLibrary("barcodereader44");
            } else if (Build.VERSION.SDK_INT >= 18) {
                System.loadLibrary("barcodereader43");
            } else {
                System.loadLibrary("barcodereader");
            }
        }
        multiBarcodeCount=0;
    }

    /**
     * Works as a toggle: if an operation was active, stopScanning ends it and this call returns
     * without starting a new one. For example, with decodeState 1 the first call reports "decode
     * stopped" and stops the decode, and a second call starts decoding.
     */
    private void startDecoding()
    {
        int iTemp ;
        iTemp = stopScanning();
        if (iTemp != 0)
            return;
        // Without an opened reader (startBarcodeReader not yet called, or its open failed), the
        // request is dropped with no callback.
        if( barCodeReader == null)
            return;

        // Mark decoding as active
        decodeState = 1;

        multiBarcodeCount=0;

        // Both buffers are cleared so that a new decode never appends to text left over from the
        // previous one.
        logBuffer = barcodeBuffer = new String("");
        notifyBarcode("");

        // Start DECODING
        logBuffer = "[Decoding] Engine Status 0x" +
                Integer.toHexString(barCodeReader.getNumProperty(19));
        logMessage(logBuffer);
        logBuffer = "";
        // A failure to start is reported as "scan failed", while decodeState stays at 1.
        try
        {
            barCodeReader.startDecode();
        }
        catch(Exception excp)
        {
            logMessage("open excp:"+excp);
            notifyError("scan failed");
        }
    }

    /**
     * Clears decodeState before acting. It returns the previous state when it stopped something
     * and 0 when idle; startDecoding relies on this to decide whether to go on. The hands-free
     * case also sets parameter 138 back to 0.
     */
    private int stopScanning() {
        int decodeStateCached = decodeState;
        decodeState = 0;

        // DECODE -- stop in-process operation
        if (decodeStateCached == 1)
        {
            notifyError("decode stopped");
            barCodeReader.stopDecode();
            return decodeStateCached;
        }

        // HANDS-FREE -- turn off hands-free mode
        if (decodeStateCached == 2)
        {
            setReaderParameter(138, 0);
            scanMode = 0;
            notifyError("decode stopped");
            barCodeReader.stopDecode();
            return decodeStateCached;
        }

        // PREVIEW -- stop the image preview stream
        if (decodeStateCached == 5)
        {
            barCodeReader.stopPreview();
            return decodeStateCached;
        }

        return 0;
    }

    private void notifyError(String error){
        if(listener != null) {
            listener.onScanError(error);
        }
    }

    /**
     * Keeps one object for the process, but each call overwrites the static context and listener,
     * so only the latest listener receives callbacks.
     */
    public static ZebraBarcodeController getInstance(Context ct, ZebraBarcodeListener decoder){
        ZebraBarcodeController temp = null;

        if(instance == null){
            instance = new ZebraBarcodeController();
        }

        context = ct;
        listener = decoder;
        temp = instance;

        return temp;
    }

    public void getBarcode() {
        startDecoding();
    }

    /**
     * length carries the outcome. -3 announces how many barcodes the coming reads hold, with the
     * count passed in symbology. A positive value means data. -1 means cancel, 0 means timeout,
     * and any other value means failure.
     */
    @Override
    public void onDecodeComplete(int symbology, int length, byte[] data, BarCodeReader reader) {

        if (decodeState == 1)
            decodeState = 0;

        if(length == -3) {
            multiBarcodeCount = symbology;
            return;
        }

        if(length > 0) {
            // Modes 7 and 9, labelled HandsFree and AutoAim in setReaderParameter, keep decoding
            // after a read; in every other mode the decode is stopped here.
            if((this.scanMode != 7) &&
                    (this.scanMode != 9))
                barCodeReader.stopDecode();

            decodeCount++;

            // Reads with symbology 105 are counted and beeped, but their data is not passed to the
            // listener.
            if(symbology != 105) {

                // Fragmented barcode: the real type is in the first byte, followed by the fragment count
                if (symbology == 153 && data != null && data.length >= 2) {
                    // For example, data {s, 2, x, x, 3, 'a', 'b', 'c', x, x, 1, 'd'} yields
                    // symbology s and data "abcd". Length bytes are signed, so a length byte above
                    // 127 reads as negative and ends the loop.
                    symbology = data[0];
                    int totalFragments = data[1];
                    int offset = 2;
                    int decodedIdx = 0;
                    int reportedLength;
                    byte[] dataCopy = new byte[data.length];
                    for (int currentFragment = 0; currentFragment < totalFragments; currentFragment++) {
                        // Stop when the fragment header would run past the end of the data
                        if (offset + 3 > data.length)
                            break;
                        // Skip two bytes before the fragment length
                        offset += 2;
                        // Retrieve number of characters in this fragment
                        reportedLength = (int)data[offset++];
                        // Stop when the fragment would run past the end of the data
                        if (reportedLength < 0 || reportedLength > data.length - offset)
                            break;
                        // Current offset at the moment equals needed source offset
                        System.arraycopy(data, offset, dataCopy, decodedIdx, reportedLength);
                        decodedIdx += reportedLength;
                        // Move past the copied characters
                        offset += reportedLength;
                    }

                    data = dataCopy;
                    // A trailing zero byte is written after the joined fragments. The copy is then
                    // trimmed to the joined fragments only.
                    data[decodedIdx] = (byte)0x00;
                    data = Arrays.copyOf(data, decodedIdx);

                }

                // The log keeps the length argument as received, not the length after the
                // fragments are joined.
                logBuffer += new String("[" + decodeCount + "] type: " + symbology + " len: " + length);
                barcodeBuffer += new String(data);

                logMessage(logBuffer);
                // Each notification carries the whole buffer so far. With multiBarcodeCount 2 and
                // reads "A" then "B", the listener gets "A" and then "A ; B".
                notifyBarcode(barcodeBuffer);

                if((multiBarcodeCount > 1))
                {
                    logBuffer += new String(" ; ");
                    barcodeBuffer += new String(" ; ");
                }
                else{
                    // With at most one barcode expected, the buffers are emptied after each
                    // notification, so every read is delivered on its own.
                    logBuffer = barcodeBuffer = new String("");
                }
            }

            // The tone plays after every positive-length read when enabled, including reads whose
            // data was skipped.
            if (toneEnabled && toneGenerator != null)
                toneGenerator.startTone(43);
        }
        else {
            notifyBarcode("");

            switch(length){
                case -1:
                    notifyError("scan cancelled");
                    break;
                case 0:
                    notifyError("scan timed out");
                    break;
                default:
                    notifyError("scan failed");
            }

        }
    }

    @Override
    public void onError(int errorCode, BarCodeReader reader) {
        // errorCode is not used: every reader error reaches the listener as the same "unknown
        // error" message.
        String errorMessage = "unknown error";
       if(listener != null) {
           listener.onScanError(errorMessage);
       }
    }

    /**
     * Events only increment counters and write to logMessage, whose body is empty, so they change
     * nothing else.
     */
    @Override
    public void onEvent(int event, int state, byte[] data, BarCodeReader reader) {
        switch(event){
            case 7:
                logMessage("Reset Event");
                break;
            case 6:
                motionEventCount++;
                logMessage("Motion Detect Event (#"+motionEventCount+")");
                break;
            case 5:
                scanModeChangeCount++;
                logMessage("Scan Mode Changed Event (#"+
                        scanModeChangeCount+")");
                break;
        }
    }


    /**
     * The reader is opened only once; later calls skip the open but still report
     * onReaderConnected. This object is registered as decode and error callback before the reader
     * parameters are set.
     */
    public void startBarcodeReader(){
        boolean error = false;

        if(toneGenerator == null)
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);

        decodeState = 0;
        try {

            if (barCodeReader == null) {
                if (Build.VERSION.SDK_INT >= 18)
                    barCodeReader = BarCodeReader.open(1, context);
                else
                    barCodeReader = BarCodeReader.open(0);

                if (barCodeReader != null) {
                    barCodeReader.setDecodeCallback(this);
                    barCodeReader.setErrorCallback(this);

                    barCodeReader.setParameter(765, 0);

                    barCodeReader.setParameter(687, 4);
                } else {

                    // A null reader returns early without onReaderConnected; an exception reports
                    // "scan exception" and likewise skips onReaderConnected.
                    notifyError("scan failed");
                    return;
                }
            }
        }
        catch(Exception e){
            notifyError("scan exception");
            logMessage(""+e);
            error = true;
        }
        if(error == false){
            if(listener != null) {
                listener.onReaderConnected();
            }
        }

    }

    /**
     * When no reader was opened (never started, or the open failed) there is nothing to stop, and
     * listeners are told the same: "scan stopped", then onReaderDisconnected.
     */
    public void stopBarcodeReader(){

        if (barCodeReader != null)
            setReaderParameter(138, 0);
        scanMode = 0;
        // Listeners receive "scan stopped" through onScanError even when no decode was running.
        notifyError("scan stopped");
        decodeState = 0;
        if (barCodeReader != null)
            barCodeReader.stopDecode();
        if(listener != null) {
            listener.onReaderDisconnected();
        }
    }


    /**
     * Empty or null strings are dropped here and never reach the listener.
     */
    private void notifyBarcode(String data){
        if(TextUtils.isEmpty(data)){
            return;
        }
        if(listener != null) {
            listener.onBarcodeRead(data);
        }
    }

    /**
     * Besides setting the value, it keeps side state for two parameters. For 138 it stores the
     * value as scanMode, and for value 9 it also calls startHandsFreeDecode, reporting a non-zero
     * result through onScanError. For 324 it records whether snap preview is on. A return of -1
     * from setParameter skips this bookkeeping and logs the failure.
     */
    private int setReaderParameter(int parameter, int value)
    {
        int retval = barCodeReader.setParameter(parameter, value);
        String status = "";
        if (retval != -1)
        {
            if (parameter == 138)
            {
                scanMode = value;
                if (value == 7)
                {
                    status = "HandsFree";
                }
                else if (value == 9)
                {
                    retval = barCodeReader.startHandsFreeDecode(9);
                    if (retval != 0)
                    {
                        logMessage("ERROR: AUtoAIm start FAILED");
                        notifyError("sacn error");
                    }
                    status = "AutoAim";
                }
                else if (value == 0)
                {
                    status = "Level";
                }
            }
            else if (parameter == 324)
            {
                snapPreviewEnabled = (value == 1);
                if (snapPreviewEnabled)
                {
                    status = "SnapPreview";
                }
            }
        }
        else
        {
            status = " FAILED ("+retval+")";
        }
        logMessage("Set #"+parameter+" to "+value+" "+status);
        return retval;
    }

    private void logMessage(String data){
        // Logging is disabled
    }
}
