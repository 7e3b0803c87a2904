/*
 * Stand-in (stubs/) for the BBPOS BBDevice SDK controller: a plain card reader / barcode device that lets the code run.
 * Not the vendor's code. It answers on the main looper through the listener: connects at once, reports device info
 * (a KSN counter that advances with each card read), presents the test card held in {@link #presentedCard}, and
 * returns the barcode held in {@link #presentedBarcode}.
 */
package com.bbpos.bbdevice;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public class BBDeviceController {

    public enum Error { UNKNOWN, CMD_NOT_AVAILABLE, TIMEOUT, DEVICE_BUSY, INPUT_OUT_OF_RANGE, INPUT_INVALID, CRC_ERROR, FAIL_TO_START_BT, FAIL_TO_START_AUDIO, COMM_LINK_UNINITIALIZED, BTV2_ALREADY_STARTED, COMM_ERROR, DEVICE_RESET, ILLEGAL_STATE }
    public enum BatteryStatus { LOW, CRITICALLY_LOW }
    public enum AudioAutoConfigError { PHONE_NOT_SUPPORTED, INTERRUPTED }
    public enum ContactlessStatus { TAP_CARD_DETECTED }
    public enum DisplayText { PLEASE_WAIT, PROCESSING, APPROVED, DECLINED, REMOVE_CARD }
    public enum PinEntrySource { KEYPAD, SMART_PIN_PAD }
    public enum ContactlessStatusTone { SUCCESS, ALERT }
    public enum AccountSelectionResult { SUCCESS, CANCEL }
    public enum CheckCardResult { NONE, INSERTED_CARD, NOT_ICC, BAD_SWIPE, MSR, MAG_HEAD_FAIL, USE_ICC_CARD, TAP_CARD_DETECTED }
    public enum DisplayPromptResult { CONFIRMED, CANCEL }
    public enum FunctionKey { CANCEL, CONFIRM }
    public enum NfcDetectCardResult { DETECTED, TIMEOUT }
    public enum PhoneEntryResult { ENTERED, CANCEL }
    public enum PinEntryResult { ENTERED, CANCEL, TIMEOUT, BYPASS }
    public enum PrintResult { SUCCESS, NO_PAPER_OR_COVER_OPENED, WRONG_PRINTER_COMMAND, OVERHEAT }
    public enum TerminalSettingStatus { SUCCESS, FAIL }
    public enum TransactionResult { APPROVED, DECLINED, TERMINATED, CANCEL }
    public enum VASResult { SUCCESS, FAIL }
    public enum SessionError { FIRMWARE_NOT_SUPPORTED, INVALID_SESSION }
    public enum CheckCardMode { SWIPE, INSERT, TAP, SWIPE_OR_INSERT, SWIPE_OR_TAP, SWIPE_OR_INSERT_OR_TAP }
    public enum CurrencyCharacter { RUPEE, DOLLAR, EURO }

    /** The card the reader presents on checkCard (keys as the reader reports them); tests may replace it. */
    public static Hashtable<String, String> presentedCard = defaultCard();
    /** The barcode the scanner reads on getBarcode(). */
    public static String presentedBarcode = "8901234567890";

    private static BBDeviceController instance;
    private static long ksnCounter = 1;
    private BBDeviceControllerListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected;

    public static Hashtable<String, String> defaultCard() {
        Hashtable<String, String> card = new Hashtable<>();
        card.put("pan", "4111111111111111");
        card.put("expiryDate", "2812");
        card.put("cardholderName", "TEST CARDHOLDER");
        card.put("serviceCode", "201");
        return card;
    }

    public static synchronized BBDeviceController getInstance(Context context, BBDeviceControllerListener listener) {
        if (instance == null) {
            instance = new BBDeviceController();
        }
        instance.listener = listener;
        return instance;
    }

    public void startBTv2(BluetoothDevice device) {
        handler.post(() -> { connected = true; listener.onBTConnected(device); });
    }

    public void disconnectBT() {
        handler.post(() -> { connected = false; listener.onBTDisconnected(); });
    }

    public boolean isConnected() {
        return connected;
    }

    public void getDeviceInfo() {
        final Hashtable<String, String> info = new Hashtable<>();
        info.put("firmwareVersion", "WP2.1.05");
        info.put("bootloaderVersion", "1.00");
        info.put("hardwareVersion", "2");
        info.put("batteryPercentage", "87");
        info.put("batteryLevel", "4.05");
        info.put("serialNumber", "WPSTAND0001");
        info.put("emvKsn", ksn("E"));
        info.put("trackKsn", ksn("D"));
        handler.post(() -> listener.onReturnDeviceInfo(info));
    }

    private static String ksn(String prefix) {
        return String.format("%sFFFF0000000000%06X", prefix, ksnCounter);
    }

    /** Presents {@link #presentedCard}: a chip card when it has a service code starting with 2 or 6, else a swiped card. */
    public void checkCard(Hashtable<String, Object> data) {
        final Hashtable<String, String> card = new Hashtable<>(presentedCard);
        ksnCounter++;
        String pan = card.get("pan");
        card.put("maskedPAN", pan.substring(0, 6) + "XXXXXX" + pan.substring(pan.length() - 4));
        card.put("ksn", ksn("D"));
        String sc = card.get("serviceCode");
        final CheckCardResult result = sc != null && (sc.startsWith("2") || sc.startsWith("6"))
                ? CheckCardResult.INSERTED_CARD : CheckCardResult.MSR;
        handler.post(() -> listener.onReturnCheckCardResult(result, card));
    }

    public void sendOnlineProcessResult(String tlv) {
        final TransactionResult r = tlv != null && tlv.contains("8A023030") ? TransactionResult.APPROVED : TransactionResult.DECLINED;
        handler.post(() -> listener.onReturnTransactionResult(r));
    }

    public void getBarcode() {
        handler.post(() -> listener.onReturnBarcode(presentedBarcode));
    }

    public void startBarcodeReader() {
        handler.post(() -> listener.onBarcodeReaderConnected());
    }

    public void stopBarcodeReader() {
        handler.post(() -> listener.onBarcodeReaderDisconnected());
    }

    public interface BBDeviceControllerListener {
        void onReturnBarcode(String result);
        void onError(BBDeviceController.Error error, String message);
        void onBarcodeReaderConnected();
        void onBarcodeReaderDisconnected();
        void onAudioAutoConfigCompleted(boolean b, java.lang.String s);
        void onAudioAutoConfigError(BBDeviceController.AudioAutoConfigError audioAutoConfigError);
        void onAudioAutoConfigProgressUpdate(double v);
        void onAudioDevicePlugged();
        void onAudioDeviceUnplugged();
        void onBTConnected(android.bluetooth.BluetoothDevice bluetoothDevice);
        void onBTDisconnected();
        void onBTRequestPairing();
        void onBTReturnScanResults(java.util.List<android.bluetooth.BluetoothDevice> list);
        void onBTScanStopped();
        void onBTScanTimeout();
        void onBatteryLow(BBDeviceController.BatteryStatus batteryStatus);
        void onDeviceDisplayingPrompt();
        void onDeviceHere(boolean b);
        void onDeviceReset();
        void onEnterStandbyMode();
        void onNoAudioDeviceDetected();
        void onPowerButtonPressed();
        void onPowerDown();
        void onPrintDataCancelled();
        void onPrintDataEnd();
        void onRequestClearDisplay();
        void onRequestDisplayAsterisk(int i);
        void onRequestDisplayLEDIndicator(BBDeviceController.ContactlessStatus contactlessStatus);
        void onRequestDisplayText(BBDeviceController.DisplayText displayText);
        void onRequestFinalConfirm();
        void onRequestKeypadResponse();
        void onRequestOnlineProcess(java.lang.String s);
        void onRequestPinEntry(BBDeviceController.PinEntrySource pinEntrySource);
        void onRequestPrintData(int i, boolean b);
        void onRequestProduceAudioTone(BBDeviceController.ContactlessStatusTone contactlessStatusTone);
        void onRequestSelectApplication(java.util.ArrayList<java.lang.String> strings);
        void onRequestSetAmount();
        void onRequestStartEmv();
        void onRequestTerminalTime();
        void onReturnAccountSelectionResult(BBDeviceController.AccountSelectionResult accountSelectionResult, int i);
        void onReturnAmount(java.util.Hashtable<java.lang.String, java.lang.String> hashtable);
        void onReturnAmountConfirmResult(boolean b);
        void onReturnApduResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.Object> hashtable);
        void onReturnBatchData(java.lang.String s);
        void onReturnCAPKDetail(com.bbpos.bbdevice.CAPK capk);
        void onReturnCAPKList(java.util.List<com.bbpos.bbdevice.CAPK> list);
        void onReturnCAPKLocation(java.lang.String s);
        void onReturnCancelCheckCardResult(boolean b);
        void onReturnCheckCardResult(BBDeviceController.CheckCardResult checkCardResult, java.util.Hashtable<java.lang.String, java.lang.String> hashtable);
        void onReturnControlLEDResult(boolean b, java.lang.String s);
        void onReturnDeviceInfo(java.util.Hashtable<java.lang.String, java.lang.String> hashtable);
        void onReturnDisableAccountSelectionResult(boolean b);
        void onReturnDisableInputAmountResult(boolean b);
        void onReturnDisplayPromptResult(BBDeviceController.DisplayPromptResult displayPromptResult);
        void onReturnEmvCardDataResult(boolean b, java.lang.String s);
        void onReturnEmvCardNumber(boolean b, java.lang.String s);
        void onReturnEmvReport(java.lang.String s);
        void onReturnEmvReportList(java.util.Hashtable<java.lang.String, java.lang.String> hashtable);
        void onReturnEnableAccountSelectionResult(boolean b);
        void onReturnEnableInputAmountResult(boolean b);
        void onReturnEncryptDataResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.String> hashtable);
        void onReturnEncryptPinResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.String> hashtable);
        void onReturnFunctionKey(BBDeviceController.FunctionKey functionKey);
        void onReturnInjectSessionKeyResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.String> hashtable);
        void onReturnNfcDataExchangeResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.String> hashtable);
        void onReturnNfcDetectCardResult(BBDeviceController.NfcDetectCardResult nfcDetectCardResult, java.util.Hashtable<java.lang.String, java.lang.Object> hashtable);
        void onReturnPhoneNumber(BBDeviceController.PhoneEntryResult phoneEntryResult, java.lang.String s);
        void onReturnPinEntryResult(BBDeviceController.PinEntryResult pinEntryResult, java.util.Hashtable<java.lang.String, java.lang.String> hashtable);
        void onReturnPowerOffIccResult(boolean b);
        void onReturnPowerOnIccResult(boolean b, java.lang.String s, java.lang.String s1, int i);
        void onReturnPrintResult(BBDeviceController.PrintResult printResult);
        void onReturnReadAIDResult(java.util.Hashtable<java.lang.String, java.lang.Object> hashtable);
        void onReturnReadGprsSettingsResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.Object> hashtable);
        void onReturnReadTerminalSettingResult(java.util.Hashtable<java.lang.String, java.lang.Object> hashtable);
        void onReturnReadWiFiSettingsResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.Object> hashtable);
        void onReturnRemoveCAPKResult(boolean b);
        void onReturnReversalData(java.lang.String s);
        void onReturnSetPinPadButtonsResult(boolean b);
        void onReturnTransactionResult(BBDeviceController.TransactionResult transactionResult);
        void onReturnUpdateAIDResult(java.util.Hashtable<java.lang.String, BBDeviceController.TerminalSettingStatus> hashtable);
        void onReturnUpdateCAPKResult(boolean b);
        void onReturnUpdateGprsSettingsResult(boolean b, java.util.Hashtable<java.lang.String, BBDeviceController.TerminalSettingStatus> hashtable);
        void onReturnUpdateTerminalSettingResult(BBDeviceController.TerminalSettingStatus terminalSettingStatus);
        void onReturnUpdateWiFiSettingsResult(boolean b, java.util.Hashtable<java.lang.String, BBDeviceController.TerminalSettingStatus> hashtable);
        void onReturnVasResult(BBDeviceController.VASResult vasResult, java.util.Hashtable<java.lang.String, java.lang.Object> hashtable);
        void onSerialConnected();
        void onSerialDisconnected();
        void onSessionError(BBDeviceController.SessionError sessionError,                 java.lang.String s);
        void onSessionInitialized();
        void onUsbConnected();
        void onUsbDisconnected();
        void onWaitingForCard(BBDeviceController.CheckCardMode checkCardMode);
        void onWaitingReprintOrPrintNext();
    }
}
