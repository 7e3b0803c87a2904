/*
 * Drives a Bluetooth card reader on behalf of an Activity. Each public operation stores its
 * listener or callback in a field, then starts a new thread whose task makes blocking reader
 * calls. The task hands its result back through runOnUiThread, so listener code runs on the UI
 * thread. Each listener lives in a single field, so starting a second operation of the same kind
 * replaces the listener the first one will report to.
 */
package com.dramevik.welbera;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import com.dramevik.welbera.util.CommandFlags;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WelberaDevice {

    /**
     * Package-visible because ReadDetailsTask sends its request through it directly. The SDK
     * manager is given this same instance.
     */
    com.cardreader.protocol.BluetoothService bluetoothService;
    private boolean receiverRegistered = false;
    /**
     * ResultDispatchTask reads this on the UI thread, so it must be set before a result is
     * dispatched. startTransaction sets it before starting its thread.
     */
    com.dramevik.welbera.listener.OperationListener operationListener;
    com.dramevik.welbera.listener.CommandListener commandListener;
    private String deviceAddress;
    private String deviceName;
    com.dramevik.welbera.listener.CardReadListener cardReadListener;
    com.dramevik.welbera.listener.ResponseCallback responseCallback;
    private com.cardreader.core.SdkManager sdkManager;
    private BroadcastReceiver stateReceiver = new StateChangeReceiver(this);
    private Activity activity;

    public WelberaDevice(Activity activity) {
        this.activity = activity;
        bluetoothService = new com.cardreader.protocol.BluetoothService(activity);
        sdkManager = new com.cardreader.core.SdkManager();
        sdkManager.setBluetoothService(bluetoothService);
    }

    /**
     * There are two posting routes. postStatus and postResult wrap their arguments in their own
     * tasks, while dispatchStatus and dispatchResult use StatusDispatchTask and
     * ResultDispatchTask. The callbacks, disconnectDevice and ReadDetailsTask use the first pair;
     * CardReadTask uses the second.
     */
    void postStatus(int statusCode, String statusMessage) {
        activity.runOnUiThread(new PostStatusTask(this,statusCode, statusMessage));
    }
    void postResult(int code, String message, String data) {
        activity.runOnUiThread(new UpdateProgressListener(this,code, message, data));

    }
    /**
     * Sends the read-card command and returns its first reply as strings. On success there are
     * three slots: "200", "Success" and the reply from CardDataFormatter.formatHex. On a library
     * error there are only two, a numeric code and a message, so callers must check slot 0 before
     * touching slot 2. An empty reply leaves all three slots empty.
     */
    String[] readCardData(int cardSource, int timeoutSecond) {
        String responseHex = "";
        String[] txnIDs = new String[]{"", "", ""};
        // The timeout is placed in front as two decimal digits, so at most 99 seconds; the date
        // format drops the century, for example 20240101120000 becomes 240101120000.
        String readCard = String.format(Locale.US, "%02d", Math.min(timeoutSecond, 99)) + "000000000005" + new SimpleDateFormat("yyyyMMddHHmmss",
                Locale.getDefault()).format(new Date()).substring(2) + "00000000";
        // flags is a static field, so it is rebuilt from zero on every call. It always gets 1,
        // then 128 for source 0, 128 and 64 for source 2, 64 for source 3, and nothing more for
        // any other value. For example, source 2 gives 1 | 128 | 64 = 193.
        CommandFlags.flags = 0;
        CommandFlags.flags |= 1;
        switch (cardSource) {
            case 0:
                CommandFlags.flags |= 128;
                break;
            case 2:
                CommandFlags.flags |= 128;
                CommandFlags.flags |= 64;
                break;
            case 3:
                CommandFlags.flags |= 64;
                break;
        }
        // The command digits are the two-digit timeout, twelve fixed digits, the twelve-digit
        // timestamp and eight zeros, 34 in all. The flags go in as the first argument.
        com.cardreader.protocol.CommandRequest request = new com.cardreader.protocol.CommandRequest(CommandFlags.flags, (byte) 0,
                com.cardreader.bluetooth.util.HexUtil.toBytes(readCard));
        while (true) {
            byte[] data;
            try {
                // execute gets the unclamped timeoutSecond, so 120 puts "99" in the command but
                // passes 120 here.
                data = bluetoothService.execute(request, timeoutSecond);
            } catch (com.cardreader.bluetooth.exceptions.CommunicationException e) {
                return new String[]{"300", "Unknown Exception"};
            } catch (com.cardreader.bluetooth.exceptions.DeviceException e) {
                String[] errMsg = new String[]{"", ""};
                // Library codes map the same way as in ReadDetailsTask: -301, -101 and any
                // unlisted code all become "500".
                switch (e.getCode()) {
                    case -701:
                        errMsg[0] = "" + 701;
                        errMsg[1] = "Bluetooth disconnected";
                        break;
                    case -601:
                        errMsg[0] = "" + 601;
                        errMsg[1] = "Parsing data timeout";
                        break;
                    case -301:
                        errMsg[0] = "" + 500;
                        errMsg[1] = "Unknown Exception";
                        break;
                    case -201:
                        errMsg[0] = "" + 201;
                        errMsg[1] = "Device busy";
                        break;
                    case -101:
                        errMsg[0] = "" + 500;
                        errMsg[1] = "Unknown Exception";
                        break;
                    case 65535:
                        errMsg[0] = "" + 65535;
                        errMsg[1] = "Data parsing failed";
                        break;
                    default:
                        errMsg[0] = "" + 500;
                        errMsg[1] = "Unknown Exception";
                }

                return errMsg;
            } catch (com.cardreader.protocol.exceptions.IncompleteFrameException e) {
                // An incomplete frame is not an error here. The same request is sent again until a
                // full reply or another exception arrives.
                responseHex += com.cardreader.bluetooth.util.HexUtil.toHex(e.getData()) + "\n";
                continue;
            } catch (com.cardreader.protocol.exceptions.CardReadException e) {
                String[] errMsg = new String[]{"", ""};
                switch (e.getCode()) {
                    case 25856:
                        errMsg[0] = "" + 25856;
                        errMsg[1] = "Read card invalid";
                        break;
                    case 37376:
                        errMsg[0] = "" + 37376;
                        errMsg[1] = "Read card timeout";
                        break;
                    case 37632:
                        errMsg[0] = "" + 37632;
                        errMsg[1] = "Read Card fail";
                        break;
                    default:
                        errMsg[0] = "" + 400;
                        errMsg[1] = "Unknown Exception";
                }

                return errMsg;
            }
            // An empty response still returns the initial array with an empty code, which the
            // caller reports as an unknown exception.
            if (data != null && data.length != 0) {
                txnIDs[2] += com.dramevik.welbera.util.CardDataFormatter.formatHex(data);
                txnIDs[1] = "Success";
                txnIDs[0] = "200";
            }
            return txnIDs;
        }
    }

    /**
     * Fetches the card data after a successful read and appends it to responseData[2], changing
     * the caller's array in place and returning it. responseData needs at least three slots, as
     * readCardData's success array has. An empty reply returns the array unchanged and still
     * marked 200, so the caller reports success with only the read data. Errors return a new
     * two-slot array and leave the caller's array alone.
     */
    String[] processResponse(String[] responseData, int timeout) {
        String responseHex = "";
        String responseText = "";
        com.cardreader.protocol.CardDataRequest request = new com.cardreader.protocol.CardDataRequest((byte) 0);
        while (true) {
            byte[] data;
            try {
                // timeout here is the sendBack value given to startTransaction, not the read
                // timeout.
                data = bluetoothService.execute(request, timeout);
            } catch (com.cardreader.bluetooth.exceptions.CommunicationException e) {
                return new String[]{"300", "Unknown Exception"};
            } catch (com.cardreader.bluetooth.exceptions.DeviceException e) {
                String[] errMsg = new String[]{"", ""};
                switch (e.getCode()) {
                    case -701:
                        errMsg[0] = "" + 701;
                        errMsg[1] = "Bluetooth disconnected";
                        break;
                    case -601:
                        errMsg[0] = "" + 601;
                        errMsg[1] = "Parsing data timeout";
                        break;
                    case -301:
                        errMsg[0] = "" + 500;
                        errMsg[1] = "Unknown Exception";
                        break;
                    case -201:
                        errMsg[0] = "" + 201;
                        errMsg[1] = "Device busy";
                        break;
                    case -101:
                        errMsg[0] = "" + 500;
                        errMsg[1] = "Unknown Exception";
                        break;
                    case 65535:
                        errMsg[0] = "" + 65535;
                        errMsg[1] = "Data parsing failed";
                        break;
                    default:
                        errMsg[0] = "" + 500;
                        errMsg[1] = "Unknown Exception";
                }

                return errMsg;
            } catch (com.cardreader.protocol.exceptions.IncompleteFrameException e) {
                responseHex += com.cardreader.bluetooth.util.HexUtil.toHex(e.getData()) + "\n";
                continue;
            } catch (com.cardreader.protocol.exceptions.CardReadException e) {
                String[] errMsg = new String[]{"", ""};
                switch (e.getCode()) {
                    case 25856:
                        errMsg[0] = "" + 25856;
                        errMsg[1] = "Read card invalid";
                        break;
                    case 37376:
                        errMsg[0] = "" + 37376;
                        errMsg[1] = "Read card timeout";
                        break;
                    case 37632:
                        errMsg[0] = "" + 37632;
                        errMsg[1] = "Read Card fail";
                        break;
                    default:
                        errMsg[0] = "" + 400;
                        errMsg[1] = "Unknown Exception";
                }

                return errMsg;
            }
            if (data != null && data.length != 0) {
                responseText = com.dramevik.welbera.util.CardDataFormatter.formatText(data);
                // Appended directly after the hex from readCardData, with no separator.
                responseData[2] += responseText;
                responseData[1] = "Success";
                responseData[0] = "200";
            }
            return responseData;
        }
    }

    final void dispatchStatus(int code, String message) {
        activity.runOnUiThread(new StatusDispatchTask(this,code, message));
    }

    /**
     * CardReadTask reports every outcome through this, so listener code never runs on its worker
     * thread.
     */
    final void dispatchResult(int code, String message, String data) {
        activity.runOnUiThread(new ResultDispatchTask(this,code, message, data));
    }

    final boolean isDeviceConnected() {
        return com.a.bluetooth.BluetoothClient.getInstance(activity).isConnected();
    }

    final void connectDevice() {
        // Uses the name and address stored by startDeviceConnection, so that call must come first.
        // The outcome arrives later through ConnectCallback as status 1 or 2.
        com.a.bluetooth.BluetoothClient.getInstance(activity).connectAsync(deviceName, deviceAddress, new ConnectCallback(this));
    }

    final void registerStateReceiver() {
        // The flag keeps the receiver registered at most once. The adapter state-change action is
        // the only one it listens for.
        if (!receiverRegistered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
            activity.registerReceiver(stateReceiver, intentFilter);
            receiverRegistered = true;
        }
    }

    final void unregisterStateReceiver() {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so the flag is checked first.
        if (receiverRegistered) {
            activity.unregisterReceiver(stateReceiver);
            receiverRegistered = false;
        }
    }

    public int getConnectionState() {
        // 1 and 2 match the status codes reported for connected and disconnected.
        return com.a.bluetooth.BluetoothClient.getInstance(activity).isConnected() ? 1 : 2;
    }

    public void startTransaction(int cardSelection, int timeout, int sendBack, com.dramevik.welbera.listener.OperationListener listener) {
        operationListener = listener;
        // cardSelection picks the flag bits, timeout becomes the read timeout, and sendBack
        // becomes the wait for the card-data fetch.
        Thread thread = new Thread(new CardReadTask(this,cardSelection, timeout, sendBack));
        thread.start();
    }

    public void sendCommand(int type, byte[] data, com.dramevik.welbera.listener.CommandListener listener) {
        commandListener = listener;
        Thread thread = new Thread(new UploadInfoThread(this,type, data));
        thread.start();
    }

    public void disconnectDevice(com.dramevik.welbera.listener.ResponseCallback callback) {
        responseCallback = callback;
        // When nothing is connected, no disconnect is attempted and status 2 is posted at once.
        if (isDeviceConnected()) {
            com.a.bluetooth.BluetoothClient.getInstance(activity).disconnectAsync(new DisconnectCallback(this));
        } else {
            postStatus(2, "Device not connected");
        }

    }

    public void readCard(com.dramevik.welbera.listener.CardReadListener listener) {
        cardReadListener = listener;
        Thread thread = new Thread(new ReadDetailsTask(this));
        thread.start();
    }

    public void startDeviceConnection(String deviceAddress, String deviceName, com.dramevik.welbera.listener.ResponseCallback callback) {
        // All three are stored before start(), which makes them visible to the new thread.
        this.deviceAddress = deviceAddress;
        this.deviceName = deviceName;
        this.responseCallback = callback;
        Thread thread = new Thread(new DownloadThread(this));
        thread.start();
    }


}
