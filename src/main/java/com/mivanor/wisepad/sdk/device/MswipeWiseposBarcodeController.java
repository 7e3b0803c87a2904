/*
 * Presents one barcode API over two scanner backends, choosing the backend from the Android model
 * string. getSharedWiseposBarcodeController classifies the device and stores the caller's listener
 * in a static field. On DEVICE_WISEPOS it then obtains a BBDeviceController, and on
 * DEVICE_WISEPOS40 a ZebraBarcodeController, handing each a forwarder object. getBarcode,
 * startBarcodeReader and stopBarcodeReader dispatch on the static deviceType to whichever backend
 * exists, and do nothing on DEVICE_WISEPAD. Both forwarders read the same static listener, so
 * backend callbacks go to the most recently registered non-null listener.
 */
package com.mivanor.wisepad.sdk.device;

import android.content.Context;
import android.os.Build;

import com.bbpos.bbdevice.BBDeviceController;

/**
 * All state except context is static, so every object returned by the factory shares one backend,
 * one device type and one listener.
 */
public class MswipeWiseposBarcodeController {
    private static MswipeWiseposBarcodeController sharedInstance = null;
    /**
     * Assigned only in the DEVICE_WISEPOS branch of the factory; on other models it stays null and
     * the dispatch methods skip it.
     */
    private static BBDeviceController bbDeviceController = null;
    /**
     * Assigned only in the DEVICE_WISEPOS40 branch of the factory; on other models it stays null
     * and the dispatch methods skip it.
     */
    private static ZebraBarcodeController zebraController = null;
    /**
     * Kept per object, unlike the other fields. The backends received their Context when they were
     * created, and setContext does not pass a new one on to them.
     */
    Context context = null;
    /**
     * Written only when the factory receives a non-null listener on DEVICE_WISEPOS or
     * DEVICE_WISEPOS40. Every forwarder callback checks it for null before use, so events arriving
     * before registration are dropped.
     */
    private static MswipeWiseposBarcodeListener listener;
    /**
     * Recomputed from Build.MODEL on every factory call and read by each dispatch method to pick a
     * backend.
     */
    private static DeviceType deviceType = DeviceType.DEVICE_WISEPAD;

    /**
     * Device classes that getDeviceType can return; only the two WisePOS kinds get a barcode
     * backend here.
     */
    public enum DeviceType {
        DEVICE_WISEPAD,
        DEVICE_WISEPOS,
        DEVICE_WISEPOS40
    }

    /**
     * Private, so objects come only from the factory, which also fills in context.
     */
    private MswipeWiseposBarcodeController()
    {

    }

    /**
     * The order of checks matters: "BBPOS_WSC4.0" also starts with "BBPOS_WSC", so testing the
     * prefix first would classify it as DEVICE_WISEPOS. The exact match ignores case while the
     * prefix tests do not. For example, "bbpos_wsc4.0" gives DEVICE_WISEPOS40, but "bbpos_wsc3"
     * falls through to DEVICE_WISEPAD.
     */
    public static DeviceType getDeviceType() {
        if(Build.MODEL.equalsIgnoreCase("BBPOS_WSC4.0"))
            return DeviceType.DEVICE_WISEPOS40;

        if(Build.MODEL.startsWith("BBPOS_WSC") || Build.MODEL.startsWith("MSZZ_WSC")){
            return DeviceType.DEVICE_WISEPOS;
        }

        // Any model not matched above is treated as DEVICE_WISEPAD, which has no barcode backend
        // in this class.
        return DeviceType.DEVICE_WISEPAD;

    }


    /**
     * Must be called before the other methods do anything, since it sets deviceType and creates
     * the backend. Calling it again re-detects the model. With a non-null listener, it also
     * replaces the listener and requests the backend again with a fresh forwarder.
     */
    public static MswipeWiseposBarcodeController getSharedWiseposBarcodeController(Context context, MswipeWiseposBarcodeListener listener){
        deviceType = getDeviceType();

        // A new wrapper object is made whenever no BBDeviceController exists yet. This happens on
        // every call on DEVICE_WISEPAD and DEVICE_WISEPOS40, and on DEVICE_WISEPOS until a
        // listener has been passed. Since the state is static, these objects differ only in their
        // context field.
        if(bbDeviceController == null) {
            sharedInstance = new MswipeWiseposBarcodeController();
        }

        // A null listener leaves both the stored listener and the backends as they were, so a call
        // with null only re-detects the model, sets the context and returns the object.
        if(listener != null) {

            if (deviceType == DeviceType.DEVICE_WISEPOS) {
                MswipeWiseposBarcodeController.listener = listener;
                // A new forwarder is passed on each such call; it holds no state of its own and
                // reads the static listener when events arrive.
                bbDeviceController = BBDeviceController.getInstance(context, new BBDeviceListenerForwarder());
            } else if (deviceType == DeviceType.DEVICE_WISEPOS40) {
                MswipeWiseposBarcodeController.listener = listener;
                // ZebraBarcodeController.getInstance keeps a single reader object and overwrites
                // its static context and listener, so its callbacks now go to this new forwarder.
                zebraController = ZebraBarcodeController.getInstance(context, new ZebraListenerForwarder());
            }
        }
        // Set after the branches, so even a call with a null listener updates the context of the
        // object it returns.
        sharedInstance.context = context;
        return sharedInstance;
    }
    /**
     * Results do not come back as a return value; they arrive later through the forwarder as
     * onReturnBarcode or onError. On DEVICE_WISEPAD, or while no backend exists, nothing happens
     * and no callback follows. On DEVICE_WISEPOS40, a call made while a decode is active stops
     * that decode instead of starting another.
     */
    public void getBarcode() {

        if(deviceType == DeviceType.DEVICE_WISEPOS){
            if(null != bbDeviceController) {
                bbDeviceController.getBarcode();
            }
        } else if(deviceType == DeviceType.DEVICE_WISEPOS40){
            if(null != zebraController) {
                zebraController.getBarcode();
            }
        }

    } // getBarcode

    public Context getContext() {
        return context;
    }
    /**
     * Only changes this object's field; the next factory call overwrites it with its own argument.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * On DEVICE_WISEPOS40, this opens the Zebra reader on first use and then reports
     * onBarcodeReaderConnected, even when the reader was already open. It has to precede
     * getBarcode there, because getBarcode returns without any callback while no reader is open.
     */
    public void startBarcodeReader(){
        if(deviceType == DeviceType.DEVICE_WISEPOS){
            if(null != bbDeviceController) {
                bbDeviceController.startBarcodeReader();
            }
        } else if(deviceType == DeviceType.DEVICE_WISEPOS40){
            if(null != zebraController) {
                zebraController.startBarcodeReader();
            }
        }

    } // startBarcodeReader

    /**
     * On DEVICE_WISEPOS40, the listener first receives onError with COMM_ERROR and the message
     * "scan stopped", then onBarcodeReaderDisconnected. This is because the Zebra side reports a
     * stop as a scan error.
     */
    public void stopBarcodeReader(){
        if(deviceType == DeviceType.DEVICE_WISEPOS){
            if(null != bbDeviceController) {
                bbDeviceController.stopBarcodeReader();
            }
        } else if(deviceType == DeviceType.DEVICE_WISEPOS40){
            if(null != zebraController) {
                zebraController.stopBarcodeReader();
            }
        }

    } // stopBarcodeReader

    /**
     * Static nested class holding no reference to a wrapper object. It routes barcode results,
     * errors, and reader connect and disconnect events to the static listener, and ignores every
     * other BBDevice callback.
     */
    static class BBDeviceListenerForwarder implements
            BBDeviceController.BBDeviceControllerListener
    {

        @Override
        public void onReturnBarcode(String result) {
            if(null != listener) {
                listener.onReturnBarcode(result);
            }
        }

        @Override
        public void onError(BBDeviceController.Error error, String message) {
            if(null != listener) {
                // Errors are mapped by position: BBDeviceController.Error constant n becomes
                // MswipeWiseposBarcodeListener.Error constant n. The two enums must therefore list
                // matching constants in the same order. An ordinal at or beyond the listener
                // enum's length throws ArrayIndexOutOfBoundsException.
                listener.onError(MswipeWiseposBarcodeListener.Error.values()[error.ordinal()], message);
            }
        }

        @Override
        public void onBarcodeReaderConnected() {
            if(null != listener) {
                listener.onBarcodeReaderConnected();
            }
        }

        @Override
        public void onBarcodeReaderDisconnected() {
            if(null != listener) {
                listener.onBarcodeReaderDisconnected();
            }
        }

        /**
         * From here to the end of this class, every callback has an empty body. Audio, Bluetooth,
         * EMV, printing, NFC and other controller events are dropped and never reach the listener.
         */
        @Override public void onAudioAutoConfigCompleted(boolean b, java.lang.String s) {
        }

        @Override public void onAudioAutoConfigError(BBDeviceController.AudioAutoConfigError audioAutoConfigError) {
        }

        @Override public void onAudioAutoConfigProgressUpdate(double v) {
        }

        @Override public void onAudioDevicePlugged() {
        }

        @Override public void onAudioDeviceUnplugged() {
        }

        @Override public void onBTConnected(android.bluetooth.BluetoothDevice bluetoothDevice) {
        }

        @Override public void onBTDisconnected() {
        }

        @Override public void onBTRequestPairing() {
        }

        @Override public void onBTReturnScanResults(java.util.List<android.bluetooth.BluetoothDevice> list) {
        }

        @Override public void onBTScanStopped() {
        }

        @Override public void onBTScanTimeout() {
        }

        @Override public void onBatteryLow(BBDeviceController.BatteryStatus batteryStatus) {
        }

        @Override public void onDeviceDisplayingPrompt() {
        }

        @Override public void onDeviceHere(boolean b) {
        }

        @Override public void onDeviceReset() {
        }

        @Override public void onEnterStandbyMode() {
        }

        @Override public void onNoAudioDeviceDetected() {
        }

        @Override public void onPowerButtonPressed() {
        }

        @Override public void onPowerDown() {
        }

        @Override public void onPrintDataCancelled() {
        }

        @Override public void onPrintDataEnd() {
        }

        @Override public void onRequestClearDisplay() {
        }

        @Override public void onRequestDisplayAsterisk(int i) {
        }

        @Override public void onRequestDisplayLEDIndicator(BBDeviceController.ContactlessStatus contactlessStatus) {
        }

        @Override public void onRequestDisplayText(BBDeviceController.DisplayText displayText) {
        }

        @Override public void onRequestFinalConfirm() {
        }

        @Override public void onRequestKeypadResponse() {
        }

        @Override public void onRequestOnlineProcess(java.lang.String s) {
        }

        @Override public void onRequestPinEntry(BBDeviceController.PinEntrySource pinEntrySource) {
        }

        @Override public void onRequestPrintData(int i, boolean b) {
        }

        @Override
        public void onRequestProduceAudioTone(BBDeviceController.ContactlessStatusTone contactlessStatusTone) {
        }

        @Override
        public void onRequestSelectApplication(java.util.ArrayList<java.lang.String> strings) {
        }

        @Override public void onRequestSetAmount() {
        }

        @Override public void onRequestStartEmv() {
        }

        @Override public void onRequestTerminalTime() {
        }

        @Override public void onReturnAccountSelectionResult(BBDeviceController.AccountSelectionResult accountSelectionResult, int i) {
        }

        @Override public void onReturnAmount(java.util.Hashtable<java.lang.String, java.lang.String> hashtable) {
        }

        @Override public void onReturnAmountConfirmResult(boolean b) {
        }

        @Override public void onReturnApduResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.Object> hashtable) {
        }

        @Override public void onReturnBatchData(java.lang.String s) {
        }

        @Override public void onReturnCAPKDetail(com.bbpos.bbdevice.CAPK capk) {
        }

        @Override public void onReturnCAPKList(java.util.List<com.bbpos.bbdevice.CAPK> list) {
        }

        @Override public void onReturnCAPKLocation(java.lang.String s) {
        }

        @Override public void onReturnCancelCheckCardResult(boolean b) {
        }

        @Override public void onReturnCheckCardResult(BBDeviceController.CheckCardResult checkCardResult, java.util.Hashtable<java.lang.String, java.lang.String> hashtable) {
        }

        @Override public void onReturnControlLEDResult(boolean b, java.lang.String s) {
        }

        @Override public void onReturnDeviceInfo(java.util.Hashtable<java.lang.String, java.lang.String> hashtable) {
        }

        @Override public void onReturnDisableAccountSelectionResult(boolean b) {
        }

        @Override public void onReturnDisableInputAmountResult(boolean b) {
        }

        @Override public void onReturnDisplayPromptResult(BBDeviceController.DisplayPromptResult displayPromptResult) {
        }

        @Override public void onReturnEmvCardDataResult(boolean b, java.lang.String s) {
        }

        @Override public void onReturnEmvCardNumber(boolean b, java.lang.String s) {
        }

        @Override public void onReturnEmvReport(java.lang.String s) {
        }

        @Override public void onReturnEmvReportList(java.util.Hashtable<java.lang.String, java.lang.String> hashtable) {
        }

        @Override public void onReturnEnableAccountSelectionResult(boolean b) {
        }

        @Override public void onReturnEnableInputAmountResult(boolean b) {
        }

        @Override public void onReturnEncryptDataResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.String> hashtable) {
        }

        @Override public void onReturnEncryptPinResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.String> hashtable) {
        }

        @Override public void onReturnFunctionKey(BBDeviceController.FunctionKey functionKey) {
        }

        @Override public void onReturnInjectSessionKeyResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.String> hashtable) {
        }

        @Override public void onReturnNfcDataExchangeResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.String> hashtable) {
        }

        @Override
        public void onReturnNfcDetectCardResult(BBDeviceController.NfcDetectCardResult nfcDetectCardResult, java.util.Hashtable<java.lang.String, java.lang.Object> hashtable) {
        }

        @Override public void onReturnPhoneNumber(BBDeviceController.PhoneEntryResult phoneEntryResult, java.lang.String s) {
        }

        @Override public void onReturnPinEntryResult(BBDeviceController.PinEntryResult pinEntryResult, java.util.Hashtable<java.lang.String, java.lang.String> hashtable) {
        }

        @Override public void onReturnPowerOffIccResult(boolean b) {
        }

        @Override public void onReturnPowerOnIccResult(boolean b, java.lang.String s, java.lang.String s1, int i) {
        }

        @Override public void onReturnPrintResult(BBDeviceController.PrintResult printResult) {
        }

        @Override public void onReturnReadAIDResult(java.util.Hashtable<java.lang.String, java.lang.Object> hashtable) {
        }

        @Override public void onReturnReadGprsSettingsResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.Object> hashtable) {
        }

        @Override public void onReturnReadTerminalSettingResult(java.util.Hashtable<java.lang.String, java.lang.Object> hashtable) {
        }

        @Override public void onReturnReadWiFiSettingsResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.Object> hashtable) {
        }

        @Override public void onReturnRemoveCAPKResult(boolean b) {
        }

        @Override public void onReturnReversalData(java.lang.String s) {
        }

        @Override public void onReturnSetPinPadButtonsResult(boolean b) {
        }

        @Override public void onReturnTransactionResult(BBDeviceController.TransactionResult transactionResult) {
        }

        @Override
        public void onReturnUpdateAIDResult(java.util.Hashtable<java.lang.String, BBDeviceController.TerminalSettingStatus> hashtable) {
        }

        @Override
        public void onReturnUpdateCAPKResult(boolean b) {
        }

        @Override public void onReturnUpdateGprsSettingsResult(boolean b, java.util.Hashtable<java.lang.String, BBDeviceController.TerminalSettingStatus> hashtable) {
        }

        @Override public void onReturnUpdateTerminalSettingResult(BBDeviceController.TerminalSettingStatus terminalSettingStatus) {
        }

        @Override public void onReturnUpdateWiFiSettingsResult(boolean b, java.util.Hashtable<java.lang.String, BBDeviceController.TerminalSettingStatus> hashtable) {
        }

        @Override public void onReturnVasResult(BBDeviceController.VASResult vasResult, java.util.Hashtable<java.lang.String, java.lang.Object> hashtable) {
        }

        @Override public void onSerialConnected() {
        }

        @Override public void onSerialDisconnected() {
        }

        /**
         * Session errors are dropped as well: they do not pass through onError above, so the
         * listener is never told of them.
         */
        @Override
        public void onSessionError(BBDeviceController.SessionError sessionError,
                java.lang.String s) {
        }

        @Override
        public void onSessionInitialized() {
        }

        @Override
        public void onUsbConnected() {
        }

        @Override
        public void onUsbDisconnected() {
        }

        @Override public void onWaitingForCard(BBDeviceController.CheckCardMode checkCardMode) {
        }

        @Override public void onWaitingReprintOrPrintNext() {
        }
    }

    /**
     * Translates the Zebra controller's four callbacks into the same listener methods the BBDevice
     * path uses, so callers see one interface on both WisePOS kinds.
     */
    static class ZebraListenerForwarder implements ZebraBarcodeController.ZebraBarcodeListener{

        @Override
        public void onReaderConnected() {
            if(null != listener) {
                listener.onBarcodeReaderConnected();
            }
        }

        @Override
        public void onReaderDisconnected() {
            if(null != listener) {
                listener.onBarcodeReaderDisconnected();
            }
        }

        @Override
        public void onBarcodeRead(String result) {
            if(null != listener) {
                listener.onReturnBarcode(result);
            }
        }

        @Override
        public void onScanError(String message) {
            if(null != listener) {
                // Every Zebra message is reported as COMM_ERROR, including "decode stopped" and
                // "scan stopped" from ordinary stops, so only the message text tells them apart.
                listener.onError(MswipeWiseposBarcodeListener.Error.COMM_ERROR, message);
            }
        }

    }

}
