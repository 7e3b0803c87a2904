/*
 * Declares the callback interface a host app implements to receive reader events, together with
 * the enums that classify each event. Each callback carries an enum value and, where needed, a
 * Hashtable payload, a string list or a Bluetooth device. The Runnable tasks in this package read
 * the controller's registered implementation and call it, for example with PIN_ENTERED or
 * NFC_TIMEOUT.
 */
package com.mivanor.wisepad.sdk.device;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.Hashtable;

public interface MSWisepadDeviceControllerResponseListener {
    // enums
    enum DisplayText {
        APPROVED,
        CALL_YOUR_BANK,
        DECLINED,
        ENTER_AMOUNT,
        ENTER_PIN,
        INCORRECT_PIN,
        INSERT_CARD,
        NOT_ACCEPTED,
        PIN_OK,
        PLEASE_WAIT,
        REMOVE_CARD,
        USE_MAG_STRIPE,
        TRY_AGAIN,
        REFER_TO_YOUR_PAYMENT_DEVICE,
        TRANSACTION_TERMINATED,
        PROCESSING,
        LAST_PIN_TRY,
        PRESENT_CARD,
        SELECT_ACCOUNT,
        APPROVED_PLEASE_SIGN,
        PRESENT_CARD_AGAIN,
        AUTHORISING,
        INSERT_SWIPE_OR_TRY_ANOTHER_CARD,
        INSERT_OR_SWIPE_CARD,
        MULTIPLE_CARDS_DETECTED,
        TIMEOUT,
        APPLICATION_EXPIRED,
        FINAL_CONFIRM,
        SHOW_THANK_YOU,
        PIN_TRY_LIMIT_EXCEEDED,
        NOT_ICC_CARD,
        CARD_INSERTED,
        CARD_REMOVED,
        NO_EMV_APPS,
        ENTER_PIN_BYPASS,
        LOW,
        CRITICALLY_LOW,
    }

    /**
     * Outcomes passed to onReturnWisePadOfflineCardTransactionResults, mixing card detection, PIN
     * entry and transaction end states in one enum; PinEnteredTask, PinBypassTask and
     * OnlineProcessTask send PIN_ENTERED, PIN_BYPASS and ON_REQUEST_ONLINEPROCESS, so one switch
     * in the listener covers all three groups.
     */
    enum CheckCardProcessResults {
        NO_CARD,
        INSERTED_CARD,
        NOT_ICC,
        BAD_SWIPE,
        MSR,
        MAG_HEAD_FAIL,
        USE_ICC_CARD,
        TAP_CARD_DETECTED,
        MANUAL_PAN_ENTRY,
        CANCEL_CHECK_CARD,
        PIN_ENTERED,
        PIN_BYPASS,
        PIN_CANCEL,
        PIN_TIMEOUT,
        PIN_WRONG_PIN_LENGTH,
        PIN_INCORRECT_PIN,
        PIN_UNKNOWN_ERROR,
        PIN_Asterisk,
        ON_REQUEST_ONLINEPROCESS,
        TRANSACTION_TERMINATED,
        TRANSACTION_DECLINED,
        TRANSACTION_CANCELED_OR_TIMEOUT,
        TRANSACTION_CAPK_FAIL,
        TRANSACTION_NOT_ICC,
        TRANSACTION_SELECT_APP_FAIL,
        TRANSACTION_DEVICE_ERROR,
        TRANSACTION_APPLICATION_BLOCKED,
        TRANSACTION_ICC_CARD_REMOVED,
        TRANSACTION_CARD_BLOCKED,               // card is blocked
        TRANSACTION_CARD_NOT_SUPPORTED,
        TRANSACTION_CONDITION_NOT_SATISFIED,
        TRANSACTION_INVALID_ICC_DATA,
        TRANSACTION_MISSING_MANDATORY_DATA,
        TRANSACTION_NO_EMV_APPS,
        TRANSACTION_CARD_SCHEME_NOT_MATCHED,
        TRANSACTION_CANCELED,
        TRANSACTION_TIMEOUT,
        TRANSACTION_FAILED,
        UNKNOWN_ERROR,
    }

    /**
     * Error kinds passed to onError, each paired there with a message string.
     */
    enum Error {
        UNKNOWN,
        CMD_NOT_AVAILABLE,
        TIMEOUT,
        DEVICE_BUSY,
        INPUT_OUT_OF_RANGE,
        INPUT_INVALID_FORMAT,
        INPUT_INVALID,
        CASHBACK_NOT_SUPPORTED,
        CRC_ERROR,
        COMM_ERROR,
        FAIL_TO_START_BT,
        VOLUME_WARNING_NOT_ACCEPTED,
        FAIL_TO_START_AUDIO,
        INVALID_FUNCTION_IN_CURRENT_CONNECTION_MODE,
        COMM_LINK_UNINITIALIZED,
        @Deprecated
        BTV4_NOT_SUPPORTED,
        FAIL_TO_START_SERIAL,
        USB_DEVICE_NOT_FOUND,
        USB_DEVICE_PERMISSION_DENIED,
        USB_NOT_SUPPORTED,
        CHANNEL_BUFFER_FULL,
        BLUETOOTH_PERMISSION_DENIED,
        HARDWARE_NOT_SUPPORTED,
        TAMPER,
        PCI_ERROR,
        AUDIO_PERMISSION_DENIED,
        BLUETOOTH_LOCATION_PERMISSION_DENIED,
        SERIAL_PERMISSION_DENIED,
    }

    /**
     * NfcCardDetectedTask reports NFC_CARD_DETECTED and NfcTimeoutTask reports NFC_TIMEOUT, both
     * with the controller's nfcCardData table.
     */
    enum NfcDetectCardResult {
        NFC_WAITING_FOR_CARD,
        NFC_CARD_DETECTED,
        NFC_WAITING_CARD_REMOVAL,
        NFC_CARD_REMOVED,
        NFC_TIMEOUT,
        NFC_CARD_NOT_SUPPORTED,
        NFC_MULTIPLE_CARD_DETECTED,
        NFC_CARD_DISCONNECTED,
    }

    /**
     * Step the reader waits on, passed to onRequestWisePadCheckCardProcess; the WAITING_FOR
     * constants cover each of the seven non-empty combinations of swipe, insert and tap, plus a QR
     * code wait.
     */
    enum CheckCardProcess {

        CheckCardProcess_WAITING_FOR_CARD,
        CheckCardProcess_SET_AMOUNT,
        CheckCardProcess_PIN_ENTRY_ICC_CARD,
        CheckCardProcess_PIN_ENTRY_MAG_CARD,
        CheckCardProcess_SELECT_APPLICATION,
        CheckCardProcess_WAITING_FOR_SWIPE_OR_INSERT,
        CheckCardProcess_WAITING_FOR_SWIPE,
        CheckCardProcess_WAITING_FOR_INSERT,
        CheckCardProcess_WAITING_FOR_TAP,
        CheckCardProcess_WAITING_FOR_SWIPE_OR_TAP,
        CheckCardProcess_WAITING_FOR_INSERT_OR_TAP,
        CheckCardProcess_WAITING_FOR_SWIPE_OR_INSERT_OR_TAP,
        CheckCardProcess_WAITING_FOR_QRCODE,
    }

    enum PrintResult {
        PRINT_UNKNOWN,
        PRINT_SUCCESS,
        PRINT_NO_PAPER_OR_COVER_OPENED,
        PRINT_WRONG_PRINTER_COMMAND,
        PRINT_OVERHEAT,
        PRINT_PRINTER_ERROR
    }

    enum TransactionType {
        GOODS,
        SERVICES,
        CASHBACK,
        INQUIRY,
        TRANSFER,
        PAYMENT,
        REFUND,
        VOID,
        REVERSAL,
    }

    enum TransactionResult {
        APPROVED,
        TERMINATED,
        DECLINED,
        CANCEL,
        CAPK_FAIL,
        NOT_ICC,
        SELECT_APP_FAIL,
        DEVICE_ERROR,
        APPLICATION_BLOCKED,
        ICC_CARD_REMOVED,
        CARD_BLOCKED,
        CARD_NOT_SUPPORTED,
        CONDITION_NOT_SATISFIED,
        INVALID_ICC_DATA,
        MISSING_MANDATORY_DATA,
        NO_EMV_APPS,
        AUTO_REVERSAL_TRX
    }

    enum FunctionKeyResult {
        KEY_F1,
        KEY_F2,
        KEY_F3
    }

    enum CARDSCHEMERRESULTS {
        ICC_CARD,
        MAG_CARD,
        MAG_AMEXCARD
    }

    enum ReadNdefRecord {
         READ_1ST,
         READ_NEXT,
    }

    /**
     * cardInfo is a Hashtable, which rejects null keys and values, so an absent field shows up as
     * a missing key rather than a null entry.
     */
    void onReturnNfcDetectCardResult(NfcDetectCardResult result, Hashtable<String, Object> cardInfo);

    void onReturnNfcDataExchangeResult(boolean blnAuthenticationResult, Hashtable<String, String> responseData);

    /**
     * In the PIN and online tasks decodeData is a new Hashtable with the single key cardData, so
     * its size is 1 for those results.
     */
    void onReturnWisePadOfflineCardTransactionResults(CheckCardProcessResults result, Hashtable<String, Object> decodeData);

    void onReturnFunctionKeyResult(FunctionKeyResult result);

    void onReturnDeviceInfo(Hashtable<String, String> deviceInfo);

    void onError(Error errorState, String errorMessage);

    void onRequestDisplayWispadStatusInfo(DisplayText displayText);

    void onReturnWisepadConnection(WisePadConnection connectStatus, BluetoothDevice device);

    void onRequestWisePadCheckCardProcess(CheckCardProcess checkCardProcess, ArrayList<String> SupportedEmvApps);

    void onPrintResult(PrintResult result);

    /**
     * Names which read or update a onReturnWispadNetwrokSettingInfo call reports; success and the
     * info table then refer to that operation.
     */
    enum WispadNetwrokSetting {
        WISEPAD_ReadWiFiSettingsResult,
        WISEPAD_UpdateWiFiSettingsResult,
        WISEPAD_ReadGprsSettingsResult,
        WISEPAD_UpdateGprsSettingsResult,
    }

    // result
    void onReturnWispadNetwrokSettingInfo(WispadNetwrokSetting settingType, boolean success, Hashtable<String, Object> info);

}
