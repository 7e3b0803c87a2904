/*
 * Shows an approved card sale for signing, prints its receipt, and reports the upload's answer
 * back to the caller. onCreate reads the sale data from the intent, builds the receipt view and
 * the click listeners, and binds the printer service and, on devices other than WISEPAD, the
 * reader service; onDestroy unbinds the same pair under the same test. receiptText is the one
 * receipt body behind all three print paths: the terminal's text printer, the same printer with
 * the signature image, and a Bluetooth printer. Inner classes reach the screen's fields, and each
 * keeps an activity reference for the listeners it hands itself to.
 */
package com.mivanor.wisepad.sdk.view.cardsale;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evretec.smartposapi.printer.Align;
import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.Print;
import com.mivanor.wisepad.sdk.R;
import com.mivanor.wisepad.sdk.component.CardSaleReceiptView;
import com.mivanor.wisepad.sdk.customviews.WaitDialog;
import com.mivanor.wisepad.sdk.data.CardSaleReceiptResponseData;
import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.data.ReceiptData;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.device.MSWisepadDeviceController;
import com.mivanor.wisepad.sdk.device.MSWisepadDeviceControllerResponseListener;
import com.mivanor.wisepad.sdk.device.WisePadConnection;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepad.sdk.manager.services.MSPrinterService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Set;

/**
 * The SDK's signature screen of an approved card sale, started for a result with the extra
 * "cardSaleResponseData" (and "title"): the customer signs the receipt, the receipt may be
 * printed (terminal printer or a paired Bluetooth printer), and Submit uploads it. The result
 * extras are status, statusMessage, errMsg, signatureUpdateStatus, RRNo, AuthCode, TVR, TSI,
 * receiptDetail.
 */
public class MSCardSaleSignatureActivity extends Activity {

    CardSaleReceiptView signatureView;
    /**
     * Starts true but is always overwritten in onCreate from the sale data; it picks the last
     * receipt line and whether the signature image is printed.
     */
    boolean signatureRequired = true;
    boolean skipSignatureCheck = false;
    boolean receiptSubmitted = false;
    String alertTitle = "Card Sale";
    /**
     * Cleared by onSignatureMissing; a reader connection starts DeviceInitThread only while this
     * is true.
     */
    boolean printPending = false;
    View printButton;
    MSPrinterService printerService;
    /**
     * Refilled on every Bluetooth print attempt; the chooser dialog reads it by position, so it
     * must not change while that dialog is open.
     */
    ArrayList<BluetoothDevice> bluetoothDevices = new ArrayList<BluetoothDevice>();
    /**
     * Always the most recent dialog from showMessage; callers that change its OK button must do so
     * right after showMessage.
     */
    Dialog messageDialog;
    MSWisepadDeviceController deviceController;
    MSWisepadController saleController;
    CardSaleResponseData cardSaleResponseData;
    MSWisepadControllerResponseListener receiptResponseHandler;
    WaitDialog waitDialog;
    boolean detailsExpanded = false;
    LinearLayout detailsLayout;
    ImageView arrowImage;
    /**
     * Final so the same connection objects are passed to bindService in onCreate and to
     * unbindService in onDestroy.
     */
    private final PrinterServiceConnection printerConnection = new PrinterServiceConnection(this);
    private final DeviceServiceConnection deviceConnection = new DeviceServiceConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ms_cardsale_signature);
        // The extra is required: if it is missing, the call on the next lines throws a
        // NullPointerException.
        cardSaleResponseData = (CardSaleResponseData) getIntent().getSerializableExtra("cardSaleResponseData");
        // The title is optional; without it dialogs use "Card Sale".
        if (getIntent().getStringExtra("title") != null) {
            alertTitle = getIntent().getStringExtra("title");
        }
        signatureRequired = cardSaleResponseData.isSignatureRequired();
        saleController = MSWisepadController.getSharedMSWisepadController(this, SdkPreferences.getGatewayEnvironment(),
                SdkPreferences.getNetworkSource(), null);
        receiptResponseHandler = new ReceiptResultHandler();
        signatureView = (CardSaleReceiptView) findViewById(R.id.ms_cardsale_receipt);
        // The receipt view is always given the currency code "INR".
        signatureView.setCardSaleResponseData(cardSaleResponseData, "INR");
        detailsLayout = (LinearLayout) findViewById(R.id.ms_cardsale_lnr_details);
        arrowImage = (ImageView) findViewById(R.id.ms_cardsale_img_arrow);
        ((TextView) findViewById(R.id.ms_cardsale_txt_details)).setText(cardSaleResponseData.getStrReceiptData());
        findViewById(R.id.ms_cardsale_lnr_toggle).setOnClickListener(new ToggleDetailsListener(this));
        findViewById(R.id.ms_cardsale_btn_clear).setOnClickListener(new ClearSignatureListener(this));
        findViewById(R.id.ms_cardsale_btn_submit).setOnClickListener(new SubmitReceiptListener(this));
        printButton = findViewById(R.id.ms_cardsale_btn_print);
        printButton.setOnClickListener(new ContinueClickListener(this));
        // The printer service is always bound here, so the matching unbindService in onDestroy
        // always has a binding to release.
        bindService(new Intent(this, MSPrinterService.class), printerConnection, Context.BIND_AUTO_CREATE);
        // The reader service is bound only off WISEPAD devices; onDestroy repeats this test so
        // bind and unbind stay paired as long as the device type does not change.
        if (MSWisepadDeviceController.getDeviceType() != MSWisepadDeviceController.DeviceType.WISEPAD) {
            bindService(new Intent(this, MSWisepadDeviceController.class), deviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        unbindService(printerConnection);
        if (MSWisepadDeviceController.getDeviceType() != MSWisepadDeviceController.DeviceType.WISEPAD) {
            unbindService(deviceConnection);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The receipt has to be submitted before the screen can be left.
    }

    /** The receipt as printable text lines separated by "<br>". */
    String receiptText() {
        ReceiptData r = cardSaleResponseData.getReceiptData();
        // Without receipt data an empty ReceiptData is used, so the text is still built from its
        // default field values.
        if (r == null) {
            r = new ReceiptData();
        }
        // Each "<br>" ends a printed line; the last line reads "SIGNED" when a signature is
        // required and "NO SIGNATURE REQUIRED" otherwise.
        return r.merchantName + "<br>" + r.merchantAdd + "<br>DATE: " + r.dateTime + "<br>MID: " + r.mId + " TID: " + r.tId
                + "<br>BATCH: " + r.batchNo + " INVOICE: " + r.voucherNo + "<br>CARD: " + r.cardNo + " " + r.cardType
                + "<br>AUTH: " + r.authCode + " RRN: " + r.refNo + "<br>AMOUNT: " + r.currency + " " + r.totalAmount
                + "<br>" + (signatureRequired ? "SIGNED" : "NO SIGNATURE REQUIRED") + "<br>";
    }

    void printReceiptOnNeo() {
        // The print helper is initialised with the application context before every print, not
        // once per screen.
        Print.init(getApplicationContext());
        Print.StartPrinting(receiptText());
    }

    void printReceiptOnPlus(CardSaleReceiptView view) {
        Print.init(getApplicationContext());
        Print.StartPrinting(receiptText());
        // The signature image follows the text only when a signature was required.
        if (signatureRequired) {
            Print.StartPrintingImage(view.getSignature(), Align.LEFT);
        }
    }

    /** Prints on the paired Bluetooth printer; with several paired devices the user picks one. */
    void printReceiptOnExternalPrinter() {
        // Does nothing until the printer service connection has delivered the service.
        if (printerService == null) {
            return;
        }
        // Lines are split on "\n" and encoded as US-ASCII, so any character outside ASCII becomes
        // '?'.
        printerService.print(receiptText().replace("<br>", "\n").getBytes(StandardCharsets.US_ASCII));
        // With a printer already connected the method ends here; otherwise it looks for a paired
        // device to connect.
        if (printerService.isConnected()) {
            return;
        }
        bluetoothDevices.clear();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> paired = null;
        // The adapter is null on devices without Bluetooth, and getBondedDevices can throw
        // SecurityException without Bluetooth permission; both cases count as no paired devices.
        try {
            paired = adapter == null ? null : adapter.getBondedDevices();
        } catch (SecurityException e) {
            paired = null;
        }
        if (paired != null) {
            bluetoothDevices.addAll(paired);
        }
        // Zero paired devices shows a message, exactly one is connected at once, and two or more
        // open the chooser; for example, 3 paired devices open a list of 3 addresses.
        if (bluetoothDevices.isEmpty()) {
            showMessage("No paired printer was found; pair the printer in the Bluetooth settings.");
        } else if (bluetoothDevices.size() == 1) {
            // The button stays disabled until PrintDialogCallback reports a connection or a print
            // result.
            printButton.setEnabled(false);
            printerService.connectDevice(bluetoothDevices.get(0));
        } else {
            new BluetoothDeviceChooser().show();
        }
    }

    void onSignatureMissing() {
        // Dropping the pending flag keeps a later reader connection from starting
        // DeviceInitThread.
        printPending = false;
    }

    void finishScreen() {
        finish();
    }

    void showMessage(String text) {
        // A new dialog is built on every call and replaces the reference to the previous one.
        messageDialog = new Dialog(this);
        messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageDialog.setContentView(R.layout.ms_dialog_message);
        ((TextView) messageDialog.findViewById(R.id.ms_dialog_title)).setText(alertTitle);
        ((TextView) messageDialog.findViewById(R.id.ms_dialog_text)).setText(text);
        // The default OK button only dismisses; PrintDialogCallback and ReceiptResultHandler
        // replace this listener afterwards.
        messageDialog.findViewById(R.id.ms_dialog_ok).setOnClickListener(new DismissDialogListener(this));
        messageDialog.show();
    }

    /** Printer events of the Bluetooth printer service. */
    public class PrintDialogCallback {
        /**
         * Code holding only this callback reaches the screen through this reference.
         */
        final MSCardSaleSignatureActivity activity = MSCardSaleSignatureActivity.this;

        public void onPrinterConnected() {
            printButton.setEnabled(true);
        }

        public void onPrintResult(boolean printed, String result) {
            printButton.setEnabled(true);
            showMessage(printed ? "The receipt was printed." : "The receipt was not printed: " + result);
            // This must follow showMessage, which creates the dialog: on success OK only
            // dismisses, on failure OK also stops the printer.
            messageDialog.findViewById(R.id.ms_dialog_ok).setOnClickListener(printed
                    ? new DismissReceiptDialogListener(this) : new DismissAndStopPrinterListener(this));
        }

        public void retry() {
            // Retrying runs on a new thread so the caller's thread does not wait for the reader.
            new DeviceInitRetryThread(this).start();
        }
    }

    /** Reader events on the WisePOS terminals (their printer and reader are one device). */
    public class DeviceCallback implements MSWisepadDeviceControllerResponseListener {
        final MSCardSaleSignatureActivity activity = MSCardSaleSignatureActivity.this;

        @Override
        public void onReturnWisepadConnection(WisePadConnection state, BluetoothDevice device) {
            // Only a connection made while a print is pending starts the device initialisation;
            // any other state change is ignored.
            if (state == WisePadConnection.WisePadConnection_CONNECTED && printPending) {
                new DeviceInitThread(this).start();
            }
        }

        /**
         * The reader's other events play no part in signing or printing, so they are left empty.
         */
        @Override
        public void onReturnNfcDetectCardResult(NfcDetectCardResult result, Hashtable<String, Object> cardInfo) {
        }

        @Override
        public void onReturnNfcDataExchangeResult(boolean ok, Hashtable<String, String> data) {
        }

        @Override
        public void onReturnWisePadOfflineCardTransactionResults(CheckCardProcessResults result, Hashtable<String, Object> data) {
        }

        @Override
        public void onReturnFunctionKeyResult(FunctionKeyResult result) {
        }

        @Override
        public void onReturnDeviceInfo(Hashtable<String, String> info) {
        }

        @Override
        public void onError(Error error, String message) {
        }

        @Override
        public void onRequestDisplayWispadStatusInfo(DisplayText text) {
        }

        @Override
        public void onRequestWisePadCheckCardProcess(CheckCardProcess process, ArrayList<String> apps) {
        }

        @Override
        public void onPrintResult(PrintResult result) {
        }

        @Override
        public void onReturnWispadNetwrokSettingInfo(WispadNetwrokSetting type, boolean ok, Hashtable<String, Object> info) {
        }
    }

    /** Lets the user pick one of several paired printers. */
    class BluetoothDeviceChooser {
        /**
         * Used as the context for the dialog, list, layout and button built in show.
         */
        final MSCardSaleSignatureActivity activity = MSCardSaleSignatureActivity.this;

        void show() {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ListView list = new ListView(activity);
            ArrayList<String> names = new ArrayList<String>();
            // One "yes"/"no" flag per device, in the same order as bluetoothDevices and names, so
            // the Connect listener can find the chosen device by position.
            final ArrayList<String> selected = new ArrayList<String>();
            for (BluetoothDevice d : bluetoothDevices) {
                // Devices are listed by their Bluetooth address.
                names.add(String.valueOf(d.getAddress()));
                selected.add("no");
            }
            list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_single_choice, names));
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // A tap marks only the tapped row; tapping row 1 of three leaves ["no", "yes", "no"],
            // and before any tap all flags are "no".
            list.setOnItemClickListener((parent, view, position, id) -> {
                for (int i = 0; i < selected.size(); i++) {
                    selected.set(i, i == position ? "yes" : "no");
                }
            });
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(list);
            Button connect = new Button(activity);
            connect.setText("Connect");
            // The Connect listener gets the flags and the dialog, so it can pick the device and
            // close the chooser.
            connect.setOnClickListener(new DeviceSelectListener(this, selected, dialog));
            layout.addView(connect);
            dialog.setContentView(layout);
            dialog.show();
        }
    }

    /** The receipt upload's answer: a dialog whose OK ends the screen with the result. */
    class ReceiptResultHandler implements MSWisepadControllerResponseListener {
        final MSCardSaleSignatureActivity activity = MSCardSaleSignatureActivity.this;

        @Override
        public void onReponseData(MSDataStore data) {
            // The wait dialog is dismissed only if one was created.
            if (waitDialog != null) {
                waitDialog.dismiss();
            }
            // The answer must be a CardSaleReceiptResponseData; any other MSDataStore throws
            // ClassCastException here.
            CardSaleReceiptResponseData receipt = (CardSaleReceiptResponseData) data;
            boolean ok = receipt.getResponseStatus();
            showMessage(ok ? receipt.getResponseSuccessMessage() : receipt.getResponseFailureReason());
            // OK ends the screen through FinishSaleListener, which receives the receipt and the
            // success flag.
            messageDialog.findViewById(R.id.ms_dialog_ok).setOnClickListener(
                    new FinishSaleListener(this, messageDialog, receipt, ok));
        }
    }
}
