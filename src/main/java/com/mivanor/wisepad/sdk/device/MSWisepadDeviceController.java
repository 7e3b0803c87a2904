/*
 * A bound Android service that drives a card reader and reports to one listener. onCreate picks
 * the device kind (a terminal exposing "SoSDKService" first, else by model) and registers the
 * online-result receiver; initMswipeWisepadDeviceController must run next, since connect and
 * checkCard use the controller and listener it stores. On the reader path BBDeviceListener turns
 * reader callbacks into listener calls and numeric actions; on the terminal path
 * startTerminalTransaction runs an EMV kernel whose questions DeviceEventListener answers, with
 * the PIN taken by startPinEntry and finished in onPinEntered. Numeric actions go through
 * sendAction to the main looper.
 */
package com.mivanor.wisepad.sdk.device;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.bbpos.bbdevice.BBDeviceController;
import com.bbpos.bbdevice.CAPK;
import com.evretec.command.Transfer;
import com.evretec.smartposapi.emv2.AsyncEmvCallback;
import com.evretec.smartposapi.emv2.EmvL2;
import com.evretec.smartposapi.ped.Ped;
import com.evretec.utils.StringUtil;
import com.evretec.utils.TlvUtil;
import com.mivanor.wisepad.sdk.data.SdkConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import evretec.middleware.emvl2lib.EmvAidCandidate;

/**
 * The card reader service. A screen binds it, calls {@link #initMswipeWisepadDeviceController} with
 * its listener and then drives the reader: connect over Bluetooth (WisePad) or in-process
 * (WisePOS terminals), device info, check card, online result. Reader events come back through
 * the listener on the main thread; a card read ends with
 * {@code onReturnWisePadOfflineCardTransactionResults(ON_REQUEST_ONLINEPROCESS, {cardData})}.
 * On a Welbera / evretec smart-POS terminal (its system service "SoSDKService" is present) the card
 * is read by the terminal's own EMV kernel, the PIN entered on its PIN pad.
 */
public class MSWisepadDeviceController extends Service {

    /** Broadcast with extra "issuerScript" (null = host unreachable) that finishes the online process. */
    public static final String ACTION_ONLINE_PROCESS_RESULT = "com.mivanor.wisepad.sdk.ONLINE_PROCESS_RESULT";

    /**
     * Coarse kind taken from Build.MODEL by getDeviceType; onCreate narrows it to a
     * MswipeDeviceType.
     */
    public enum DeviceType { WISEPAD, WISEPOS, WISEPOS_NEO, WISEPOS_PLUS }

    /**
     * Decides every branch in this service; set once in onCreate, where DEVICE_WELBERA wins over
     * the model check.
     */
    public enum MswipeDeviceType { DEVICE_WISEPAD, DEVICE_WISEPOS, DEVICE_WELBERA }

    public enum WisepadCheckCardMode { SWIPE_OR_INSERT, SWIPE_OR_INSERT_OR_TAP }

    /**
     * Returned from onBind, so a client in the same process can call getService and use the
     * service object directly.
     */
    public class LocalBinder extends Binder {
        public MSWisepadDeviceController getService() {
            return MSWisepadDeviceController.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    public MSWisepadDeviceControllerResponseListener mMswipeWisepadDeviceControllerResponseListener;
    /**
     * Card fields of the current read: replaced by checkCard and by each chip or swipe result,
     * added to by the terminal kernel path and by onPinEntered (epb, epbKsn).
     */
    public Hashtable<String, String> cardData = new Hashtable<String, String>();
    /**
     * Reset only by startNfcDetection.
     */
    public Hashtable<String, Object> nfcCardData = new Hashtable<String, Object>();
    public ArrayList<String> aidNames = new ArrayList<String>();
    /**
     * Cleared by processOnlineResult and by clearPendingFlags.
     */
    public boolean broadcastPending = false;
    public boolean pinEntryRequired = false;
    public MswipeDeviceType deviceType = MswipeDeviceType.DEVICE_WISEPAD;
    /**
     * init sets only one of these two, chosen by deviceType; activeController makes the same
     * choice, so each reader call goes to the instance init filled.
     */
    public BBDeviceController wisepadController;
    public BBDeviceController bbDeviceController;
    /**
     * A kernel request waiting for a PIN; onPinEntered answers and clears whichever of the two is
     * set.
     */
    public EmvL2.GetPinHandler getPinHandler;
    public com.welbera.smartposapi.emv2.EmvL2.GetPinHandler welberaGetPinHandler;

    /** The terminal kernel's AIDs (VISA, MasterCard, RuPay), loaded into it when it has none. */
    private static final String[] TERMINAL_AIDS = {terminalAid("A0000000031010"), terminalAid("A0000000041010"),
            terminalAid("A0000005241010")};
    /** True when the terminal carries the evretec kernel build, else the welbera one is used. */
    private boolean evretecKernel;

    /**
     * Set by checkCard and clearPendingFlags; DeviceEventListener reads it to tell a PIN pad
     * failure that was already reported from other kernel failures.
     */
    private WisePadTransactionState transactionState = WisePadTransactionState.WisePadTransactionState_Ideal;
    private WisepadCheckCardMode checkCardMode = WisepadCheckCardMode.SWIPE_OR_INSERT;
    /**
     * Read when a connection succeeds, in onBTConnected or in the terminal branch of connect.
     */
    private boolean checkCardOnConnect;
    private boolean detectCardRemoval;
    /**
     * Becomes true in onBTConnected or in the terminal branch of connect, false in
     * onBTDisconnected; getDeviceInfo and checkCard refuse to run without it.
     */
    private boolean connected;
    /**
     * Used to post listener calls so they run on the main thread even when raised from reader or
     * kernel threads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ControllerMessageHandler messageHandler;
    private OnlineProcessResultReceiver onlineResultReceiver;

    /** The kind of terminal this runs on, by device model. */
    public static DeviceType getDeviceType() {
        // A null model becomes "" and so falls through to WISEPAD. The first two checks ignore
        // case, so "p1000" gives WISEPOS_NEO, but the prefix checks do not, so "bbpos_wsc1" gives
        // WISEPAD.
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.equalsIgnoreCase("P1000")) {
            return DeviceType.WISEPOS_NEO;
        } else if (model.equalsIgnoreCase("WiseposPlus")) {
            return DeviceType.WISEPOS_PLUS;
        } else if (model.startsWith("BBPOS_WSC") || model.startsWith("MSZZ_WSC")) {
            return DeviceType.WISEPOS;
        }
        return DeviceType.WISEPAD;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here, before any reader or kernel event can reach sendAction; its messages are
        // handled on the main looper.
        messageHandler = new ControllerMessageHandler(this, Looper.getMainLooper());
        onlineResultReceiver = new OnlineProcessResultReceiver(this);
        // From API 33 the receiver is registered as not exported, so only broadcasts from this app
        // reach it; below that, senders must hold the package-scoped permission named here.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(onlineResultReceiver, new IntentFilter(ACTION_ONLINE_PROCESS_RESULT), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(onlineResultReceiver, new IntentFilter(ACTION_ONLINE_PROCESS_RESULT),
                    getPackageName() + ".permission.ONLINE_PROCESS_RESULT", null);
        }
        // A device offering "SoSDKService" is DEVICE_WELBERA whatever its model; otherwise a
        // WISEPAD model gives DEVICE_WISEPAD and any other model DEVICE_WISEPOS.
        deviceType = getSystemService("SoSDKService") != null ? MswipeDeviceType.DEVICE_WELBERA
                : getDeviceType() == DeviceType.WISEPAD ? MswipeDeviceType.DEVICE_WISEPAD : MswipeDeviceType.DEVICE_WISEPOS;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterReceiver(onlineResultReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Sets the listener and the options; with autoConnect the reader is connected at once, and
     * with checkCardOnConnect a card is asked for as soon as it is connected.
     */
    public void initMswipeWisepadDeviceController(MSWisepadDeviceControllerResponseListener listener, boolean autoConnect,
                                                  boolean isNfcEnabled, boolean checkCardOnConnect, boolean detectCardRemoval,
                                                  WisepadCheckCardMode mode) {
        // Replaces any earlier listener; later events go to this one.
        mMswipeWisepadDeviceControllerResponseListener = listener;
        this.checkCardOnConnect = checkCardOnConnect;
        this.detectCardRemoval = detectCardRemoval;
        // A null mode keeps the current one, which is SWIPE_OR_INSERT unless an earlier call set
        // another.
        if (mode != null) {
            checkCardMode = mode;
        }
        // The same BBDeviceListener gets the reader's events whichever field the controller is
        // stored in.
        BBDeviceController controller = BBDeviceController.getInstance(getApplicationContext(), new BBDeviceListener(this));
        if (deviceType == MswipeDeviceType.DEVICE_WISEPAD) {
            wisepadController = controller;
        } else {
            bbDeviceController = controller;
        }
        // connect runs last, after the options above are stored, because a successful connection
        // reads checkCardOnConnect.
        if (autoConnect) {
            connect();
        }
    }

    /**
     * The listener is read when the post runs, so a listener that is null at that moment drops the
     * event.
     */
    private void notifyConnection(final WisePadConnection state, final BluetoothDevice device) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mMswipeWisepadDeviceControllerResponseListener != null) {
                    mMswipeWisepadDeviceControllerResponseListener.onReturnWisepadConnection(state, device);
                }
            }
        });
    }

    /**
     * Connects the reader: a WisePOS terminal's own reader directly, a WisePad over Bluetooth when
     * exactly one is paired (else the listener hears which case stopped it).
     */
    public void connect() {
        // The terminal branch uses neither Bluetooth nor a BBDeviceController: it binds the
        // terminal's transfer service and probes the first kernel.
        if (deviceType == MswipeDeviceType.DEVICE_WELBERA) {
            Transfer.getInstance().bindService(this);
            try {
                // init returning 0 selects the evretec kernel; any other return, or an
                // UnsatisfiedLinkError when its native library cannot load, leaves the welbera
                // kernel for every later kernel call.
                evretecKernel = EmvL2.getInstance(this, getPackageName()).init() == 0;
            } catch (UnsatisfiedLinkError e) {
                evretecKernel = false;
            }
            // the terminal's own card reader is always there
            connected = true;
            // As onBTConnected does for a reader, checkCardOnConnect starts the delayed card
            // search here.
            notifyConnection(WisePadConnection.WisePadConnection_CONNECTED, null);
            if (checkCardOnConnect) {
                startSearchDelayed();
            }
            return;
        }
        // Other terminal models call startBTv2 with no device; success comes back as
        // onBTConnected.
        if (deviceType != MswipeDeviceType.DEVICE_WISEPAD) {
            notifyConnection(WisePadConnection.WisePadConnection_CONNECTING, null);
            bbDeviceController.startBTv2(null);
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // No adapter, Bluetooth switched off, or a SecurityException when bonded devices may not
        // be read all report FAIL_TO_START_BT.
        if (adapter == null || !adapter.isEnabled()) {
            notifyConnection(WisePadConnection.WisePadConnection_FAIL_TO_START_BT, null);
            return;
        }
        Set<BluetoothDevice> paired;
        try {
            paired = adapter.getBondedDevices();
        } catch (SecurityException e) {
            notifyConnection(WisePadConnection.WisePadConnection_FAIL_TO_START_BT, null);
            return;
        }
        // Only a single bonded device is connected on its own; with none or several the caller
        // gets a status, and after MULTIPLE can pass its choice to connectDevice.
        if (paired == null || paired.isEmpty()) {
            notifyConnection(WisePadConnection.WisePadConnection_NO_PAIRED_DEVICES_FOUND, null);
        } else if (paired.size() > 1) {
            notifyConnection(WisePadConnection.WisePadConnection_MULTIPLE_PAIRED_DEVCIES_FOUND, null);
        } else {
            connectDevice(paired.iterator().next());
        }
    }

    /** Connects the given paired reader. */
    public void connectDevice(BluetoothDevice device) {
        // CONNECTING is reported before the attempt; the connected state arrives later through
        // onBTConnected.
        notifyConnection(WisePadConnection.WisePadConnection_CONNECTING, device);
        activeController().startBTv2(device);
    }

    public void disconnect() {
        // Calls the reader only while connected; connected turns false in onBTDisconnected, not
        // here.
        if (activeController() != null && connected) {
            activeController().disconnectBT();
        }
    }

    public boolean isConnected() {
        return connected;
    }

    private BBDeviceController activeController() {
        return deviceType == MswipeDeviceType.DEVICE_WISEPAD ? wisepadController : bbDeviceController;
    }

    /** Asks the reader for its info; it comes back in onReturnDeviceInfo. */
    public void getDeviceInfo() {
        // Without a connection the listener hears NOT_CONNECTED instead of getting device info.
        if (!connected) {
            notifyConnection(WisePadConnection.WisePadConnection_NOT_CONNECTED, null);
            return;
        }
        activeController().getDeviceInfo();
    }

    /** Asks the reader for a card; it comes back as ON_REQUEST_ONLINEPROCESS with the card data. */
    public void checkCard() {
        if (!connected) {
            notifyConnection(WisePadConnection.WisePadConnection_NOT_CONNECTED, null);
            return;
        }
        // State and cardData are reset before the reader starts, so fields from an earlier card
        // never mix into this read.
        setTransactionState(WisePadTransactionState.WisePadTransactionState_Check_Card);
        cardData = new Hashtable<String, String>();
        Hashtable<String, Object> input = new Hashtable<String, Object>();
        // Only the reader path passes this input on; the terminal path does not use it.
        input.put("checkCardMode", checkCardMode == WisepadCheckCardMode.SWIPE_OR_INSERT_OR_TAP
                ? BBDeviceController.CheckCardMode.SWIPE_OR_INSERT_OR_TAP : BBDeviceController.CheckCardMode.SWIPE_OR_INSERT);
        // Called directly, not posted, so it runs on the caller's thread before the reader or
        // kernel starts.
        if (mMswipeWisepadDeviceControllerResponseListener != null) {
            mMswipeWisepadDeviceControllerResponseListener.onRequestWisePadCheckCardProcess(
                    MSWisepadDeviceControllerResponseListener.CheckCardProcess.CheckCardProcess_WAITING_FOR_SWIPE_OR_INSERT, null);
        }
        if (deviceType == MswipeDeviceType.DEVICE_WELBERA) {
            startTerminalTransaction();
        } else {
            activeController().checkCard(input);
        }
    }

    /**
     * Puts the AID between a fixed hex prefix and suffix to form one entry of the list that
     * addAids takes.
     */
    private static String terminalAid(String aid) {
        return "9F0607" + aid + "DF0101009F09020140DF1105D84000A800DF1205D84004F800DF130500100000009F1B0400000000"
                + "DF150400000000DF160199DF170199DF14039F3704DF1801019F1D0100";
    }

    private com.welbera.smartposapi.emv2.EmvL2 welberaKernel() {
        return com.welbera.smartposapi.emv2.EmvL2.getInstance(this, getPackageName());
    }

    /**
     * Reads the card in the terminal's slot through its EMV kernel; the kernel's questions come to a
     * DeviceEventListener. The amount goes to the host with the sale, so the card is read for none.
     */
    private void startTerminalTransaction() {
        // The last six characters (HHmmss) become three bytes, e.g. "093005" gives 09 30 05; the
        // first six (yyMMdd) become the date bytes the same way.
        String now = new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(new Date());
        byte[] inr = {0x03, 0x56};
        if (evretecKernel) {
            EmvL2 emv = EmvL2.getInstance(this, getPackageName());
            // AIDs are added only when the kernel reports none.
            if (emv.getAids() == null) {
                emv.addAids(TERMINAL_AIDS);
            }
            evretec.middleware.emvl2lib.EmvStartProcessParam param = new evretec.middleware.emvl2lib.EmvStartProcessParam();
            param.mTransDate = StringUtil.hexStr2Bytes(now.substring(0, 6));
            param.mTransTime = StringUtil.hexStr2Bytes(now.substring(6));
            // The same two bytes serve as transaction currency code and terminal country code.
            param.mTransCurrCode = inr;
            param.mTermCountryCode = inr;
            // A new DeviceEventListener per sale; it implements both kernels' callback interfaces,
            // so one class serves either branch.
            emv.startProcess(param, (AsyncEmvCallback) new DeviceEventListener(this));
        } else {
            com.welbera.smartposapi.emv2.EmvL2 emv = welberaKernel();
            if (emv.getAidsNum(0) == 0) {
                emv.addAids(TERMINAL_AIDS);
            }
            com.welbera.middleware.emvl2lib.EmvStartProcessParam param = new com.welbera.middleware.emvl2lib.EmvStartProcessParam();
            param.mTransDate = StringUtil.hexStr2Bytes(now.substring(0, 6));
            param.mTransTime = StringUtil.hexStr2Bytes(now.substring(6));
            param.mTransCurrCode = inr;
            param.mTermCountryCode = inr;
            emv.startProcess(param, (com.welbera.smartposapi.emv2.AsyncEmvCallback) new DeviceEventListener(this));
        }
    }

    /** The given tags (hex tag list) of the running terminal transaction, tag to hex value. */
    Map<String, String> kernelData(String tags) {
        // Example: "5A5F245F20" becomes the bytes 5A 5F 24 5F 20, a list of three tags; the
        // kernel's TLV answer is split into a map such as "5A" to the PAN in hex.
        byte[] list = StringUtil.hexStr2Bytes(tags);
        return TlvUtil.tlvToMap(evretecKernel ? EmvL2.getInstance(this, getPackageName()).getTag(list, 1)
                : welberaKernel().getTLVData(list));
    }

    /** The kernel asks for the online PIN: it is entered on the terminal's PIN pad. */
    void startPinEntry() {
        // The listener is told first, on the main thread, then the PIN pad is started.
        mainHandler.post(new PinEntryRequestNotifier(this));
        String pan = kernelData("5A").get("5A");
        Bundle bundle = new Bundle();
        // The PAN without its 'F' padding, e.g. "123456789012345F" becomes "123456789012345"; a
        // missing tag gives "".
        bundle.putString("pan", pan == null ? "" : pan.replace("F", ""));
        bundle.putBoolean("isOnline", true);
        bundle.putIntArray("pinLimit", new int[]{4, 12});
        try {
            // A throw from the PIN pad is reported through the same PinEntryListener error path,
            // with -2 as the code.
            Ped.getInstance().startPinInput(this, 1, bundle, new PinEntryListener(this));
        } catch (Exception e) {
            new PinEntryListener(this).onError(-2);
        }
    }

    /** Hands the host's answer to the reader (null issuer script = the host was not reached). */
    public void sendOnlineProcessResult(String issuerScript) {
        Intent intent = new Intent(ACTION_ONLINE_PROCESS_RESULT);
        // Limited to this package, so the receiver registered in onCreate gets the result.
        intent.setPackage(getPackageName());
        intent.putExtra("issuerScript", issuerScript);
        sendBroadcast(intent);
    }

    /**
     * The Welbera terminal's end of the online process: the host's answer ("FFFF" = no answer) and
     * issuer data go to the card, whose second cryptogram accepts or declines the sale.
     */
    public void processOnlineResult(String responseCode, String issuerScript) {
        broadcastPending = false;
        boolean accepted = false;
        try {
            // The two kernels report success with different status strings, "01" and "00"; any
            // exception leaves accepted false.
            accepted = evretecKernel
                    ? "01".equals(EmvL2.getInstance(this, getPackageName()).twiceAuthorization(responseCode, issuerScript).getStatus())
                    : "00".equals(welberaKernel().twiceAuthorization(responseCode, issuerScript).getStatus());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 5000 and 5020 are the codes onReturnTransactionResult sends for an approved and for any
        // other reader result.
        sendAction(accepted ? 5000 : 5020);
    }

    /** The reader has no contactless antenna: detection ends with NFC_TIMEOUT after the given timeout. */
    public void startNfcDetection(Hashtable<String, Object> data) {
        nfcCardData = new Hashtable<String, Object>();
        Object timeout = data == null ? null : data.get("nfcCardDetectionTimeout");
        // The timeout is in seconds; null data, a missing key or non-numeric text gives 1 second,
        // and "30" gives a 30000 ms delay.
        long seconds = 1;
        try {
            seconds = timeout == null ? 1 : Long.parseLong(String.valueOf(timeout));
        } catch (NumberFormatException e) {
            seconds = 1;
        }
        // No card is looked for: only the timeout task is posted.
        mainHandler.postDelayed(new NfcTimeoutTask(new NfcCardCallback(this)), seconds * 1000L);
    }

    public void stopNfcDetection(Hashtable<String, Object> data) {
        // The data argument is not read.
        mainHandler.post(new NfcCardDisconnectedNotifier(this));
    }

    public void nfcDataExchange(final Hashtable<String, Object> data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Always answers with a failed exchange and an empty result table.
                if (mMswipeWisepadDeviceControllerResponseListener != null) {
                    mMswipeWisepadDeviceControllerResponseListener.onReturnNfcDataExchangeResult(false,
                            new Hashtable<String, String>());
                }
            }
        });
    }

    public void setTransactionState(WisePadTransactionState state) {
        transactionState = state;
    }

    public WisePadTransactionState getTransactionState() {
        return transactionState;
    }

    /**
     * Resets both flags and the state to idle, the values a new transaction starts from.
     */
    public void clearPendingFlags() {
        broadcastPending = false;
        pinEntryRequired = false;
        setTransactionState(WisePadTransactionState.WisePadTransactionState_Ideal);
    }

    public void startSearchDelayed() {
        // checkCard runs 500 ms later and checks the connection itself, so a connection lost
        // meanwhile gives NOT_CONNECTED.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkCard();
            }
        }, 500L);
    }

    /** The PIN pad's PIN block and KSN go with the card data to the host. */
    public void onPinEntered(String pinBlockHex, String ksn) {
        // Stored before the kernel is answered, so the PIN block travels with the card data to the
        // host.
        cardData.put("epb", pinBlockHex);
        cardData.put("epbKsn", ksn);
        // Each waiting handler is answered once and cleared, so a later PIN cannot answer an old
        // kernel request.
        if (getPinHandler != null) {
            getPinHandler.onGetPin(0, StringUtil.hexStr2Bytes(pinBlockHex));
            getPinHandler = null;
        }
        if (welberaGetPinHandler != null) {
            welberaGetPinHandler.onGetPin(0, StringUtil.hexStr2Bytes(pinBlockHex));
            welberaGetPinHandler = null;
        }
        sendAction(5002);
    }

    /**
     * Any thread may call this; the number reaches ControllerMessageHandler under the "action" key
     * and is handled on the main looper.
     */
    void sendAction(int action) {
        Message msg = messageHandler.obtainMessage();
        Bundle b = new Bundle();
        b.putInt("action", action);
        msg.setData(b);
        messageHandler.sendMessage(msg);
    }

    /** Receives the reader's events. */
    public static class BBDeviceListener implements BBDeviceController.BBDeviceControllerListener {
        final MSWisepadDeviceController controller;

        BBDeviceListener(MSWisepadDeviceController controller) {
            this.controller = controller;
        }

        @Override
        public void onBTConnected(BluetoothDevice device) {
            // connected is set before the notification, so a listener that reacts with checkCard
            // passes its connection check.
            controller.connected = true;
            controller.notifyConnection(WisePadConnection.WisePadConnection_CONNECTED, device);
            if (controller.checkCardOnConnect) {
                controller.startSearchDelayed();
            }
        }

        @Override
        public void onBTDisconnected() {
            controller.connected = false;
            controller.notifyConnection(WisePadConnection.WisePadConnection_DIS_CONNECTED, null);
        }

        @Override
        public void onReturnDeviceInfo(Hashtable<String, String> info) {
            if (controller.mMswipeWisepadDeviceControllerResponseListener != null) {
                controller.mMswipeWisepadDeviceControllerResponseListener.onReturnDeviceInfo(info);
            }
        }

        @Override
        public void onReturnCheckCardResult(BBDeviceController.CheckCardResult result, Hashtable<String, String> data) {
            // Only an inserted chip or a swipe goes on; every other result reaches the listener as
            // BAD_SWIPE when it was a bad swipe and as NO_CARD otherwise.
            if (result == BBDeviceController.CheckCardResult.INSERTED_CARD || result == BBDeviceController.CheckCardResult.MSR) {
                // The reader's table is copied, so the later put of cardScheme does not change it.
                controller.cardData = new Hashtable<String, String>(data);
                boolean chip = result == BBDeviceController.CheckCardResult.INSERTED_CARD;
                controller.cardData.put("cardScheme", chip ? "ICC" : "MAG");
                // Static, so the scheme of the last card read is visible outside this service.
                SdkConfig.cardSchemeResult = chip ? MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS.ICC_CARD
                        : MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS.MAG_CARD;
                // A chip read goes on through action 5041, a swipe through MagOnlineRunnable on
                // the main thread.
                if (chip) {
                    controller.sendAction(5041);
                } else {
                    new Handler(Looper.getMainLooper()).post(new MagOnlineRunnable(this));
                }
            } else if (controller.mMswipeWisepadDeviceControllerResponseListener != null) {
                Hashtable<String, Object> d = new Hashtable<String, Object>();
                // Here cardData is the table checkCard reset, not data from this failed read.
                d.put("cardData", controller.cardData);
                controller.mMswipeWisepadDeviceControllerResponseListener.onReturnWisePadOfflineCardTransactionResults(
                        result == BBDeviceController.CheckCardResult.BAD_SWIPE
                                ? MSWisepadDeviceControllerResponseListener.CheckCardProcessResults.BAD_SWIPE
                                : MSWisepadDeviceControllerResponseListener.CheckCardProcessResults.NO_CARD, d);
            }
        }

        @Override
        public void onReturnTransactionResult(BBDeviceController.TransactionResult result) {
            // APPROVED maps to 5000 and every other result to 5020.
            controller.sendAction(result == BBDeviceController.TransactionResult.APPROVED ? 5000 : 5020);
        }

        @Override
        public void onError(BBDeviceController.Error error, String message) {
            if (controller.mMswipeWisepadDeviceControllerResponseListener != null) {
                MSWisepadDeviceControllerResponseListener.Error e;
                try {
                    // Maps by constant name; a reader error with no constant of the same name
                    // becomes UNKNOWN.
                    e = MSWisepadDeviceControllerResponseListener.Error.valueOf(error.name());
                } catch (IllegalArgumentException ex) {
                    e = MSWisepadDeviceControllerResponseListener.Error.UNKNOWN;
                }
                controller.mMswipeWisepadDeviceControllerResponseListener.onError(e, message);
            }
        }

        /**
         * This and the callbacks below are left empty, so the reader events they stand for are
         * ignored.
         */
        @Override
        public void onReturnBarcode(String result) {
        }

        @Override
        public void onBarcodeReaderConnected() {
        }

        @Override
        public void onBarcodeReaderDisconnected() {
        }

        @Override
        public void onAudioAutoConfigCompleted(boolean b, java.lang.String s) {
        }

        @Override
        public void onAudioAutoConfigError(BBDeviceController.AudioAutoConfigError audioAutoConfigError) {
        }

        @Override
        public void onAudioAutoConfigProgressUpdate(double v) {
        }

        @Override
        public void onAudioDevicePlugged() {
        }

        @Override
        public void onAudioDeviceUnplugged() {
        }

        @Override
        public void onBTRequestPairing() {
        }

        @Override
        public void onBTReturnScanResults(java.util.List<android.bluetooth.BluetoothDevice> list) {
        }

        @Override
        public void onBTScanStopped() {
        }

        @Override
        public void onBTScanTimeout() {
        }

        @Override
        public void onBatteryLow(BBDeviceController.BatteryStatus batteryStatus) {
        }

        @Override
        public void onDeviceDisplayingPrompt() {
        }

        @Override
        public void onDeviceHere(boolean b) {
        }

        @Override
        public void onDeviceReset() {
        }

        @Override
        public void onEnterStandbyMode() {
        }

        @Override
        public void onNoAudioDeviceDetected() {
        }

        @Override
        public void onPowerButtonPressed() {
        }

        @Override
        public void onPowerDown() {
        }

        @Override
        public void onPrintDataCancelled() {
        }

        @Override
        public void onPrintDataEnd() {
        }

        @Override
        public void onRequestClearDisplay() {
        }

        @Override
        public void onRequestDisplayAsterisk(int i) {
        }

        @Override
        public void onRequestDisplayLEDIndicator(BBDeviceController.ContactlessStatus contactlessStatus) {
        }

        @Override
        public void onRequestDisplayText(BBDeviceController.DisplayText displayText) {
        }

        @Override
        public void onRequestFinalConfirm() {
        }

        @Override
        public void onRequestKeypadResponse() {
        }

        @Override
        public void onRequestOnlineProcess(java.lang.String s) {
        }

        @Override
        public void onRequestPinEntry(BBDeviceController.PinEntrySource pinEntrySource) {
        }

        @Override
        public void onRequestPrintData(int i, boolean b) {
        }

        @Override
        public void onRequestProduceAudioTone(BBDeviceController.ContactlessStatusTone contactlessStatusTone) {
        }

        @Override
        public void onRequestSelectApplication(java.util.ArrayList<java.lang.String> strings) {
        }

        @Override
        public void onRequestSetAmount() {
        }

        @Override
        public void onRequestStartEmv() {
        }

        @Override
        public void onRequestTerminalTime() {
        }

        @Override
        public void onReturnAccountSelectionResult(BBDeviceController.AccountSelectionResult accountSelectionResult, int i) {
        }

        @Override
        public void onReturnAmount(java.util.Hashtable<java.lang.String, java.lang.String> hashtable) {
        }

        @Override
        public void onReturnAmountConfirmResult(boolean b) {
        }

        @Override
        public void onReturnApduResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.Object> hashtable) {
        }

        @Override
        public void onReturnBatchData(java.lang.String s) {
        }

        @Override
        public void onReturnCAPKDetail(com.bbpos.bbdevice.CAPK capk) {
        }

        @Override
        public void onReturnCAPKList(java.util.List<com.bbpos.bbdevice.CAPK> list) {
        }

        @Override
        public void onReturnCAPKLocation(java.lang.String s) {
        }

        @Override
        public void onReturnCancelCheckCardResult(boolean b) {
        }

        @Override
        public void onReturnControlLEDResult(boolean b, java.lang.String s) {
        }

        @Override
        public void onReturnDisableAccountSelectionResult(boolean b) {
        }

        @Override
        public void onReturnDisableInputAmountResult(boolean b) {
        }

        @Override
        public void onReturnDisplayPromptResult(BBDeviceController.DisplayPromptResult displayPromptResult) {
        }

        @Override
        public void onReturnEmvCardDataResult(boolean b, java.lang.String s) {
        }

        @Override
        public void onReturnEmvCardNumber(boolean b, java.lang.String s) {
        }

        @Override
        public void onReturnEmvReport(java.lang.String s) {
        }

        @Override
        public void onReturnEmvReportList(java.util.Hashtable<java.lang.String, java.lang.String> hashtable) {
        }

        @Override
        public void onReturnEnableAccountSelectionResult(boolean b) {
        }

        @Override
        public void onReturnEnableInputAmountResult(boolean b) {
        }

        @Override
        public void onReturnEncryptDataResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.String> hashtable) {
        }

        @Override
        public void onReturnEncryptPinResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.String> hashtable) {
        }

        @Override
        public void onReturnFunctionKey(BBDeviceController.FunctionKey functionKey) {
        }

        @Override
        public void onReturnInjectSessionKeyResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.String> hashtable) {
        }

        @Override
        public void onReturnNfcDataExchangeResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.String> hashtable) {
        }

        @Override
        public void onReturnNfcDetectCardResult(BBDeviceController.NfcDetectCardResult nfcDetectCardResult, java.util.Hashtable<java.lang.String, java.lang.Object> hashtable) {
        }

        @Override
        public void onReturnPhoneNumber(BBDeviceController.PhoneEntryResult phoneEntryResult, java.lang.String s) {
        }

        @Override
        public void onReturnPinEntryResult(BBDeviceController.PinEntryResult pinEntryResult, java.util.Hashtable<java.lang.String, java.lang.String> hashtable) {
        }

        @Override
        public void onReturnPowerOffIccResult(boolean b) {
        }

        @Override
        public void onReturnPowerOnIccResult(boolean b, java.lang.String s, java.lang.String s1, int i) {
        }

        @Override
        public void onReturnPrintResult(BBDeviceController.PrintResult printResult) {
        }

        @Override
        public void onReturnReadAIDResult(java.util.Hashtable<java.lang.String, java.lang.Object> hashtable) {
        }

        @Override
        public void onReturnReadGprsSettingsResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.Object> hashtable) {
        }

        @Override
        public void onReturnReadTerminalSettingResult(java.util.Hashtable<java.lang.String, java.lang.Object> hashtable) {
        }

        @Override
        public void onReturnReadWiFiSettingsResult(boolean b, java.util.Hashtable<java.lang.String, java.lang.Object> hashtable) {
        }

        @Override
        public void onReturnRemoveCAPKResult(boolean b) {
        }

        @Override
        public void onReturnReversalData(java.lang.String s) {
        }

        @Override
        public void onReturnSetPinPadButtonsResult(boolean b) {
        }

        @Override
        public void onReturnUpdateAIDResult(java.util.Hashtable<java.lang.String, BBDeviceController.TerminalSettingStatus> hashtable) {
        }

        @Override
        public void onReturnUpdateCAPKResult(boolean b) {
        }

        @Override
        public void onReturnUpdateGprsSettingsResult(boolean b, java.util.Hashtable<java.lang.String, BBDeviceController.TerminalSettingStatus> hashtable) {
        }

        @Override
        public void onReturnUpdateTerminalSettingResult(BBDeviceController.TerminalSettingStatus terminalSettingStatus) {
        }

        @Override
        public void onReturnUpdateWiFiSettingsResult(boolean b, java.util.Hashtable<java.lang.String, BBDeviceController.TerminalSettingStatus> hashtable) {
        }

        @Override
        public void onReturnVasResult(BBDeviceController.VASResult vasResult, java.util.Hashtable<java.lang.String, java.lang.Object> hashtable) {
        }

        @Override
        public void onSerialConnected() {
        }

        @Override
        public void onSerialDisconnected() {
        }

        @Override
        public void onSessionError(BBDeviceController.SessionError sessionError,                 java.lang.String s) {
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

        @Override
        public void onWaitingForCard(BBDeviceController.CheckCardMode checkCardMode) {
        }

        @Override
        public void onWaitingReprintOrPrintNext() {
        }
    }

    /** NFC card events of the terminal's contactless reader. */
    public static class NfcCardCallback {
        /**
         * Holds only the service; startNfcDetection hands it to NfcTimeoutTask.
         */
        final MSWisepadDeviceController controller;

        NfcCardCallback(MSWisepadDeviceController controller) {
            this.controller = controller;
        }
    }

    /**
     * Terminal (Welbera) card events: the questions of either EMV kernel build. The card's choices
     * are accepted (first application); the PIN goes to the PIN pad; "go online" (3) hands the card
     * data to the listener.
     */
    public static class DeviceEventListener implements AsyncEmvCallback, com.welbera.smartposapi.emv2.AsyncEmvCallback {
        final MSWisepadDeviceController controller;

        DeviceEventListener(MSWisepadDeviceController controller) {
            this.controller = controller;
        }

        @Override
        public void processResult(int result) {
            if (result == 3) {
                // Reads three tags at once, PAN (5A), expiry (5F24) and cardholder name (5F20),
                // each stored only when the kernel returns it.
                Map<String, String> tags = controller.kernelData("5A5F245F20");
                if (tags.get("5A") != null) {
                    // The 'F' padding is removed from the PAN as in startPinEntry.
                    controller.cardData.put("pan", tags.get("5A").replace("F", ""));
                }
                if (tags.get("5F24") != null) {
                    // Keeps the first four hex digits of the expiry value; a six-digit value loses
                    // its last two.
                    controller.cardData.put("expiryDate", tags.get("5F24").substring(0, 4));
                }
                if (tags.get("5F20") != null) {
                    // The name bytes are turned into text and trimmed of padding spaces.
                    controller.cardData.put("cardholderName", StringUtil.hexStr2Str(tags.get("5F20")).trim());
                }
                controller.cardData.put("cardScheme", "ICC");
                SdkConfig.cardSchemeResult = MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS.ICC_CARD;
                // OnlineProcessTask runs on the main thread, after cardData and the static scheme
                // are set.
                controller.mainHandler.post(new OnlineProcessTask(this));
            } else if (controller.getTransactionState() != WisePadTransactionState.WisePadTransactionState_Pin_Entry_Results) {
                // a cancelled or failed PIN entry has been reported by the PIN pad's listener
                controller.sendAction(5020);
            }
        }

        @Override
        public void getPin(int type, int leftTimes, EmvL2.GetPinHandler handler) {
            // Kept so onPinEntered can answer it with the PIN block once the PIN pad returns.
            controller.getPinHandler = handler;
            controller.startPinEntry();
        }

        @Override
        public void getPin(int tag, int ecFlag, com.welbera.smartposapi.emv2.EmvL2.GetPinHandler handler) {
            // The welbera kernel's handler, kept and answered the same way in onPinEntered.
            controller.welberaGetPinHandler = handler;
            controller.startPinEntry();
        }

        @Override
        public void panCofirm(byte[] pan, EmvL2.PanConfirmHandler handler) {
            // Like most handlers below, this one answers at once with a fixed value; only the
            // getPin handlers wait, for the PIN pad.
            handler.onPanConfirm(0);
        }

        @Override
        public void termRiskManager(byte[] pan, int panSn, EmvL2.TermRiskManageHandler handler) {
            handler.onTermRiskManager(0, 0);
        }

        @Override
        public void confirmTransType(byte[] transName, int transType, EmvL2.ConfirmTransTypeHandler handler) {
            handler.onConfirmTransType(0);
        }

        @Override
        public void aidSelect(EmvAidCandidate[] candidates, int size, EmvL2.AidSelectHandler handler) {
            // 0 takes the first candidate whatever size is.
            handler.onAidSelect(0);
        }

        @Override
        public void certConfirm(int certType, byte[] certInfo, EmvL2.CertConfirmHandler handler) {
            handler.onCertConfirm(0);
        }

        @Override
        public void accountTypeSelect(EmvL2.AccountTypeSelectHandler handler) {
            handler.onAccountType(0);
        }

        @Override
        public void issuerReference(byte[] data, EmvL2.IssuerReferenceHandler handler) {
            handler.onIssuerReference(0);
        }

        @Override
        public void lcdMsg(byte[] msg, byte[] lang, boolean fAutoCancel, int timeout, EmvL2.LcdMsgHandler handler) {
            handler.onLcdMsg(0);
        }

        @Override
        public void confirmEC(EmvL2.ConfirmEcHandler handler) {
            handler.onConfirmEc(0);
        }

        @Override
        public void aidSelect(String[] appList, com.welbera.smartposapi.emv2.EmvL2.AidSelectHandler handler) {
            // The welbera kernel gets the first application as well.
            handler.onAidSelect(0);
        }

        @Override
        public void accountTypeSelect(com.welbera.smartposapi.emv2.EmvL2.AccountTypeSelectHandler handler) {
            // This kernel's account type answer is 1, where the other kernel's handler gets 0.
            handler.onAccountType(1);
        }

        @Override
        public void panConfirm(byte[] pan, com.welbera.smartposapi.emv2.EmvL2.PanConfirmHandler handler) {
            handler.onPanConfirm(0);
        }

        @Override
        public void certConfirm(byte[] certType, byte[] certInfo, com.welbera.smartposapi.emv2.EmvL2.CertConfirmHandler handler) {
            handler.onCertConfirm(0);
        }

        @Override
        public void lcdMsg(byte[] msg, byte[] promptString, boolean isInput, int timeout,
                           com.welbera.smartposapi.emv2.EmvL2.LcdMsgHandler handler) {
            // Likewise lcdMsg is answered with 1 here and with 0 in the other kernel's handler.
            handler.onLcdMsg(1);
        }

        @Override
        public void confirmEC(com.welbera.smartposapi.emv2.EmvL2.ConfirmEcHandler handler) {
            handler.onConfirmEc(0);
        }

        @Override
        public void issuerReference(byte[] field55, com.welbera.smartposapi.emv2.EmvL2.IssuerReferenceHandler handler) {
            handler.onIssuerReference(0);
        }

        @Override
        public void termRiskManager(byte[] track2, int random, com.welbera.smartposapi.emv2.EmvL2.TermRiskManageHandler handler) {
            // Both kernels' risk management handlers get 0, 0.
            handler.onTermRiskManager(0, 0);
        }
    }
}
