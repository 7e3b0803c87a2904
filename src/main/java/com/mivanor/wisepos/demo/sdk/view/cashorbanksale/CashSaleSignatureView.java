/*
 * Shows the receipt for a completed cash sale so the customer can sign it, sends the signed
 * receipt to the gateway, and can print it on a Bluetooth printer through a bound local service.
 * onCreate reads the CashSaleResponseData from the launching intent, fills the receipt view and,
 * when printer support is enabled in preferences, binds the printer service. Submission goes
 * through MSWisepadController.processCashSaleReceipt behind a progress dialog, and the response
 * listener shows the result and closes the screen once its OK button is pressed. Printing goes
 * through printReceipt, which either starts binding and queues the request or builds the receipt
 * bytes and passes them to the service. The PrinterListner callbacks reset shared flags, re-enable
 * the print action, replay a queued print after CONNECTED and turn printer errors into dialogs or
 * toasts.
 */
package com.mivanor.wisepos.demo.sdk.view.cashorbanksale;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bbpos.simplyprint.SimplyPrintController;
import com.mivanor.sdk.network.MSGatewayConnectionListener;
import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.component.CashSaleReceiptView;
import com.mivanor.wisepad.sdk.data.CashSaleReceiptResponseData;
import com.mivanor.wisepad.sdk.data.CashSaleResponseData;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.data.ReceiptData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepos.demo.sdk.Manager.services.MswipePrinterListner;
import com.mivanor.wisepos.demo.sdk.Manager.services.MswipePrinterService;
import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.customviews.CustomProgressDialog;
import com.mivanor.wisepos.demo.sdk.customviews.ListAdapter;
import com.mivanor.wisepos.demo.sdk.data.AppSharedPrefrences;
import com.mivanor.wisepos.demo.sdk.data.ApplicationData;
import com.mivanor.wisepos.demo.sdk.util.Constants;
import com.mivanor.wisepos.demo.sdk.util.ReceiptUtility;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Signature screen for a cash sale. The back key is consumed, so the screen closes only through
 * finish, either from the result dialog's OK button or from EMVProcessTask in the stopbluetooth
 * case.
 */
public class CashSaleSignatureView extends Activity {

    //region Variables

    //region Class Constants

    public static final String log_tab = "CashSaleSignatureView=>";
    /**
     * Request code sent with the system request to turn Bluetooth on when the printer service
     * reports BLUETOOTH_OFF.
     */
    private static final int REQUEST_ENABLE_BT = 0;

    // endregion Class Constants

    //region Local Variables
    Animation alphaAnim;
    /**
     * Top-bar icon for the gateway connection. It starts invisible, and
     * MSGatewayConncetionObserver swaps its image and pulse animation as the connection changes.
     */
    ImageView imgHostConnectionStatus;
    /**
     * Progress dialog shown while a receipt submission is pending. It is null when nothing is
     * pending and is cleared in onReponseData.
     */
    CustomProgressDialog mProgressActivity = null;
    /**
     * Comes from the "title" intent extra and falls back to "cash sale". It is used as the heading
     * and as the title of every dialog on this screen.
     */
    String title = "";
    float scale = 0;
    ApplicationData applicationData = null;
    /**
     * Receipt data taken from the cash sale response. printReceipt turns it into printer bytes.
     */
    ReceiptData mReceiptData = null;
    private MSWisepadController mMSWisepadController = null;
    private CashSaleReceiptView mCashSaleReceiptView = null;
    /**
     * Response of the finished cash sale, read from the "cashSaleResponseData" extra. It must be
     * present, because onCreate and initViews dereference it right away.
     */
    private CashSaleResponseData mCashSaleResponseData = null;
    /**
     * The dialog opened by showPrinterDialog. That method dismisses any earlier one first, so it
     * shows at most one of its own dialogs at a time.
     */
    private Dialog mDialogPrinter;
    /**
     * Rebuilt on every print with a single entry, the bytes of the current receipt.
     */
    private ArrayList<byte[]> receipts;
    /**
     * Reset to 0 when the printer reports DISCONNECTED.
     */
    int bluetoothConnectionState = 0;
    /**
     * Paired devices passed in with a MULTIPLE_PAIRED_DEVICE error. The picker rows are built in
     * this order, so a tapped row position indexes straight into this list.
     */
    ArrayList<BluetoothDevice> pairedDevicesFound = new ArrayList<BluetoothDevice>();
    boolean wisePadDeviceConnecting = false;
    /**
     * Set once the printer service reports the end of a print operation.
     */
    boolean isonPrinterOperationEnd = false;
    /**
     * While true, showPrinterDialog shows nothing.
     */
    boolean isUploadingSignature = false;
    RelativeLayout mRLTPrint;
    /**
     * Service object taken from the binder in onServiceConnected. It is null before that callback
     * runs and after an unexpected disconnect.
     */
    MswipePrinterService mPrinterConnectionService;

    /**
     * Selects what EMVProcessTask and the printer callbacks do: "backbutton", "onlinesubmit" or
     * "stopbluetooth", compared without case. The task resets it to an empty string when it
     * finishes or is cancelled.
     */
    String mstrEMVProcessTaskType = "";
    /**
     * Printer callbacks cancel this task when it is still running and the task type matches.
     */
    EMVProcessTask mEMVProcessTask = null;

    /**
     * Set as soon as binding is requested, before onServiceConnected runs. So it can be true while
     * mPrinterConnectionService is still null.
     */
    boolean isBound = false;
    /**
     * Set when a print is asked for before the service can take it. The CONNECTED handler consumes
     * it and replays the print.
     */
    boolean isPrintRequestInQue = false;
    /**
     * Set when receipt bytes are built for printing, and cleared by the state, result, error and
     * operation-end callbacks.
     */
    boolean isPrinterStarted = false;

    // endregion Local Variables

    //endregion Variables

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key, so the default handling that would finish the
        // activity never runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Order matters here: the layout must be set before initViews looks up views, and
     * mCashSaleResponseData must be read before mReceiptData and the receipt view use it. The
     * controller is obtained with a gateway observer so the host icon follows the connection
     * state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.cashsale_singnature);
        // Get Reference to Application
        applicationData = ApplicationData.getApplicationDataSharedInstance();
        // Set Scale
        scale = this.getResources().getDisplayMetrics().density;
        // Get screen title
        title = getIntent().getStringExtra("title");
        // get MSWisepad controller instance
        mMSWisepadController = MSWisepadController.getSharedMSWisepadController(this, AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment(), AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource(), new MSGatewayConncetionObserver());
        // Get Data from former screen
        mCashSaleResponseData = (CashSaleResponseData) this.getIntent().getSerializableExtra("cashSaleResponseData");

        // Falls back to a fixed heading when the launching intent sent no title.
        if (title == null) {
            title = "cash sale";
        }
        // Throws if the intent carried no cashSaleResponseData, because the extra is dereferenced
        // without a check.
        mReceiptData = mCashSaleResponseData.getReceiptData();

        initViews();

        // Binding starts as soon as the screen opens, so the service may already be connected by
        // the time the user taps print.
        if (AppSharedPrefrences.getAppSharedPrefrencesInstace().isPrinterSupportRequired()) {
            doBindService();
        }
    }

    /**
     * Fills the top bar and the receipt view, using the currency code from preferences, and wires
     * the submit, clear and print actions. The print action starts hidden unless the signature
     * must appear on the printout.
     */
    public void initViews() {
        // Initialize views
        ((TextView) findViewById(R.id.topbar_LBL_heading)).setText(title);
        ((TextView) findViewById(R.id.topbar_LBL_heading)).setTypeface(ApplicationData.fontMedium);
        ((RelativeLayout) findViewById(R.id.top_bar_REL_content)).setBackgroundColor(getResources().getColor(R.color.green));
        ((LinearLayout) findViewById(R.id.topbar_LNR_topbar_menu)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.creditsale_TXT_removecard)).setVisibility(View.GONE);
        // The receipt view renders the sale response and also holds the signature pad that the
        // submit and print actions check.
        mCashSaleReceiptView = (CashSaleReceiptView) findViewById(R.id.cashsalereceiptview_CSRV_receipt);
        mCashSaleReceiptView.setCashSaleResponseData(mCashSaleResponseData, AppSharedPrefrences.getAppSharedPrefrencesInstace().getCurrencyCode());
        mCashSaleReceiptView = (CashSaleReceiptView) findViewById(R.id.cashsalereceiptview_CSRV_receipt);

        // Submit signature
        ImageButton mbtnPositiveButton = (ImageButton) findViewById(R.id.creditsale_BTN_submitsignature);
        // Submits the signed receipt. The result arrives later in
        // MSWisepadControllerResponseListenerObserver.
        mbtnPositiveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A drawn signature is required; without one the user only sees a prompt.
                if (mCashSaleReceiptView.isSignatureDrawn()) {

                    // Debounce of 2000 ms measured from the last tap that had a signature. A first
                    // tap passes because lastRequestTime starts at 0. A tap 1500 ms later is
                    // ignored but still moves lastRequestTime, so the next accepted tap must come
                    // at least 2000 ms after that ignored tap.
                    if (System.currentTimeMillis() - lastRequestTime >= 2000) {
                        // Sends the reference id and session token from preferences together with
                        // the sale data and the receipt view, which carries the signature.
                        mMSWisepadController.processCashSaleReceipt(AppSharedPrefrences.getAppSharedPrefrencesInstace().getReferenceId(), AppSharedPrefrences.getAppSharedPrefrencesInstace().getSessionToken(), mCashSaleResponseData, mCashSaleReceiptView, new MSWisepadControllerResponseListenerObserver());
                        // Created after the request is issued and dismissed by onReponseData.
                        mProgressActivity = new CustomProgressDialog(CashSaleSignatureView.this, title);
                        mProgressActivity.show();
                    }
                    // Updated on every signed tap, including ignored ones, which is what lets
                    // repeated taps keep pushing the window forward.
                    lastRequestTime = System.currentTimeMillis();
                } else {
                    Constants.showDialog(CashSaleSignatureView.this, title, getString(R.string.cashsalesignatureactivity_please_sign_the_receipt_to_proceed));
                }
            }
        });

        // Clear signature
        ImageButton mbtnclear = (ImageButton) findViewById(R.id.cashsalereceiptview_BTN_clear);
        mbtnclear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Clears the pad so the customer can sign again before submitting or printing.
                mCashSaleReceiptView.clearSignature();
            }
        });

        mRLTPrint = (RelativeLayout) findViewById(R.id.creditsale_REL_print_action);
        mRLTPrint.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // When the signature is not printed, the receipt prints without checking the pad.
                // The action starts hidden in that case, but printer callbacks make it visible
                // again, so this branch can still run.
                if (!AppSharedPrefrences.getAppSharedPrefrencesInstace().isPrintSignatureRequired()) {

                    printReceipt();
                } else {

                    if (mCashSaleReceiptView.isSignatureDrawn()) {

                        printReceipt();
                    } else {

                        Constants.showDialog(CashSaleSignatureView.this, title, getString(R.string.cashsalesignatureactivity_please_sign_the_receipt_to_proceed));
                    }
                }

            }
        });

        // Hidden at start when the signature is not printed. Printer state callbacks can show it
        // later.
        if (!AppSharedPrefrences.getAppSharedPrefrencesInstace().isPrintSignatureRequired()) {

            mRLTPrint.setVisibility(View.GONE);
        }

        imgHostConnectionStatus = (ImageView) findViewById(R.id.topbar_IMG_position2);
        // Stays invisible here. The gateway observer only changes its image and animation.
        imgHostConnectionStatus.setVisibility(View.INVISIBLE);
        // Alpha animation the gateway observer uses to pulse the icon while connecting or
        // disconnected.
        alphaAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_anim);
    }

    /**
     * Closes the screen. It is called from the OK button of the submission result dialog.
     */
    public void doneWithCreditSale() {

        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Two paths. When no binding has been requested yet, it queues the print and binds, and the
     * CONNECTED handler replays it. When bound, it builds the receipt bytes and sends them, or
     * queues them again if the service object has not arrived yet.
     */
    private void printReceipt() {

        if (!isBound) {

            // region Connect to printer

            isPrintRequestInQue = true;
            // The queued flag set just above is what lets the CONNECTED callback print once the
            // printer is ready.
            doBindService();

            // endregion Connect to printer
        } else {

            // region Print

            isPrinterStarted = true;
            // Builds the print bytes from the receipt data and the pad's signature, along with the
            // preference that says whether to include the signature, marked as a CASH receipt.
            ReceiptUtility mReceiptUtility = new ReceiptUtility(this);
            receipts = new ArrayList<>();
            receipts.add(mReceiptUtility.printReceipt(mReceiptData, mCashSaleReceiptView.getSignature(), AppSharedPrefrences.getAppSharedPrefrencesInstace().isPrintSignatureRequired(), ReceiptUtility.TYPE.CASH));

            // mPrinterConnectionService can still be null here, because isBound becomes true
            // before onServiceConnected delivers the service.
            if (receipts.size() > 0 && mPrinterConnectionService != null) {

                mPrinterConnectionService.printReceipt(receipts.get(0));
            } else {

                // The service is not connected yet; the request is replayed on CONNECTED.
                isPrintRequestInQue = true;
            }

            // endregion Print
        }
    }

    /**
     * Time of the last signed submit tap, in milliseconds. Starting at 0 lets the first tap
     * through.
     */
    private long lastRequestTime = 0;

    private ServiceConnection mConnection = new ServiceConnection() {

        // The service runs in this process, so the binder is its LocalBinder. Registering
        // PrinterListner routes all printer callbacks to this activity.
        public void onServiceConnected(ComponentName className, IBinder service) {

            try {

                // The service is local, so its binder can be cast directly
                // to get hold of the service object.
                mPrinterConnectionService = ((MswipePrinterService.LocalBinder) service).getService();
                mPrinterConnectionService.setPrinterListner(new PrinterListner());
            } catch (Exception e) {

            }
        }

        // Only clears the reference. isBound stays true, so later prints take the bound path and
        // queue until a service object returns.
        public void onServiceDisconnected(ComponentName className) {

            // Called when the connection with the service is lost unexpectedly.
            mPrinterConnectionService = null;
        }
    };

    /**
     * Binds with BIND_AUTO_CREATE so the service is created if needed. isBound marks that binding
     * was requested; the service object itself arrives in onServiceConnected.
     */
    void doBindService() {
        // Establish a connection with the printer service.
        bindService(new Intent(this, MswipePrinterService.class), mConnection, Context.BIND_AUTO_CREATE);
        isBound = true;
    }

    /**
     * The isBound check keeps unbindService from running without an active binding request.
     */
    void doUnbindService() {
        if (isBound) {

            // Detach our existing connection.
            unbindService(mConnection);
            isBound = false;
        }
    }

    /**
     * Always clears the field, even when no dialog was showing, and ignores exceptions thrown by
     * dismiss.
     */
    private void dismissPrinterDialog() {
        try {
            if (mDialogPrinter != null)
                mDialogPrinter.dismiss();

            mDialogPrinter = null;
        } catch (Exception e) {
        }
    }

    /**
     * Replaces any earlier printer dialog with one showing the given message and a single OK
     * button. The back key can cancel it but an outside touch cannot. Nothing is shown while
     * isUploadingSignature is true.
     */
    private void showPrinterDialog(String message) {

        if (!isUploadingSignature) {
            try {
                dismissPrinterDialog();

                mDialogPrinter = new Dialog(this);

                mDialogPrinter.setContentView(R.layout.customdlg);
                mDialogPrinter.setCanceledOnTouchOutside(false);
                mDialogPrinter.setCancelable(true);

                ApplicationData.getApplicationDataSharedInstance();

                ((TextView) mDialogPrinter.findViewById(R.id.customdlg_TXT_title)).setText(this.title);
                ((TextView) mDialogPrinter.findViewById(R.id.customdlg_TXT_Info)).setText(message);

                final Button btnYes = (Button) mDialogPrinter.findViewById(R.id.customdlg_BTN_yes);
                final Button btnNo = (Button) mDialogPrinter.findViewById(R.id.customdlg_BTN_no);

                ((Button) mDialogPrinter.findViewById(R.id.customdlg_BTN_yes)).setText(getResources().getString(R.string.ok));
                ((Button) mDialogPrinter.findViewById(R.id.customdlg_BTN_no)).setText(getResources().getString(R.string.cancel));
                // Only the OK button stays visible, because these dialogs are purely
                // informational.
                btnNo.setVisibility(View.GONE);

                btnYes.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mDialogPrinter.dismiss();
                    }
                });

                // Stretches the dialog to the full screen width, with height wrapped to its
                // content.
                mDialogPrinter.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                mDialogPrinter.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The background step does nothing; the work happens in onPostExecute on the UI thread. That
     * builds a picker of paired device names from pairedDevicesFound and asks the service to
     * connect to the chosen one.
     */
    private class TaskShowMultiplePairedDevices extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {

            return "";
        }

        @Override
        protected void onPostExecute(String result) {

            final Dialog dlgPairedDevices = Constants.showAppCustomDialog(CashSaleSignatureView.this, getResources().getString(R.string.mswisepadview_select_wisepad));
            dlgPairedDevices.setCancelable(true);
            ArrayList<String> pairedDeviceslist = new ArrayList<String>();

            for (int iCounter = 0; iCounter < pairedDevicesFound.size(); iCounter++) {
                pairedDeviceslist.add(pairedDevicesFound.get(iCounter).getName());
            }

            ListView lstAppList = (ListView) dlgPairedDevices.findViewById(R.id.customapplicationdlg_LST_applications);
            ListAdapter adapter = new ListAdapter(CashSaleSignatureView.this, pairedDeviceslist);
            lstAppList.setAdapter(adapter);
            lstAppList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {

                    // The print action is disabled while a chosen device is connecting. It is
                    // re-enabled when the printer reports its state or a connection error.
                    mRLTPrint.setEnabled(false);
                    // The connect request is skipped when the service has gone away, and only the
                    // picker closes.
                    if (mPrinterConnectionService != null)
                        mPrinterConnectionService.connectToWisePad(pairedDevicesFound.get(position));

                    dlgPairedDevices.dismiss();
                }
            });

            dlgPairedDevices.findViewById(R.id.customapplicationdlg_BTN_cancel).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Cancelling the picker re-enables the print action that was disabled when the
                    // picker opened.
                    mRLTPrint.setEnabled(true);
                    dlgPairedDevices.dismiss();
                }
            });

            dlgPairedDevices.show();
        }
    }

    /**
     * Receives printer events from the bound service and keeps the print action, the flags and the
     * dialogs in step with the printer's state.
     */
    class PrinterListner extends MswipePrinterListner {

        @Override
        public void onRegisterd() {
            super.onRegisterd();
        }

        @Override
        public void onUnRegisterd() {
            super.onUnRegisterd();
        }

        @Override
        public void onPrinterStateChanged(PRINTER_STATE state) {
            super.onPrinterStateChanged(state);

            // While the printer is waiting for a connection, the print action is shown and an info
            // dialog tells the user to restart the printer if connecting takes long.
            if (state == PRINTER_STATE.WAITINGFORCONNECTION) {

                isPrinterStarted = false;
                mRLTPrint.setVisibility(View.VISIBLE);
                final Dialog dlgCustomApp = Constants.showDialog(CashSaleSignatureView.this, title, getString(R.string.connecting_to_printer_if_its_taking_longer_than_usual_please_restart_the_printer_and_try_reconnecting), Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_INFO);
                final Button btnYes = (Button) dlgCustomApp.findViewById(R.id.customdlg_BTN_yes);

                btnYes.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dlgCustomApp.dismiss();
                    }
                });

                dlgCustomApp.show();
            } else if (state == PRINTER_STATE.CONNECTED) {

                // Once connected, the print action becomes usable again and any pending
                // back-button or online-submit wait task is cancelled.
                isPrinterStarted = false;
                mRLTPrint.setVisibility(View.VISIBLE);
                mRLTPrint.setEnabled(true);

                if (mstrEMVProcessTaskType.equalsIgnoreCase("backbutton") || mstrEMVProcessTaskType.equalsIgnoreCase("onlinesubmit")) {
                    if (mEMVProcessTask != null && mEMVProcessTask.getStatus() != AsyncTask.Status.FINISHED) {
                        mEMVProcessTask.cancel(true);
                    }
                }

                // Waits 1 second on a worker thread, then replays the print, so printReceipt runs
                // off the UI thread here. When the signature is printed, only a queued request is
                // replayed. Otherwise the receipt prints on every CONNECTED event.
                new Thread() {

                    public void run() {

                        try {

                            sleep(1 * 1000);

                            if (AppSharedPrefrences.getAppSharedPrefrencesInstace().isPrintSignatureRequired()) {

                                if (isPrintRequestInQue) {

                                    // Cleared before the call so a queued request replays once.
                                    // printReceipt sets it again if the service object is still
                                    // missing.
                                    isPrintRequestInQue = false;
                                    printReceipt();
                                }
                            } else {

                                printReceipt();
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();

            } else if (state == PRINTER_STATE.DISCONNECTED) {

                // Resets the connection flags and state so a new connection can start from
                // scratch, and re-enables the print action.
                isPrinterStarted = false;
                mRLTPrint.setVisibility(View.VISIBLE);
                mRLTPrint.setEnabled(true);
                wisePadDeviceConnecting = false;
                bluetoothConnectionState = 0;

                // Unlike CONNECTED, a disconnect also cancels a pending "stopbluetooth" wait, and
                // that task's onCancelled then finishes the activity.
                if (mstrEMVProcessTaskType.equalsIgnoreCase("backbutton") || mstrEMVProcessTaskType.equalsIgnoreCase("onlinesubmit") || mstrEMVProcessTaskType.equalsIgnoreCase("stopbluetooth")) {

                    if (mEMVProcessTask != null && mEMVProcessTask.getStatus() != AsyncTask.Status.FINISHED) {

                        mEMVProcessTask.cancel(true);
                    }
                }
            } else if (state == PRINTER_STATE.PRINTING) {

            }
        }

        @Override
        public void onPrinterConnectionError(PRINTER_CONNECTION_ERROR error, ArrayList<BluetoothDevice> pairedDevicesFound) {
            super.onPrinterConnectionError(error, pairedDevicesFound);

            // Every connection error first restores the print action. The MULTIPLE_PAIRED_DEVICE
            // branch then disables it again while the picker is open.
            isPrinterStarted = false;
            mRLTPrint.setVisibility(View.VISIBLE);
            mRLTPrint.setEnabled(true);
            wisePadDeviceConnecting = false;

            String message = "";

            // NO_PAIRED_DEVICE_FOUND, UNKNOWN and CONNECTING only set a message, shown at the end.
            // The other branches handle their own UI and leave the message empty.
            if (error == PRINTER_CONNECTION_ERROR.NO_PAIRED_DEVICE_FOUND) {

                message = getString(R.string.no_paired_printer_found_please_pair_the_printer_from_your_phones_bluetooth_settings_and_try_again);
            } else if (error == PRINTER_CONNECTION_ERROR.MULTIPLE_PAIRED_DEVICE) {

                // Stores the list on the activity so the picker task and its click handler can
                // index into it.
                CashSaleSignatureView.this.pairedDevicesFound = pairedDevicesFound;
                new TaskShowMultiplePairedDevices().execute();
                mRLTPrint.setEnabled(false);
            } else if (error == PRINTER_CONNECTION_ERROR.BLUETOOTH_OFF) {

                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Asks the system to turn Bluetooth on, using REQUEST_ENABLE_BT as the request
                // code.
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            } else if (error == PRINTER_CONNECTION_ERROR.UNKNOWN) {

                message = getString(R.string.unable_to_connect_to_the_bluetooth_printer);
            } else if (error == PRINTER_CONNECTION_ERROR.CONNECTING) {

                message = getString(R.string.connecting_to_printer_if_its_taking_longer_than_usual_please_restart_the_printer_and_try_reconnecting);
            } else if (error == PRINTER_CONNECTION_ERROR.WISEPAD_SWITCHED_OFF) {

                // For a switched-off printer, the dialog's positive button is relabelled OK. It
                // closes the dialog and asks the service to reconnect to the last device.
                final Dialog dlgCustomApp = Constants.showDialog(CashSaleSignatureView.this, title, getString(R.string.printer_not_connected_please_make_sure_that_the_printer_is_switched_on), Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_INFO, getResources().getString(R.string.connect), getResources().getString(R.string.close));
                final Button btnYes = (Button) dlgCustomApp.findViewById(R.id.customdlg_BTN_yes);

                ((Button) dlgCustomApp.findViewById(R.id.customdlg_BTN_yes)).setText(getResources().getString(R.string.ok));

                btnYes.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dlgCustomApp.dismiss();
                        mPrinterConnectionService.reconnectToDevice();
                    }
                });

                dlgCustomApp.show();
            } else if (error == PRINTER_CONNECTION_ERROR.PRINTING_IN_PROGRESS) {

                // The toast is posted to the main looper, so this branch works whichever thread
                // delivers the callback.
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.post(new Runnable() {

                    @Override
                    public void run() {

                        Toast.makeText(CashSaleSignatureView.this, getString(R.string.printing_in_process), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            // Only a non-empty message opens the printer dialog. Errors with their own UI set
            // none.
            if (message.length() > 0)
                showPrinterDialog(message);
        }

        /**
         * Builds a multi-line text from the device info table, one labelled line per key. Any key
         * missing from the table is joined as the text "null".
         */
        @Override
        public void onReturnDeviceInfo(Hashtable<String, String> deviceInfo) {

            String info;

            String productID = deviceInfo.get("productId");
            String firmwareVersion = deviceInfo.get("firmwareVersion");
            String bootloaderVersion = deviceInfo.get("bootloaderVersion");
            String hardwareVersion = deviceInfo.get("hardwareVersion");

            String isUsbConnected = deviceInfo.get("isUsbConnected");
            String isCharging = deviceInfo.get("isCharging");
            String batteryWarning = deviceInfo.get("batteryLevel");

            info = getString(R.string.product_id) + productID + "\n";
            info += getString(R.string.firmware_version) + firmwareVersion + "\n";
            info += getString(R.string.bootloader_version) + bootloaderVersion + "\n";
            info += getString(R.string.hardware_version) + hardwareVersion + "\n";
            info += getString(R.string.usb) + isUsbConnected + "\n";
            info += getString(R.string.charge) + isCharging + "\n";
            info += getString(R.string.battery_level) + batteryWarning + "\n";
        }

        @Override
        public void onReturnPrinterResult(SimplyPrintController.PrinterResult printerResult) {

            // A print result ends the print in progress and shows the print action again.
            isPrinterStarted = false;
            mRLTPrint.setVisibility(View.VISIBLE);
            String message = "";

            // Maps the four handled results to messages. Any other result leaves the message
            // empty, and the dialog below still opens.
            if (printerResult == SimplyPrintController.PrinterResult.SUCCESS) {

                message = getString(R.string.printer_command_success);
            } else if (printerResult == SimplyPrintController.PrinterResult.NO_PAPER) {

                message = getString(R.string.no_paper);
            } else if (printerResult == SimplyPrintController.PrinterResult.WRONG_CMD) {

                message = getString(R.string.wrong_printer_cmd);
            } else if (printerResult == SimplyPrintController.PrinterResult.OVERHEAT) {

                message = getString(R.string.printer_overheat);
            }

            showPrinterDialog(message);
        }

        @Override
        public void onPrinterOperationEnd() {

            // Marks the end of the print operation and clears the started flag.
            isPrinterStarted = false;
            isonPrinterOperationEnd = true;
        }

        @Override
        public void onBatteryLow(SimplyPrintController.BatteryStatus batteryStatus) {

            String message = "";
            // LOW and CRITICALLY_LOW get their own texts. Any other status leaves the message
            // empty, and the dialog is still shown.
            if (batteryStatus == SimplyPrintController.BatteryStatus.LOW) {

                message = getString(R.string.printer_battery_low);
            } else if (batteryStatus == SimplyPrintController.BatteryStatus.CRITICALLY_LOW) {

                message = getString(R.string.printer_battery_critically_low);
            }
            try {

                Constants.showDialog(CashSaleSignatureView.this, title, message);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        @Override
        public void onError(SimplyPrintController.Error errorState) {

            // Like CONNECTED, an error cancels a pending back-button or online-submit wait before
            // reporting.
            isPrinterStarted = false;
            if (mstrEMVProcessTaskType.equalsIgnoreCase("backbutton") || mstrEMVProcessTaskType.equalsIgnoreCase("onlinesubmit")) {
                if (mEMVProcessTask != null && mEMVProcessTask.getStatus() != AsyncTask.Status.FINISHED) {
                    mEMVProcessTask.cancel(true);
                }
            }

            String message = "";

            // Each known controller error maps to one string. An unlisted error leaves the message
            // empty.
            if (errorState == SimplyPrintController.Error.UNKNOWN) {

                message = getString(R.string.printer_unknown_error);
            } else if (errorState == SimplyPrintController.Error.CMD_NOT_AVAILABLE) {

                message = getString(R.string.printer_command_not_available);
            } else if (errorState == SimplyPrintController.Error.TIMEOUT) {

                message = getString(R.string.printer_device_no_response);
            } else if (errorState == SimplyPrintController.Error.DEVICE_BUSY) {

                message = getString(R.string.printer_device_busy);
            } else if (errorState == SimplyPrintController.Error.INPUT_OUT_OF_RANGE) {

                message = getString(R.string.printer_out_of_range);
            } else if (errorState == SimplyPrintController.Error.INPUT_INVALID) {

                message = getString(R.string.printer_input_invalid);
            } else if (errorState == SimplyPrintController.Error.CRC_ERROR) {

                message = getString(R.string.printer_crc_error);
            } else if (errorState == SimplyPrintController.Error.FAIL_TO_START_BTV2) {

                message = getString(R.string.printer_fail_to_start_bluetooth);
            } else if (errorState == SimplyPrintController.Error.COMM_LINK_UNINITIALIZED) {

                message = getString(R.string.printer_comm_link_uninitialized);
            } else if (errorState == SimplyPrintController.Error.BTV2_ALREADY_STARTED) {

                message = getString(R.string.printer_bluetooth_already_started);
            }

            showPrinterDialog(message);

            // The print action is shown again so the user can retry after the error.
            mRLTPrint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Waits in 1-second steps and stops early when cancelled. The wait is up to 15 steps, or 6 for
     * "stopbluetooth", so an uncancelled stopbluetooth wait ends after about 6 seconds and
     * finishes the activity.
     */
    class EMVProcessTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            int waitPeriodSeconds = 15;
            int count = 0;

            if (mstrEMVProcessTaskType.equalsIgnoreCase("stopbluetooth"))
                waitPeriodSeconds = 6;

            // Cancellation is checked once per second, so a cancel takes effect within about one
            // second.
            while (!isCancelled() & (count < waitPeriodSeconds)) {

                try {

                    Thread.sleep(1000);
                } catch (Exception e) {

                }

                count++;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // After a full wait, only "stopbluetooth" closes the screen; the back-button and
            // online-submit types do nothing.
            if (mstrEMVProcessTaskType.equalsIgnoreCase("backbutton") || mstrEMVProcessTaskType.equalsIgnoreCase("onlinesubmit")) {

            } else if (mstrEMVProcessTaskType.equalsIgnoreCase("stopbluetooth")) {

                finish();
            }

            // Resetting the type stops later printer callbacks from acting on a task that is over.
            mstrEMVProcessTaskType = "";
        }

        @Override
        protected void onCancelled() {

            // On cancel, "stopbluetooth" also closes the screen, so a printer disconnect during
            // that wait ends the activity early.
            if (mstrEMVProcessTaskType.equalsIgnoreCase("backbutton") || mstrEMVProcessTaskType.equalsIgnoreCase("onlinesubmit")) {

            } else if (mstrEMVProcessTaskType.equalsIgnoreCase("stopbluetooth")) {

                try {

                    this.notify();
                } catch (Exception e) {

                }

                finish();
            }

            // Same reset as in onPostExecute, so the type is cleared on both ways out of the task.
            mstrEMVProcessTaskType = "";
        }
    }

    /**
     * Reflects the gateway connection in the top-bar icon: it pulses the inactive image while
     * connecting or disconnected and shows the active image without animation once connected.
     */
    class MSGatewayConncetionObserver implements MSGatewayConnectionListener {

        @Override
        public void Connecting(String hostName) {

            imgHostConnectionStatus.startAnimation(alphaAnim);
            imgHostConnectionStatus.setImageResource(R.drawable.topbar_img_host_inactive);
        }

        @Override
        public void Connected(String hostName) {

            // Clearing the animation stops the pulse started by Connecting or disconnect.
            imgHostConnectionStatus.setAnimation(null);
            imgHostConnectionStatus.setImageResource(R.drawable.topbar_img_host_active);
        }

        @Override
        public void disConnect(String hostName) {

            imgHostConnectionStatus.startAnimation(alphaAnim);
            imgHostConnectionStatus.setImageResource(R.drawable.topbar_img_host_inactive);
        }
    }

    /**
     * Handles the gateway's answer to the receipt submission started by the submit button.
     */
    class MSWisepadControllerResponseListenerObserver implements MSWisepadControllerResponseListener {

        @Override
        public void onReponseData(MSDataStore mResponseData) {

            // Closes the progress dialog opened at submission and clears the field.
            if (mProgressActivity != null) {

                mProgressActivity.dismiss();
                mProgressActivity = null;
            }

            // The response is cast to CashSaleReceiptResponseData, so this listener must only be
            // used for processCashSaleReceipt calls.
            CashSaleReceiptResponseData mCashSaleReceiptResponseData = (CashSaleReceiptResponseData) mResponseData;

            String message = "";

            // The success message and the failure reason come from the response, and either one is
            // shown in the same info dialog.
            if (mCashSaleReceiptResponseData.getResponseStatus()) {

                message = mCashSaleReceiptResponseData.getResponseSuccessMessage();
            } else {

                message = mCashSaleReceiptResponseData.getResponseFailureReason();
            }

            final Dialog dlg = Constants.showDialog(CashSaleSignatureView.this, title, message, Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_INFO);
            final Button btnOk = (Button) dlg.findViewById(R.id.customdlg_BTN_yes);
            // OK closes the screen whether the submission succeeded or failed, so a failure cannot
            // be retried from here.
            btnOk.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    dlg.dismiss();
                    doneWithCreditSale();
                }
            });

            dlg.show();
        }
    }
}
