/*
 * Keeps one RFCOMM connection to a paired device and exchanges framed messages over it. connect
 * checks the adapter, address and bond state, opens the socket and registers a broadcast receiver
 * that tears the link down when that device's ACL link drops. send wraps data with FrameCodec and
 * writes it; receive polls the input stream until a whole frame arrives and then decodes it.
 * Failures are not thrown: a failing call returns false or null and leaves errorCode and
 * errorMessage for the caller or ConnectThread to read. ConnectThread, DisconnectThread and both
 * receivers read and write these same fields, which carry the connection state between calls.
 */
package com.a.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.device.bluetooth.exception.DataParseException;
import com.a.callback.BluetoothCallbacks;
import com.device.common.util.ByteUtil;
import com.device.common.util.LogUtil;
import com.device.protocol.FrameCodec;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 蓝牙配对相关
 */
@SuppressLint("DefaultLocale")
public class BluetoothClient {

    /**
     * Fixed service-record UUID passed when creating the RFCOMM socket, both in connect and in the
     * bond receiver; the device must offer a service under this UUID for socket.connect to
     * succeed.
     */
    private static final UUID serialUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    Context context;
    /**
     * Created with the client, but disconnect sets it to null after unregistering, so
     * registerAclReceiver builds a fresh one for the next connection.
     */
    AclDisconnectReceiver aclReceiver = new AclDisconnectReceiver();
    BluetoothSocket socket;
    BondStateReceiver bondReceiver;
    BluetoothCallbacks.ConnectListener listener;
    /**
     * errorCode is written only on failures and never cleared on success, so it is meaningful only
     * right after a call returned false or null; ConnectThread branches on it.
     */
    int errorCode;
    String errorMessage = "";
    /**
     * Set by connect and the bond receiver, cleared by both disconnect paths and the ACL receiver;
     * send and receive test socket instead of this flag.
     */
    boolean connected = false;
    String deviceName = "";
    /**
     * macAddress is stored before pairing is checked, so after a 61449 failure the bond and ACL
     * receivers still match the requested device.
     */
    String macAddress = "";
    private static volatile BluetoothClient instance;
    private InputStream inputStream = null;
    private OutputStream outputStream = null;
    /**
     * True only while receive is running; send refuses to start then unless idle is set.
     */
    private boolean reading = false;
    /**
     * Holds the payload decoded by the last successful receive, which is also what that receive
     * returned.
     */
    public byte[] lastData = null;
    /**
     * Cleared at the start of every send and set at the end of a successful receive, so it reports
     * a frame received after the last send.
     */
    private boolean received = false;
    private boolean idle = false;

    /**
     * Returns the single shared client, creating it on first use; the context argument only
     * matters for that first creation and is ignored afterwards.
     */
    public static BluetoothClient getInstance(Context context) {
        if (null == instance) {
            instance = new BluetoothClient(context);
        }
        return instance;
    }

    private BluetoothClient(Context context) {
        // Only the application context is kept, so the long-lived instance does not hold the
        // caller's Activity or Service, and receivers are registered against the application.
        this.context = context.getApplicationContext();
    }

    //异步
    public void connectAsync(final String deviceName,
                             final String macAddress,
                             final BluetoothCallbacks.ConnectListener listener) {
        // Runs connect on a new thread; the outcome arrives on the listener, later and from
        // BondStateReceiver if pairing has to happen first.
        new ConnectThread(this,listener,deviceName,macAddress).start();
    }

    //异步
    public void disconnectAsync(final BluetoothCallbacks.DisconnectListener listener) {
        // Closes the link on a new thread and calls listener.onDisconnect when done.
        new DisconnectThread(this,listener).start();
    }

    /**
     * @param deviceName 设备名称
     * @param macAddress mac地址
     * @return 是否成功
     */
    public boolean connect(String deviceName, String macAddress) {

        //如果已经连接，对比一下  如果是同一个设备，直接返回true
        if (connected) {
            // Connecting again to the same address is an immediate success; a different address
            // fails with 61448 and leaves the current link untouched.
            if (this.macAddress.equals(macAddress)) {
                LogUtil.log("device has connected", "", Thread.currentThread().getStackTrace());
                return true;
            }
            LogUtil.log("has connected other device,please disconnect first", "", Thread.currentThread().getStackTrace());
            errorCode = 61448;
            errorMessage = "has connected other device,please disconnect first";
            return false;
        }

        // Stored before the adapter and bond checks, so these hold the requested device even when
        // connect fails further down.
        this.deviceName = deviceName;
        this.macAddress = macAddress;

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (null == adapter) {
            LogUtil.log("no bluetooth adapt", "", Thread.currentThread().getStackTrace());
            errorCode = 61440;
            errorMessage = "no bluetooth adapt";
            connected = false;
            return false;
        } else if (!adapter.isEnabled()) {
            LogUtil.log("bluetooth adapt state off", "", Thread.currentThread().getStackTrace());
            errorCode = 61447;
            errorMessage = "bluetooth adapt state off";
            connected = false;
            return false;
        }


        BluetoothDevice device;
        try {
            // getRemoteDevice throws for a malformed address string, for example one not in
            // XX:XX:XX:XX:XX:XX form; that case is reported as 61446.
            device = adapter.getRemoteDevice(macAddress);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log("bluetooth" + " mac error:" + macAddress, "", Thread.currentThread().getStackTrace());
            errorCode = 61446;
            errorMessage = "bluetooth" + " mac error:" + macAddress;
            connected = false;
            return false;
        }

        // An ongoing discovery scan slows down RFCOMM connections, so it is stopped before
        // connecting.
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }

        // An unbonded device fails here with 61449; ConnectThread reacts to that code by starting
        // pairing and leaving the rest of the connection to BondStateReceiver.
        if (device.getBondState() == BluetoothDevice.BOND_NONE) {
            LogUtil.log(" device not paired", "", Thread.currentThread().getStackTrace());
            errorCode = 61449;
            errorMessage = " device not paired";
            return false;
        }

        try {
            socket = device.createInsecureRfcommSocketToServiceRecord(serialUuid);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log("create rfcomm fail", "", Thread.currentThread().getStackTrace());
            errorCode = 61441;
            errorMessage = "create rfcomm fail";
            connected = false;
            return false;
        }

        try {
            // Blocks until the link is up or fails; any IOException here, not only a timeout, is
            // reported as 61442.
            socket.connect();
        } catch (IOException e) {
            LogUtil.log("connect timeout", "", Thread.currentThread().getStackTrace());
            LogUtil.log("phone model:" + android.os.Build.MODEL, "", Thread.currentThread().getStackTrace());
            e.printStackTrace();
            errorCode = 61442;
            errorMessage = "connect timeout";
            connected = false;
            return false;
        }

        // Every path that reaches this check has assigned socket, so the success branch runs;
        // registering the ACL receiver lets a dropped link reset connected.
        if (null != socket) {
            errorMessage = "";
            LogUtil.log("connect success", "", Thread.currentThread().getStackTrace());
            connected = true;
            registerAclReceiver();
            return true;
        } else {
            errorCode = 61444;
            errorMessage = "device is not connected";
            LogUtil.log("device is not connected", "", Thread.currentThread().getStackTrace());
            connected = false;
            return false;
        }


    }

    /**
     * Encodes data with FrameCodec and writes it in one write and flush, returning false with
     * errorMessage set on any failure. The streams are kept in fields so that disconnect can close
     * them later.
     */
    public boolean send(byte[] data) {
        received = false;
        if (data == null) {
            errorMessage = "send data null";
            return false;
        }
        if (null == socket) {
            errorMessage = "device is not connected";
            return false;
        }

        // Blocked while a receive is in progress unless idle is true.
        if (!idle && reading) {
            errorMessage = "communication is busy";
            return false;
        }

        LogUtil.log("bluetoothSend", "", Thread.currentThread().getStackTrace());

        try {
            outputStream = socket.getOutputStream();
        } catch (IOException e) {
            e.printStackTrace();
            errorCode = 61443;
            errorMessage = "get output stream fail";
            return false;
        }
        if (null == outputStream) {
            errorMessage = "bluetooth output stream null";
            return false;
        }
        try {
            inputStream = socket.getInputStream();
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = 61443;
            errorMessage = "get input stream fail";
            return false;
        }

        int data_length;
        try {
            data_length = inputStream.available();
        } catch (Exception e) {
            e.printStackTrace();
            errorMessage = "read error";
            return false;
        }

        // Before writing, one chunk of up to 2048 bytes already waiting in the stream is read and
        // dropped, so leftovers from an earlier exchange are not read by the next receive;
        // anything beyond that chunk stays buffered.
        if (0 != data_length) {
            byte[] buf = new byte[2048];
            try {
                data_length = inputStream.read(buf, 0, buf.length);
            } catch (IOException e) {
                e.printStackTrace();
                errorMessage = "read fail";
                LogUtil.log("test read fail", "", Thread.currentThread().getStackTrace());
                return false;
            }
            if (data_length > 0) {
                byte[] receive_data = new byte[data_length];
                System.arraycopy(buf, 0, receive_data, 0, data_length);
            } else {
                LogUtil.log("dataLength length:" + data_length, "", Thread.currentThread().getStackTrace());
            }
        }

        // send does not wait for a reply; the caller must call receive to get one.
        byte[] sendData = FrameCodec.encode(data);

        LogUtil.log("bluetoothSend:" + ByteUtil.toHexString(FrameCodec.encode(data)), "", Thread.currentThread().getStackTrace());

        try {
            outputStream.write(sendData);
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            errorMessage = "write fail";
            return false;
        }

        errorMessage = "";
        return true;
    }

    /**
     * Waits up to timeout_s seconds for one complete frame, decodes it with FrameCodec and returns
     * the payload, or null with errorMessage set. available() is polled every 50 ms so read never
     * blocks on an empty stream; for example timeout_s = 2 gives a deadline of start_time + 2000
     * ms, shared by the first read and all follow-up chunks.
     */
    public byte[] receive(int timeout_s) {
        // Zero or negative timeouts are rejected before the socket is touched.
        if (timeout_s <= 0) {
            errorMessage = "timeout error";
            return null;
        }
        byte[] receivedData = null;
        if (null == socket) {
            errorMessage = "device is not connected";
            return null;
        }

        try {
            inputStream = socket.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
            errorCode = 61443;
            errorMessage = "get input stream fail";
            return null;
        }

        if (null == inputStream) {
            errorMessage = "bluetooth input stream null";
            return null;
        }

        long start_time = System.currentTimeMillis();
        // Every return below clears reading again, so send is blocked only while this method runs.
        reading = true;

        LogUtil.log("bluetoothRecv", "", Thread.currentThread().getStackTrace());

        while (null != socket && null != inputStream) {
            // Elapsed milliseconds are compared with the timeout in milliseconds; once that passes
            // with no data, the call fails with "read timeout".
            if (System.currentTimeMillis() - start_time < timeout_s * 1000) {
                int data_length;
                try {
                    data_length = inputStream.available();
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMessage = "read error";
                    reading = false;
                    return null;
                }
                if (0 == data_length) {
                    try {
                        // With no bytes waiting, sleep 50 ms and poll again; an interrupt simply
                        // polls again at once.
                        Thread.sleep(50);
                        continue;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        continue;
                    }
                } else {
                    // First chunk of at most 4096 bytes; this buffer also collects the follow-up
                    // chunks, so a frame longer than 4096 bytes is rejected.
                    byte[] buf = new byte[4096];
                    try {
                        data_length = inputStream.read(buf, 0, buf.length);

                        LogUtil.log("dataLength:" + data_length, "", Thread.currentThread().getStackTrace());

                    } catch (Exception e) {
                        e.printStackTrace();
                        errorMessage = "read fail";
                        reading = false;
                        return null;
                    }
                    // -1 means the stream has ended, which is treated as a broken link.
                    if (data_length == -1) {
                        errorMessage = "input stream buffer error";
                        reading = false;
                        return null;
                    } else {
                        byte[] receive_data = new byte[data_length];
                        System.arraycopy(buf, 0, receive_data, 0, data_length);

                        // Reads follow-up chunks until the length field matches the byte count.
                        // Example: the first read gives 8 bytes whose length field says 10, so 16
                        // bytes are needed; an 8-byte readChunk makes data_length 16 and the loop
                        // ends. More bytes than expected also fail the check, and reading goes on
                        // until the deadline.
                        while (!isCompleteFrame(receive_data)) {

                            LogUtil.log("bluetoothRecv:" + ByteUtil.toHexString(buf), "", Thread.currentThread().getStackTrace());

                            LogUtil.log("not complete", "", Thread.currentThread().getStackTrace());
                            // readChunk waits against the same absolute deadline, so the whole
                            // frame must arrive within timeout_s.
                            byte[] left = readChunk(start_time + timeout_s * 1000L);
                            if (null == left) {
                                errorMessage = "bluetooth received data imcomplete";
                                reading = false;
                                return null;
                            } else {
                                // Rejects a chunk that would not fit in the space left in buf; for
                                // example with 4000 bytes held, a 200-byte chunk exceeds the 96
                                // bytes left.
                                if (left.length > buf.length - data_length) {
                                    errorMessage = "bluetooth received data too long";
                                    reading = false;
                                    return null;
                                }
                                System.arraycopy(left, 0, buf, data_length, left.length);
                                data_length += left.length;
                                receive_data = new byte[data_length];
                                System.arraycopy(buf, 0, receive_data, 0, data_length);
                            }
                        }
                        // Copies only the filled part of buf and leaves the loop holding one
                        // complete raw frame.
                        receivedData = new byte[data_length];
                        System.arraycopy(buf, 0, receivedData, 0, data_length);
                        break;
                    }
                }
            } else {
                LogUtil.log("read timeout", "", Thread.currentThread().getStackTrace());
                errorMessage = "read timeout";
                reading = false;
                return null;
            }
        }
        // Reached when the loop ends with no frame because socket or inputStream became null,
        // which both disconnect paths do to socket.
        if (null == socket || null == inputStream) {
            errorMessage = "device is not connected";
            reading = false;
            return null;
        }
        errorMessage = "";
        try {
            // decode turns the raw frame into its payload; a DataParseException makes the whole
            // receive fail.
            lastData = FrameCodec.decode(receivedData);
        } catch (DataParseException e) {
            e.printStackTrace();
            errorMessage = "parse receive data fail";
            reading = false;
            return null;
        }

        // reading is still true at this point, so received is set to show a frame came back after
        // the last send.
        if (reading) {
            received = true;
        }
        reading = false;

        LogUtil.log("bluetooth recv:" + ByteUtil.toHexString(lastData), "", Thread.currentThread().getStackTrace());

        return lastData;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * A raw frame counts as complete when it has at least 6 bytes and the length value that
     * ByteUtil.toInt builds from bytes 3 and 2 equals the total length minus 6. Example: a 14-byte
     * buffer is complete only when that value is 8.
     */
    public boolean isCompleteFrame(byte[] receive_data) {
        if (receive_data == null || receive_data.length < 6)
            return false;
        int packetLength = ByteUtil.toInt(receive_data[3], receive_data[2]);
        if (packetLength != receive_data.length - 6) {
            Log.i("receive", "need receive again");
            return false;
        } else {
            Log.i("receive", "receive complete");
            return true;
        }
    }

    /**
     * Polls every 50 ms until input is available or the absolute deadline passes, then reads one
     * chunk of at most 1024 bytes. Returns null on timeout, interrupt, I/O error or end of stream;
     * a timeout leaves errorMessage unchanged so that receive sets its own.
     */
    private byte[] readChunk(long deadline) {
        byte[] inputData = null;

        byte[] buf = new byte[1024];
        int len = 0;
        try {
            while (0 == inputStream.available()) {
                if (System.currentTimeMillis() >= deadline) {
                    return null;
                }
                Thread.sleep(50);
            }
            len = inputStream.read(buf, 0, buf.length);

        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            errorMessage = "read fail";
            return null;
        }
        if (len == -1) {
            errorMessage = "input stream buffer error";
            return null;
        } else {
            inputData = new byte[len];
            System.arraycopy(buf, 0, inputData, 0, inputData.length);
        }

        return inputData;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Clears the device fields, closes both streams and the socket, unregisters the ACL receiver
     * and marks the client disconnected. It returns true in every case, including when no socket
     * exists; if a close throws, it returns at once, so the receiver and connected keep their old
     * values.
     */
    public boolean disconnect() {
        deviceName = "";
        macAddress = "";
        errorMessage = "";
        if (null == socket) {
            connected = false;
            LogUtil.log("socket == null", "", Thread.currentThread().getStackTrace());
            return true;
        }

        try {
            // Streams are closed before the socket, and the fields are set to null only after all
            // three closes succeed; a null inputStream also ends a receive loop running on another
            // thread.
            if (null != outputStream)
                outputStream.close();
            if (null != inputStream)
                inputStream.close();
            socket.close();
            outputStream = null;
            inputStream = null;
            socket = null;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }

        // Unregistering a receiver that is not registered throws IllegalArgumentException; that is
        // caught and the field is nulled either way, so the next connection creates a new
        // receiver.
        if (null != aclReceiver) {
            try {
                context.unregisterReceiver(aclReceiver);
                LogUtil.log("BTConnectionBroadcastReceiver unregisterReceiver", "", Thread.currentThread().getStackTrace());
                aclReceiver = null;
            } catch (Exception e) {
                e.printStackTrace();
                aclReceiver = null;
            }
        }

        connected = false;

        return true;
    }

    /**
     * 注册acl监听器
     */
    private void registerAclReceiver() {
        // Listens for ACL disconnects, disconnect requests and adapter state changes, but the
        // receiver only acts on ACL_DISCONNECTED; the other actions are only logged.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        // A missing receiver is recreated; an existing one is unregistered first only when
        // isOrderedBroadcast() reports true, and is then registered below.
        if (null == aclReceiver) {
            aclReceiver = new AclDisconnectReceiver();
        } else {
            if (aclReceiver.isOrderedBroadcast()) {
                context.unregisterReceiver(aclReceiver);
                LogUtil.log("BTConnectionBroadcastReceiver unregisterReceiver", "", Thread.currentThread().getStackTrace());
            }
        }
        context.registerReceiver(aclReceiver, filter);
        LogUtil.log("BTConnectionBroadcastReceiver registerReceiver", "", Thread.currentThread().getStackTrace());
    }

    /**
     * acl断开监听器
     */
    class AclDisconnectReceiver extends BroadcastReceiver {
        private AclDisconnectReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            LogUtil.log("action:" + action, "", Thread.currentThread().getStackTrace());

            // The device extra is read for every action, but it is only used after the action
            // check, so intents without a device never reach getAddress.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Only the link to the device in macAddress counts; disconnect then closes the socket
            // and unregisters this receiver.
            if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action) && macAddress.equals(device.getAddress())) {
                connected = false;
                disconnect();
            }
        }
    }

    /**
     * 配对变化监听器
     */
    class BondStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            LogUtil.log("action:" + action, "", Thread.currentThread().getStackTrace());

            // ConnectThread registers this receiver before it starts pairing; the receiver
            // finishes the connection once the bond is made and reports the result through the
            // listener that ConnectThread stored on the client.
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_BONDED:
                        LogUtil.log("device paired", "", Thread.currentThread().getStackTrace());

                        try {
                            // Repeats the socket setup from connect, because connect had already
                            // returned when pairing started.
                            socket = device.createInsecureRfcommSocketToServiceRecord(serialUuid);
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.log("create rfcomm fail", "", Thread.currentThread().getStackTrace());
                            listener.onError(61441, "create rfcomm fail");
                            errorMessage = "create rfcomm fail";
                            return;
                        }

                        try {
                            socket.connect();
                        } catch (IOException e) {
                            LogUtil.log("socket connect timeout", "", Thread.currentThread().getStackTrace());
                            LogUtil.log("phone model:" + android.os.Build.MODEL, "", Thread.currentThread().getStackTrace());
                            e.printStackTrace();
                            listener.onError(61442, "connect timeout");
                            errorMessage = "connect timeout";
                            return;
                        }

                        if (null != socket) {
                            connected = true;
                            LogUtil.log("connect success", "", Thread.currentThread().getStackTrace());
                            listener.onSuccess();
                            registerAclReceiver();
                        } else {
                            listener.onError(61444, "device is not connected");
                            errorMessage = "device is not connected";
                            LogUtil.log("device is not connected", "", Thread.currentThread().getStackTrace());
                        }
                        // Reached after any socket step that did not throw; the receiver then
                        // removes itself so later bond events are ignored.
                        if (null != bondReceiver) {
                            context.unregisterReceiver(bondReceiver);
                            LogUtil.log("BondBroadcastReceiver unregisterReceiver", "", Thread.currentThread().getStackTrace());
                            bondReceiver = null;
                        }

                        break;
                    case BluetoothDevice.BOND_BONDING:
                        LogUtil.log("is pairing device", "", Thread.currentThread().getStackTrace());
                        break;
                    case BluetoothDevice.BOND_NONE:
                        LogUtil.log("paired none", "", Thread.currentThread().getStackTrace());
                        // Pairing ended without a bond, so the receiver removes itself and reports
                        // 61449 to the listener.
                        context.unregisterReceiver(this);
                        bondReceiver = null;
                        listener.onError(61449, " device not paired");
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
