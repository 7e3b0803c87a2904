/*
 * Gives card-reader screens a bound reader service and routes its callbacks to hooks that
 * subclasses override. onStart binds the service once. When it connects, the controller is stored
 * and initialised with a DeviceObserver and the two flags, so subclasses must set those flags
 * before the service connects. The public wrappers call the controller only while it is set and do
 * nothing otherwise, and onDestroy disconnects and unbinds. Connection, device-info, card and
 * status events pass through DeviceObserver into the empty set* hooks. A subclass can open a
 * paired-device chooser through showMultiplePairedDeviceDialog.
 */
package com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.IBinder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivanor.wisepad.sdk.device.MSWisepadDeviceController;
import com.mivanor.wisepad.sdk.device.MSWisepadDeviceControllerResponseListener;
import com.mivanor.wisepad.sdk.device.WisePadConnection;
import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.customviews.CustomProgressDialog;
import com.mivanor.wisepos.demo.sdk.customviews.ListAdapter;
import com.mivanor.wisepos.demo.sdk.util.Constants;
import com.mivanor.wisepos.demo.sdk.view.BaseTitleActivity;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Set;

/**
 * Base of the screens that use the WisePad card reader. It binds the reader service when the
 * screen starts (connecting at once when {@link #mAutoConnect} is set, asking for a card after
 * connecting when {@link #mCallCheckCardAfterConnection} is set) and hands the reader's events to
 * the overridable set* methods on the main thread.
 */
public class MSWisepadView extends BaseTitleActivity {

    /**
     * Read once, when the service connects, as the controller's auto-connect argument, so changing
     * it later has no effect on this binding.
     */
    public boolean mAutoConnect = false;
    /**
     * Passed to the controller only when the service connects, as its check-card-after-connection
     * argument.
     */
    public boolean mCallCheckCardAfterConnection = false;
    public CustomProgressDialog mProgressActivity = null;
    /**
     * Null until the service connects and again after it disconnects. Every wrapper below checks
     * it, so calls made while it is null are silently skipped.
     */
    protected MSWisepadDeviceController mMSWisepadDeviceController = null;
    /**
     * Guards against binding twice, because onStart runs on every return to the screen while the
     * binding lasts until onDestroy.
     */
    private boolean mIsBound = false;

    private final ServiceConnection mDeviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A binder of another type leaves the controller null, and all the wrappers then stay
            // no-ops.
            if (!(service instanceof MSWisepadDeviceController.LocalBinder)) {
                return;
            }
            mMSWisepadDeviceController = ((MSWisepadDeviceController.LocalBinder) service).getService();
            // The other arguments are fixed: two false flags and card detection by swipe or
            // insert.
            mMSWisepadDeviceController.initMswipeWisepadDeviceController(new DeviceObserver(), mAutoConnect, false,
                    mCallCheckCardAfterConnection, false, MSWisepadDeviceController.WisepadCheckCardMode.SWIPE_OR_INSERT);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mMSWisepadDeviceController = null;
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        if (!mIsBound) {
            // bindService returns false when the service cannot be bound, which leaves mIsBound
            // false so the next onStart tries again.
            mIsBound = bindService(new Intent(this, MSWisepadDeviceController.class), mDeviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        if (mIsBound) {
            if (mMSWisepadDeviceController != null) {
                // Disconnects the reader before unbinding, while the controller can still be
                // reached.
                mMSWisepadDeviceController.disconnect();
            }
            unbindService(mDeviceConnection);
            mIsBound = false;
        }
        super.onDestroy();
    }

    /** Connects the paired WisePad (the result comes to setWisePadConnectionStateResult). */
    public void connectWisePad() {
        if (mMSWisepadDeviceController != null) {
            mMSWisepadDeviceController.connect();
        }
    }

    public boolean isWisePadConnected() {
        return mMSWisepadDeviceController != null && mMSWisepadDeviceController.isConnected();
    }

    /** Asks the reader for a card (the card comes to setWisePadCardResult). */
    public void checkCard() {
        if (mMSWisepadDeviceController != null) {
            mMSWisepadDeviceController.checkCard();
        }
    }

    public void requestDeviceInfo() {
        if (mMSWisepadDeviceController != null) {
            mMSWisepadDeviceController.getDeviceInfo();
        }
    }

    public void startNfcDetection(Hashtable<String, Object> data) {
        if (mMSWisepadDeviceController != null) {
            mMSWisepadDeviceController.startNfcDetection(data);
        }
    }

    public void stopNfcDetection(Hashtable<String, Object> data) {
        if (mMSWisepadDeviceController != null) {
            mMSWisepadDeviceController.stopNfcDetection(data);
        }
    }

    public void nfcDataExchange(Hashtable<String, Object> data) {
        if (mMSWisepadDeviceController != null) {
            mMSWisepadDeviceController.nfcDataExchange(data);
        }
    }

    public void setWisePadConnectionStateResult(WisePadConnection state) {
    }

    public void setWisepadDeviceInfo(Hashtable<String, String> deviceInfo) {
    }

    /** A card result of the reader: ON_REQUEST_ONLINEPROCESS carries the card in "cardData". */
    public void setWisePadCardResult(MSWisepadDeviceControllerResponseListener.CheckCardProcessResults result,
                                     Hashtable<String, Object> data) {
    }

    public void setWisePadStatusInfo(String message) {
    }

    public void showMultiplePairedDeviceDialog() {
        // Runs the paired-device lookup on a background thread. The chooser is built in
        // onPostExecute, on the main thread.
        new TaskShowMultiplePairedDevices().execute();
    }

    /** Lists the paired devices and connects the one the user picks. */
    public class TaskShowMultiplePairedDevices extends AsyncTask<Void, Void, ArrayList<BluetoothDevice>> {
        @Override
        protected ArrayList<BluetoothDevice> doInBackground(Void... params) {
            ArrayList<BluetoothDevice> devices = new ArrayList<BluetoothDevice>();
            try {
                // getDefaultAdapter is null on a device without Bluetooth. The catch then leaves
                // the list empty, and the chooser opens with no entries.
                Set<BluetoothDevice> bonded = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
                if (bonded != null) {
                    devices.addAll(bonded);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return devices;
        }

        @Override
        protected void onPostExecute(final ArrayList<BluetoothDevice> devices) {
            final Dialog dialog = Constants.showAppCustomDialog(MSWisepadView.this, getString(R.string.mswisepadview_select_wisepad));
            ArrayList<String> names = new ArrayList<String>();
            for (BluetoothDevice d : devices) {
                // A device without a readable name is listed by its Bluetooth address, so every
                // row has text.
                names.add(d.getName() == null ? d.getAddress() : d.getName());
            }
            ListView list = (ListView) dialog.findViewById(R.id.customapplicationdlg_LST_applications);
            // Names are added in the same order as the devices, so a row's position indexes the
            // matching device in onItemClick.
            list.setAdapter(new ListAdapter(MSWisepadView.this, names));
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The dialog closes first, and the outcome of connectDevice then arrives
                    // through onReturnWisepadConnection.
                    dialog.dismiss();
                    if (mMSWisepadDeviceController != null) {
                        mMSWisepadDeviceController.connectDevice(devices.get(position));
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Adapts the controller's listener to the screen's hooks. Connection, device-info and card
     * results pass straight through. Prompts, status texts, errors and NFC detection all end in
     * setWisePadStatusInfo as text, and the remaining callbacks are ignored.
     */
    class DeviceObserver implements MSWisepadDeviceControllerResponseListener {
        @Override
        public void onReturnWisepadConnection(WisePadConnection state, BluetoothDevice device) {
            setWisePadConnectionStateResult(state);
        }

        @Override
        public void onReturnDeviceInfo(Hashtable<String, String> deviceInfo) {
            setWisepadDeviceInfo(deviceInfo);
        }

        @Override
        public void onReturnWisePadOfflineCardTransactionResults(CheckCardProcessResults result, Hashtable<String, Object> data) {
            setWisePadCardResult(result, data);
        }

        @Override
        public void onRequestWisePadCheckCardProcess(CheckCardProcess process, ArrayList<String> apps) {
            // Only the swipe-or-insert wait becomes a status message. Other check-card steps and
            // the application list are dropped.
            if (process == CheckCardProcess.CheckCardProcess_WAITING_FOR_SWIPE_OR_INSERT) {
                setWisePadStatusInfo(getString(R.string.insert_or_swipe_card));
            }
        }

        @Override
        public void onRequestDisplayWispadStatusInfo(DisplayText text) {
            setWisePadStatusInfo(String.valueOf(text));
        }

        @Override
        public void onError(Error error, String message) {
            // Falls back to the error's name when no message text comes with it.
            setWisePadStatusInfo(message == null ? String.valueOf(error) : message);
        }

        @Override
        public void onReturnNfcDetectCardResult(NfcDetectCardResult result, Hashtable<String, Object> cardInfo) {
            setWisePadStatusInfo(String.valueOf(result));
        }

        @Override
        public void onReturnNfcDataExchangeResult(boolean ok, Hashtable<String, String> data) {
        }

        @Override
        public void onReturnFunctionKeyResult(FunctionKeyResult result) {
        }

        @Override
        public void onPrintResult(PrintResult result) {
        }

        @Override
        public void onReturnWispadNetwrokSettingInfo(WispadNetwrokSetting type, boolean ok, Hashtable<String, Object> info) {
        }
    }
}
