/*
 * Shows the approval screen after a pre-auth completion, where the next button hands control back
 * to the host activity and an optional print row prints the receipt through a bound printer
 * service. A print tap that finds no connected service sets a queue flag and binds the service.
 * onServiceConnected then registers the nested listener with the service. When that listener sees
 * the printer reach CONNECTED, it replays the queued tap after one second. The listener callbacks
 * also re-enable the print row and show dialogs for each state, error and result. With several
 * paired printers, an AsyncTask opens a picker whose rows map by position to the device list.
 * onStop unbinds the service, so the next tap starts the bind-and-queue path again.
 */
package com.mivanor.wisepos.demo.sdk.view.preauthcompletion.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bbpos.simplyprint.SimplyPrintController;
import com.mivanor.wisepad.sdk.data.ReceiptData;
import com.mivanor.wisepos.demo.sdk.Manager.services.MswipePrinterListner;
import com.mivanor.wisepos.demo.sdk.Manager.services.MswipePrinterService;
import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.customviews.ListAdapter;
import com.mivanor.wisepos.demo.sdk.data.AppSharedPrefrences;
import com.mivanor.wisepos.demo.sdk.data.ApplicationData;
import com.mivanor.wisepos.demo.sdk.util.Constants;
import com.mivanor.wisepos.demo.sdk.util.ReceiptUtility;
import com.mivanor.wisepos.demo.sdk.view.preauthcompletion.PreauthCompletionActivity;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Must be attached to a PreauthCompletionActivity, because onAttach casts its host to that type
 * and the listener reads that activity's EMV task fields.
 */
public class PreauthCompletionTxtApprovalFragment extends Fragment {

    Context mContext;
    /**
     * Host activity cached in onAttach and used for binding, dialogs, receipt building and
     * cancelling its EMV task.
     */
    PreauthCompletionActivity mPreauthCompletionApprovalView = null;
    ApplicationData applicationData = null;

    /**
     * Request code sent with the system Bluetooth enable request when the service reports
     * BLUETOOTH_OFF.
     */
    private static final int REQUEST_ENABLE_BT = 0;

    /**
     * Print row whose first visibility comes from the printer-support preference; most listener
     * callbacks set it visible and enabled again.
     */
    RelativeLayout mRLTPrint = null;
    /**
     * Dialog title, filled in onCreateView and empty before then.
     */
    String title = "";
    /**
     * Becomes true as soon as bindService is called, not when the service connects, and stays true
     * until doUnbindService runs.
     */
    boolean isBound = false;
    boolean wisePadDeviceConnecting = false;
    boolean isonPrinterOperationEnd = false;
    /**
     * Replaced by the service's list on MULTIPLE_PAIRED_DEVICE so that a picker row position
     * indexes the same device.
     */
    ArrayList<BluetoothDevice> pairedDevicesFound = new ArrayList<BluetoothDevice>();
    private ArrayList<byte[]> receipts;
    /**
     * Receipt source passed to the receipt builder; it stays null when the no-argument constructor
     * is used.
     */
    ReceiptData mReceiptDataModel = null;

    /**
     * Leaves mReceiptDataModel null, so any receipt built afterwards gets null data.
     */
    public PreauthCompletionTxtApprovalFragment() {
    }

    public PreauthCompletionTxtApprovalFragment(ReceiptData modelReceiptData) {

        mReceiptDataModel = modelReceiptData;
    }


    /**
     * Stores the activity both as context and as the typed host; hosting this fragment in another
     * activity type makes the cast throw ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {


        mContext = activity;
        mPreauthCompletionApprovalView = (PreauthCompletionActivity) mContext;
        applicationData = ApplicationData.getApplicationDataSharedInstance();
        super.onAttach(activity);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.preauthcompletion_txtapprovalview, container, false);
        // initViews runs before the listener is created, which works because the listener is only
        // needed once a print tap binds the service.
        initViews(view);
        printerListner = new PrinterListner();
        title = getString(R.string.preauth_completion);
        return view;

    }

    /**
     * Hides the keyboard, recolours the top bar, and wires the next button and the print row.
     */
    public void initViews(View view) {

        // Any exception from setting the soft input mode is swallowed so that the rest of the view
        // setup still runs.
        try {
            mPreauthCompletionApprovalView.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {

        }
        mPreauthCompletionApprovalView.setChangeTopbarColor();

        ImageButton mimgbtn = (ImageButton) view.findViewById(R.id.preauthcompletion_approvalview_BTN_next);
        mimgbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mPreauthCompletionApprovalView.doneWithCreditSale();


            }
        });
        mRLTPrint = (RelativeLayout) view.findViewById(R.id.preauthcompletion_approvalview_RLT_print);

        // The preference only decides visibility; the click listener below is attached in both
        // cases.
        if (AppSharedPrefrences.getAppSharedPrefrencesInstace().isPrinterSupportRequired()) {
            mRLTPrint.setVisibility(View.VISIBLE);
        } else {
            mRLTPrint.setVisibility(View.GONE);
        }

        mRLTPrint.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                onPrintButtonclick();
            }

        });
    }


    /**
     * Unbinding here means a tap after the screen returns finds isBound false, so it queues the
     * request and binds again.
     */
    @Override
    public void onStop() {

        super.onStop();
        doUnbindService();

    }

    /**
     * Connects the bound service to this fragment's listener; print taps made before
     * onServiceConnected stay queued.
     */
    private ServiceConnection mConnection = new ServiceConnection() {

        public void onServiceConnected(ComponentName className, IBinder service) {

            try {
                // The LocalBinder cast works only for a service in the same process. Any exception
                // is swallowed, which leaves the service field unset so that later taps keep
                // queuing.
                MswipePrinterService.LocalBinder binder = (MswipePrinterService.LocalBinder) service;
                mPrinterConnectionService = binder.getService();
                // Registering the listener is what lets the CONNECTED state replay a queued print.
                mPrinterConnectionService.setPrinterListner(printerListner);

            } catch (Exception e) {

            }

        }

        public void onServiceDisconnected(ComponentName className) {

            // isBound stays true here, so taps after a disconnect take the null-service branch and
            // queue instead of binding again.
            mPrinterConnectionService = null;

        }

    };


    MswipePrinterService mPrinterConnectionService;
    MswipePrinterListner printerListner;

    void doBindService() {

        // BIND_AUTO_CREATE starts the service if it is not running; isBound is set without
        // checking the boolean that bindService returns.
        mPreauthCompletionApprovalView.bindService(new Intent(mPreauthCompletionApprovalView, MswipePrinterService.class), mConnection, Context.BIND_AUTO_CREATE);
        isBound = true;

    }

    void doUnbindService() {

        // The guard avoids unbinding a connection that is not registered, which Android rejects
        // with IllegalArgumentException.
        if (isBound) {

            mPreauthCompletionApprovalView.unbindService(mConnection);
            isBound = false;

        }
    }

    /**
     * The receipt is printed only when isBound is true. isBound is set as soon as bindService is
     * called, before onServiceConnected assigns mPrinterConnectionService, so a tap in that gap
     * is queued until the printer reports CONNECTED.
     */
    private void onPrintButtonclick() {

        if (isBound) {

            // Bound but not yet connected: only the flag is set, and the CONNECTED callback
            // replays the tap.
            if (mPrinterConnectionService == null) {
                isPrintRequestInQue = true;
                return;
            }

            // Builds a single card-type receipt as bytes; the list always holds this one entry,
            // and only element 0 is sent.
            ReceiptUtility mReceiptUtility = new ReceiptUtility(mPreauthCompletionApprovalView);
            receipts = new ArrayList<byte[]>();
            receipts.add(mReceiptUtility.printReceipt(mReceiptDataModel, null, false, ReceiptUtility.TYPE.CARD));
            mPrinterConnectionService.printReceipt(receipts.get(0));
        } else {
            // First tap path, for example: tap, then bind, then onServiceConnected, then the
            // printer reports CONNECTED, then one second later this method runs again and prints.
            isPrintRequestInQue = true;
            doBindService();
        }

    }


    /**
     * Set by taps that cannot print yet and cleared on CONNECTED before the replay, so each queued
     * request is replayed once.
     */
    boolean isPrintRequestInQue = false;

    /**
     * Receives service callbacks and turns them into print row state, dialogs, toasts, EMV task
     * cancellation and the queued print replay.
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
        public void onPrinterStateChanged(PRINTER_STATE mState) {

            super.onPrinterStateChanged(mState);

            // While connecting, the row stays usable and an info dialog with a single dismiss
            // button is shown.
            if (mState == PRINTER_STATE.WAITINGFORCONNECTION) {

                mRLTPrint.setVisibility(View.VISIBLE);
                mRLTPrint.setEnabled(true);


                final Dialog mdlg = Constants.showDialog(mPreauthCompletionApprovalView, title, getString(R.string.connecting_to_printer_if_its_taking_longer_than_usual_please_restart_the_printer_and_try_reconnecting), Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_INFO);

                Button mbtnok = (Button) mdlg.findViewById(R.id.customdlg_BTN_yes);
                mbtnok.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {

                        mdlg.dismiss();

                    }
                });
                mdlg.show();

            } else if (mState == PRINTER_STATE.CONNECTED) {

                mRLTPrint.setVisibility(View.VISIBLE);
                mRLTPrint.setEnabled(true);

                // Cancels the host's unfinished EMV task when its task type is backbutton or
                // onlinesubmit, compared without regard to case.
                if ((mPreauthCompletionApprovalView.mstrEMVProcessTaskType.equalsIgnoreCase("backbutton") || mPreauthCompletionApprovalView.mstrEMVProcessTaskType.equalsIgnoreCase("onlinesubmit")) && mPreauthCompletionApprovalView.mEMVProcessTask != null && mPreauthCompletionApprovalView.mEMVProcessTask.getStatus() != AsyncTask.Status.FINISHED) {
                    mPreauthCompletionApprovalView.mEMVProcessTask.cancel(true);

                }

                if (isPrintRequestInQue) {
                    // The flag is cleared before the thread starts, so a second CONNECTED callback
                    // does not start a second replay.
                    isPrintRequestInQue = false;
                    // Waits one second on a new thread and then calls onPrintButtonclick from that
                    // background thread, not the main thread.
                    Thread t = new Thread() {
                        @Override
                        public void run() {

                            try {
                                sleep(1000);
                                onPrintButtonclick();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }
                    };
                    t.start();

                }

            } else if (mState == PRINTER_STATE.DISCONNECTED) {


                mRLTPrint.setVisibility(View.VISIBLE);
                mRLTPrint.setEnabled(true);

                wisePadDeviceConnecting = false;
                // Same cancellation as for CONNECTED, except that a stopbluetooth task type also
                // qualifies on disconnect.
                if ((mPreauthCompletionApprovalView.mstrEMVProcessTaskType.equalsIgnoreCase("backbutton") || mPreauthCompletionApprovalView.mstrEMVProcessTaskType.equalsIgnoreCase("onlinesubmit") || mPreauthCompletionApprovalView.mstrEMVProcessTaskType.equalsIgnoreCase("stopbluetooth")) && mPreauthCompletionApprovalView.mEMVProcessTask != null && mPreauthCompletionApprovalView.mEMVProcessTask.getStatus() != AsyncTask.Status.FINISHED) {
                    mPreauthCompletionApprovalView.mEMVProcessTask.cancel(true);

                }

            } else if (mState == PRINTER_STATE.PRINTING) {


            }
        }

        /**
         * Maps the error to a message in st. BLUETOOTH_OFF and PRINTING_IN_PROGRESS leave st
         * empty, and two branches return early, so the generic dialog at the end is skipped in
         * those cases.
         */
        @Override
        public void onPrinterConnectionError(PRINTER_CONNECTION_ERROR mError, ArrayList<BluetoothDevice> arrayPairedDevices) {

            super.onPrinterConnectionError(mError, arrayPairedDevices);

            mRLTPrint.setVisibility(View.VISIBLE);
            mRLTPrint.setEnabled(true);

            String st = "";

            wisePadDeviceConnecting = false;
            if (mError == PRINTER_CONNECTION_ERROR.NO_PAIRED_DEVICE_FOUND) {

                st = getString(R.string.no_paired_printer_found_please_pair_the_printer_from_your_phones_bluetooth_settings_and_try_again);

            } else if (mError == PRINTER_CONNECTION_ERROR.MULTIPLE_PAIRED_DEVICE) {

                // Keeps the device list so that a row position in the picker maps straight to a
                // BluetoothDevice. The print row stays disabled until the picker is cancelled or
                // another callback enables it again, and the early return skips the generic dialog.
                pairedDevicesFound = arrayPairedDevices;
                // The picker is built in onPostExecute, so it appears on the main thread after
                // this callback returns.
                TaskShowMultiplePairedDevices mAsyncTask = new TaskShowMultiplePairedDevices();
                mAsyncTask.execute();
                mRLTPrint.setEnabled(false);
                return;

            } else if (mError == PRINTER_CONNECTION_ERROR.BLUETOOTH_OFF) {

                // Hands off to the system Bluetooth enable prompt; st stays empty, so no dialog
                // follows.
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);

            } else if (mError == PRINTER_CONNECTION_ERROR.UNKNOWN) {

                st = getString(R.string.unable_to_connect_to_the_bluetooth_printer);

            } else if (mError == PRINTER_CONNECTION_ERROR.CONNECTING) {

                st = getString(R.string.connecting_to_printer_if_its_taking_longer_than_usual_please_restart_the_printer_and_try_reconnecting);

            } else if (mError == PRINTER_CONNECTION_ERROR.WISEPAD_SWITCHED_OFF) {

                // The yes button is relabelled with the OK string. Tapping it dismisses the dialog
                // and asks the service to reconnect, and the return skips the generic dialog.
                final Dialog mdlg = Constants.showDialog(mPreauthCompletionApprovalView, title, getString(R.string.printer_not_connected_please_make_sure_that_the_printer_is_switched_on), Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_INFO, getResources().getString(R.string.connect), getResources().getString(R.string.close));
                Button mbtnCancel = (Button) mdlg.findViewById(R.id.customdlg_BTN_yes);
                Button mbtnReconnect = (Button) mdlg.findViewById(R.id.customdlg_BTN_yes);
                mbtnReconnect.setText(getResources().getString(R.string.ok));
                mbtnCancel.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {

                        mdlg.dismiss();
                        mPrinterConnectionService.reconnectToDevice();

                    }
                });
                mdlg.show();

                return;
            } else if (mError == PRINTER_CONNECTION_ERROR.PRINTING_IN_PROGRESS) {

                // Posting to the main looper creates the toast on the UI thread, whatever thread
                // delivered the callback.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public void run() {
                        Toast.makeText(mPreauthCompletionApprovalView, getString(R.string.printing_in_process), Toast.LENGTH_SHORT).show();
                    }
                });


            }

            // Only the branches that set st reach this generic dialog.
            if (st.length() > 0) {
                Constants.showDialog(mPreauthCompletionApprovalView, title, st);
            }

        }

        /**
         * Joins each label and value into one text with one line per field; a missing key shows up
         * as the text "null" through string concatenation.
         */
        @Override
        public void onReturnDeviceInfo(Hashtable<String, String> deviceInfoData) {
            String st_id = deviceInfoData.get("productId");
            String st_firmware = deviceInfoData.get("firmwareVersion");
            String st_bootloader = deviceInfoData.get("bootloaderVersion");
            String st_hardware = deviceInfoData.get("hardwareVersion");
            String st_usb = deviceInfoData.get("isUsbConnected");
            String st_charge = deviceInfoData.get("isCharging");
            String st_battery = deviceInfoData.get("batteryLevel");

            String st = getString(R.string.product_id) + st_id + "\n";
            st += getString(R.string.firmware_version) + st_firmware + "\n";
            st += getString(R.string.bootloader_version) + st_bootloader + "\n";
            st += getString(R.string.hardware_version) + st_hardware + "\n";
            st += getString(R.string.usb) + st_usb + "\n";
            st += getString(R.string.charge) + st_charge + "\n";
            st += getString(R.string.battery_level) + st_battery + "\n";


        }

        /**
         * Maps the four known results to messages; any other result still reaches showDialog, but
         * with an empty message.
         */
        @Override
        public void onReturnPrinterResult(SimplyPrintController.PrinterResult result) {

            String st = "";

            mRLTPrint.setVisibility(View.VISIBLE);
            mRLTPrint.setEnabled(true);

            if (result == SimplyPrintController.PrinterResult.SUCCESS) {
                st = getString(R.string.printer_command_success);

            } else if (result == SimplyPrintController.PrinterResult.NO_PAPER) {
                st = getString(R.string.no_paper);

            } else if (result == SimplyPrintController.PrinterResult.WRONG_CMD) {
                st = getString(R.string.wrong_printer_cmd);

            } else if (result == SimplyPrintController.PrinterResult.OVERHEAT) {
                st = getString(R.string.printer_overheat);
            }


            Constants.showDialog(mPreauthCompletionApprovalView, title, st);

        }

        @Override
        public void onPrinterOperationEnd() {

            // Only records that the printer finished an operation.
            isonPrinterOperationEnd = true;

        }

        /**
         * LOW and CRITICALLY_LOW get their own messages, and other statuses produce an empty one.
         * Failures while showing the dialog are printed and do not propagate.
         */
        @Override
        public void onBatteryLow(SimplyPrintController.BatteryStatus arg0) {

            String st="";


            if (arg0== SimplyPrintController.BatteryStatus.LOW) {
                st = getString(R.string.printer_battery_low);
            }

            else if(arg0== SimplyPrintController.BatteryStatus.CRITICALLY_LOW)
            {
                st=getString(R.string.printer_battery_critically_low);

            }

            try
            {
                Constants.showDialog(mPreauthCompletionApprovalView, title, st);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

        }

        /**
         * Cancels a qualifying EMV task first, then maps the error to text, shows it, and
         * re-enables the print row last.
         */
        @Override
        public void onError(SimplyPrintController.Error arg0)
        {

            if ((mPreauthCompletionApprovalView.mstrEMVProcessTaskType.equalsIgnoreCase("backbutton") || mPreauthCompletionApprovalView.mstrEMVProcessTaskType.equalsIgnoreCase("onlinesubmit")) && mPreauthCompletionApprovalView.mEMVProcessTask != null && mPreauthCompletionApprovalView.mEMVProcessTask.getStatus() != AsyncTask.Status.FINISHED) {
                mPreauthCompletionApprovalView.mEMVProcessTask.cancel(true);

            }


            String st="";

            if (arg0== SimplyPrintController.Error.UNKNOWN) {
                st = getString(R.string.printer_unknown_error);
            }

            else if(arg0== SimplyPrintController.Error.CMD_NOT_AVAILABLE)
            {
                st=getString(R.string.printer_command_not_available);

            }

            else if(arg0== SimplyPrintController.Error.TIMEOUT)
            {
                st=getString(R.string.printer_device_no_response);
            }

            else if(arg0== SimplyPrintController.Error.DEVICE_BUSY)
            {
                st=getString(R.string.printer_device_busy);
            }

            else if(arg0== SimplyPrintController.Error.INPUT_OUT_OF_RANGE)
            {
                st=getString(R.string.printer_out_of_range);
            }

            else if(arg0== SimplyPrintController.Error.INPUT_INVALID)
            {
                st=getString(R.string.printer_input_invalid);
            }

            else if(arg0== SimplyPrintController.Error.CRC_ERROR)
            {
                st=getString(R.string.printer_crc_error);
            }

            else if(arg0== SimplyPrintController.Error.FAIL_TO_START_BTV2)
            {
                st=getString(R.string.printer_fail_to_start_bluetooth);
            }

            else if(arg0== SimplyPrintController.Error.COMM_LINK_UNINITIALIZED)
            {
                st=getString(R.string.printer_comm_link_uninitialized);
            }

            else if(arg0== SimplyPrintController.Error.BTV2_ALREADY_STARTED)
            {
                st=getString(R.string.printer_bluetooth_already_started);
            }

            try
            {
                Constants.showDialog(mPreauthCompletionApprovalView, title, st);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }


            mRLTPrint.setVisibility(View.VISIBLE);
            mRLTPrint.setEnabled(true);

        }
    }


    /**
     * The background step does nothing, so the task only defers building the picker to
     * onPostExecute on the main thread.
     */
    private class TaskShowMultiplePairedDevices extends AsyncTask<String, Void, String>
    {


        @Override
        protected void onPostExecute(String result)
        {

            //Show paired devices...
            final Dialog mDlgShowPairedDevices = Constants.showAppCustomDialog(mPreauthCompletionApprovalView, getResources().getString(R.string.mswisepadview_select_wisepad));
            // Cancelling, by back press or by the cancel button, re-enables the print row that the
            // error handler disabled.
            mDlgShowPairedDevices.setCancelable(true);
            mDlgShowPairedDevices.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    mRLTPrint.setEnabled(true);
                }
            });

            ArrayList<String> listString = new ArrayList<String>();
            // Names are added in list order, so a row position equals the index into
            // pairedDevicesFound.
            for (int i = 0; i < pairedDevicesFound.size(); i++)
                listString.add(pairedDevicesFound.get(i).getName());
            final ListView listApplications = (ListView) mDlgShowPairedDevices.findViewById(R.id.customapplicationdlg_LST_applications);

            ArrayList<String> selectionList = new ArrayList<String>();
            for (int k = 0; k < listString.size(); k++) {
                //Select the item at 0 position
                if (k == 0)
                    selectionList.add("yes");
                else
                    selectionList.add("no");

            }

            // Add the items to the list
            ListAdapter adapterSDK = new ListAdapter(mPreauthCompletionApprovalView, listString);
            listApplications.setAdapter(adapterSDK);

            listApplications.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Connects to the chosen device only when the service is connected. dismiss
                    // does not fire the cancel listener, so the row stays disabled until a later
                    // callback enables it.
                    if (mPrinterConnectionService != null) {
                        mPrinterConnectionService.connectToWisePad(pairedDevicesFound.get(position));
                    }

                    mDlgShowPairedDevices.dismiss();

                }
            });


            View btnCancel = mDlgShowPairedDevices.findViewById(R.id.customapplicationdlg_BTN_cancel);
            btnCancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // cancel is used instead of dismiss so that the cancel listener runs and
                    // re-enables the print row.
                    mDlgShowPairedDevices.cancel();

                }
            });
            mDlgShowPairedDevices.show();

        }

        /**
         * Returns an empty string that onPostExecute ignores.
         */
        @Override
        protected String doInBackground(String... params)
        {

            return "";
        }

    }


}
