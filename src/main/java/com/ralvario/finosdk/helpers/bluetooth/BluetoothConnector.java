/*
 * Opens an RFCOMM serial link to a Bluetooth device and exchanges command bytes with it. The
 * socket's streams are published in the static Constants2.inputStream and Constants2.outputStream,
 * and every send or read method here uses those fields. A caller first connects with
 * connectToDevice or connectSocket, which may reset the device. It then sends with sendCommand or
 * sendAndReceive, which can wrap a payload with buildFrameA or buildFrameB and read either a fixed
 * count of bytes or a length-prefixed frame. Constants2.btState is 0 after a successful
 * connectToDevice and 1 after a failure or close. Any I/O error during a send closes everything.
 */
package com.ralvario.finosdk.helpers.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Build;

import com.ralvario.finosdk.helpers.ByteAccumulator;
import com.ralvario.finosdk.helpers.Constants2;
import com.ralvario.finosdk.helpers.HexCodec;
import com.ralvario.finosdk.helpers.AppLog;
import com.ralvario.finosdk.helpers.ByteUtils;
import com.ralvario.finosdk.helpers.ProtocolConfig;
import com.ralvario.finosdk.helpers.Utils;
import com.ralvario.finosdk.helpers.session.SessionStatus;
import com.ralvario.finosdk.models.prefs.PrefsStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.Vector;

public class BluetoothConnector {

    /**
     * Set back to 1 by resetSequenceA, which resetDevice calls.
     */
    public static byte seqFlag = 1;
    // ================= STATIC FIELDS =================
    public static int lastStatus;
    public static int connectionState;
    public static int errorCode;
    public static int pendingCode;

    private static BluetoothDevice activeDevice;

    // ================= INSTANCE FIELDS =================
    public BluetoothSocket socket = null;
    private BluetoothDevice device = null;
    /**
     * Shared scratch space for both frame builders. A frame is the payload plus 4 bytes, so
     * payloads must stay within 252 bytes.
     */
    byte[] buffer = new byte[256];

    /**
     * Alternates between 0x00 and 0x40 with each frame A built. resetHeaderA sets it back to 0.
     */
    public byte sequenceA = 0;
    byte headerA = 0x42;
    /**
     * Frame B's counterpart to sequenceA, set back to 0 by resetSequenceB.
     */
    public byte sequenceB = 0;
    byte headerB = 0x42;

    byte[] serialResponse = null;
    public byte[] lastResponse = null;

    private int retryLimit = 0x02;

    public static Vector<String> deviceNames = new Vector<>(1);
    public static boolean debugEnabled = false;
    private static final int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * Created lazily by getInstance. sendAndReceive and readSerialNumber call sleepMillis through
     * this field.
     */
    public static BluetoothConnector instance;

    static int[] crcTable = new int[]{
            0, 8464, 16928, 25392, 33856, 42320, 50784, 59248,
            2177, 10641, 19105, 27569, 36033, 44497, 52961, 61425,
            12562, 4098, 29490, 21026, 46418, 37954, 63346, 54882,
            14739, 6275, 31667, 23203, 48595, 40131, 65523, 57059,
            25124, 17204, 8196, 276, 58980, 51060, 42052, 34132,
            27301, 19381, 10373, 2453, 61157, 53237, 44229, 36309,
            21302, 29222, 4374, 12294, 55158, 63078, 38230, 46150,
            23479, 31399, 6551, 14471, 57335, 65255, 40407, 48327,
            50248, 58712, 34408, 42872, 16392, 24856, 552, 9016,
            52425, 60889, 36585, 45049, 18569, 27033, 2729, 11193,
            62810, 54346, 46970, 38506, 28954, 20490, 13114, 4650,
            64987, 56523, 49147, 40683, 31131, 22667, 15291, 6827,
            42604, 34684, 58444, 50524, 8748, 828, 24588, 16668,
            44781, 36861, 60621, 52701, 10925, 3005, 26765, 18845,
            38782, 46702, 54622, 62542, 4926, 12846, 20766, 28686,
            40959, 48879, 56799, 64719, 7103, 15023, 22943, 30863,
            34961, 43393, 51889, 60321, 3281, 11713, 20209, 28641,
            32784, 41216, 49712, 58144, 1104, 9536, 18032, 26464,
            47491, 39059, 64419, 55987, 15811, 7379, 32739, 24307,
            45314, 36882, 62242, 53810, 13634, 5202, 30562, 22130,
            60085, 52133, 43157, 35205, 28405, 20453, 11477, 3525,
            57908, 49956, 40980, 33028, 26228, 18276, 9300, 1348,
            56231, 64183, 39303, 47255, 24551, 32503, 7623, 15575,
            54054, 62006, 37126, 45078, 22374, 30326, 5446, 13398,
            19673, 28105, 3833, 12265, 51353, 59785, 35513, 43945,
            17496, 25928, 1656, 10088, 49176, 57608, 33336, 41768,
            32203, 23771, 16363, 7931, 63883, 55451, 48043, 39611,
            30026, 21594, 14186, 5754, 61706, 53274, 45866, 37434,
            12029, 4077, 27869, 19917, 43709, 35757, 59549, 51597,
            9852, 1900, 25692, 17740, 41532, 33580, 57372, 49420,
            8175, 16127, 24015, 31967, 39855, 47807, 55695, 63647,
            5998, 13950, 21838, 29790, 37678, 45630, 53518, 61470
    };

    // ================= SINGLETON =================

    public static BluetoothConnector getInstance() {
        if (instance == null) {
            instance = new BluetoothConnector();
        }
        return instance;
    }

    // ================= CORE LOGIC =================
    private void clearStatus() {
        Constants2.statusCode = -1;
    }

    /**
     * Writes the XOR of the first length bytes into buffer[length] and returns the same array. For
     * example, 0x42, 0x00, 0x01, 0x10 gives 0x53.
     */
    private static byte[] xorChecksum(byte[] buffer, int length) {
        byte checksum = 0;
        for (int i = 0; i < length; i++) {
            checksum ^= buffer[i];
        }
        buffer[length] = checksum;
        return buffer;
    }

    /**
     * Closes the input stream, the output stream and then the socket, and nulls the shared fields.
     * An error while closing one part does not stop the next.
     */
    private void closeSocket() {
        try {
            if (socket.getInputStream() != null) {
                try {
                    socket.getInputStream().close();
                } catch (Exception e) {
                }
                Constants2.inputStream = null;
            }

            if (socket.getOutputStream() != null) {
                try {
                    socket.getOutputStream().close();
                } catch (Exception e) {
                }
                Constants2.outputStream = null;
            }

            if (socket != null) {
                try {
                    socket.close();
                } catch (Exception e) {

                }
                socket = null;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches Bluetooth on, waits 1 s and takes the device address from the text after the first
     * hyphen. Text shorter than 12 characters, or text that fails to parse, returns
     * Constants2.errorResult. If the adapter is off, the result is Constants2.notEnabledResult. It
     * returns 0 on success and 1 on other failures, and sets btState to match.
     */
    public int connectToDevice(Context context, String str) {
        setBluetoothEnabled(true);
        sleepMillis(1000);
        String str1;
        try {
            // Character 45 is '-'. "Label-XY" yields "XY", and with no hyphen indexOf gives -1, so
            // the whole trimmed string is used.
            str1 = str.substring(str.indexOf(45) + 1).trim();
            if (str1.length() == 0) {
                return Constants2.errorResult;
            }
            if (str1.length() < 12) {
                return Constants2.errorResult;
            }
            if (str1.equals("00000000000"))
                return Constants2.errorResult;
        } catch (Exception e) {
            return Constants2.errorResult;
        }
        // An existing socket with btState 0 counts as already connected, so no new socket is made.
        if (socket != null && Constants2.btState == 0)
            return 0;


        if (Utils.mBluetoothAdapter == null) {
            return 1;
        }
        if (!Utils.mBluetoothAdapter.isEnabled()) {
            return Constants2.notEnabledResult;
        }
        else if(Utils.mBluetoothAdapter.isEnabled()) {

            boolean isConnected = false;
            try {
                device = Utils.mBluetoothAdapter.getRemoteDevice(str1);
                activeDevice = device;
                // Standard SerialPortService ID
                UUID uuid = UUID
                        .fromString("00001101-0000-1000-8000-00805F9B34FB");
                try {
                    // On SDK 10 and later an insecure socket is tried first. If connect fails, the
                    // fallback below uses a secure one.
                    if (sdkVersion >= 10)
                        socket = activeDevice.createInsecureRfcommSocketToServiceRecord(uuid);
                    else
                        socket = activeDevice.createRfcommSocketToServiceRecord(uuid);
                } catch (Exception e) {
                }
                try {
                    socket.connect();

                } catch (Exception e) {
                    // Fallback: after a 2 s pause it closes the socket and retries once with a
                    // secure socket. A failure here is swallowed, and the connection check below
                    // decides the outcome.
                    try {
                        getInstance().sleepMillis(2000);
                        socket.close();
                        socket = activeDevice.createRfcommSocketToServiceRecord(uuid);
                        socket.connect();
                    } catch (Exception e1) {
                    }
                }
                // The outcome rests on isConnected. If socket is still null, the
                // NullPointerException is caught by the outer handler and the connection is
                // treated as failed.
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    inputStream = socket.getInputStream();
                    outputStream = socket.getOutputStream();
                    isConnected = socket.isConnected();
                } catch (IOException e) {
                    isConnected = false;
                }
                try {
                    Constants2.inputStream = inputStream;
                    Constants2.outputStream = outputStream;
                } catch (Exception e) {
                }

            } catch (Exception e) {
                isConnected = false;
            }

            if (isConnected) {

                // Only the first success, while the stored flag is still false, resets the device
                // when the session status is 1 and then waits 10 s. After that the flag is stored
                // as true, so later connections skip this step.
                if(!PrefsStore.getInstance2(context).getBoolean(PrefsStore.PrefKey.BT_RESET_FLAG, false)){
                    if (SessionStatus.getInstance().getStatus() == 1){
                        getInstance().resetDevice();
                    }
                    getInstance().sleepMillis(10000);
                    PrefsStore.getInstance2(context).putBoolean(PrefsStore.PrefKey.BT_RESET_FLAG, true);
                }

                Constants2.btState = 0;
                return 0;
            }
            Constants2.btState = 1;
            return 1;
        }
        Constants2.btState = 1;
        return 1;
    }

    public void disconnect() {
        try {
            if (Constants2.outputStream != null) {
                Constants2.outputStream.close();
                Constants2.outputStream = null;
            }
            if (Constants2.inputStream != null) {
                Constants2.inputStream.close();
                Constants2.inputStream = null;
            }
            if (socket != null) {
                socket.close();
                socket = null;
            }
            Constants2.btState = 1;
            setBluetoothEnabled(false);
        } catch (Exception e) {
        }
    }

    public void sleepMillis(int inti) {
        try {
            Thread.sleep(inti);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Connects to a device the caller already holds. If the first connect fails, the socket is
     * closed and one secure retry is made after 2 s. It returns false if socket creation, the
     * retry or getting the streams fails. On success it publishes the streams, resets the device
     * when the session status is 1, always waits 10 s and returns true.
     */
    public boolean connectSocket(BluetoothDevice bluetoothDevice) {
        device = bluetoothDevice;
        activeDevice = device;
        UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
        try {
            if (sdkVersion >= 10)
                socket = activeDevice.createInsecureRfcommSocketToServiceRecord(uuid);
            else
                socket = activeDevice.createRfcommSocketToServiceRecord(uuid);
        } catch (Exception e) {
            return false;
        }
        try {
            socket.connect();
        } catch (Exception e) {
            closeSocket();
            getInstance().sleepMillis(2000);
            try {
                if (socket != null)
                    socket.close();
                socket = activeDevice.createRfcommSocketToServiceRecord(uuid);
                socket.connect();
            } catch (Exception e1) {
                return false;
            }
        }
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
        } catch (IOException e) {
            return false;
        }
        Constants2.inputStream = inputStream;
        Constants2.outputStream = outputStream;
        // Any value other than 1 makes sendAndReceive wrap payloads with buildFrameB, so after
        // this call frame B is used until the mode is changed.
        ProtocolConfig.protocolMode =-1;

        if (SessionStatus.getInstance().getStatus() == 1){
            getInstance().resetDevice();
        }

        getInstance().sleepMillis(10000);
        return true;
    }

    /**
     * Returns false when there is no adapter. It calls enable or disable only when the current
     * state differs and returns that call's result. It returns true when the adapter is already in
     * the requested state.
     */
    public boolean setBluetoothEnabled(boolean enable) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return false;
        }
        boolean isEnabled = bluetoothAdapter.isEnabled();

        if (enable && !isEnabled) {
            return bluetoothAdapter.enable();

        } else if (!enable && isEnabled) {
            return bluetoothAdapter.disable();
        }

        return true;
    }

    /**
     * Passes waitForFullFrame as sendAndReceive's debugMode, with both trailing flags false. Any
     * exception becomes a null result.
     */
    public byte[] sendCommand(String commandName, byte[] data, byte expectedResponseLen, boolean wrapCommand, boolean waitForFullFrame) {

        byte[] result = null;

        try {
            result = sendAndReceive(commandName,data,expectedResponseLen,wrapCommand,waitForFullFrame,
                    false,false);
        } catch (Exception ignored) {

        }

        return result;
    }

    /**
     * Waits 200 ms, then wraps the payload when wrapCommand or debugMode is set, using frame A
     * only when protocolMode is 1. After writing it waits 100 ms and then reads. A positive
     * responseLength reads exactly that many bytes, while 0 with debugMode reads one frame. 0
     * without debugMode returns null. Any exception closes the link through closeAfterError and
     * returns null.
     */
    public byte[] sendAndReceive(String commandName, byte[] payloadBytes,
                                 byte responseLength, boolean wrapCommand,boolean debugMode, boolean isEncryptedCmd,
            boolean isRetry) {

        sleepMillis(200);


        byte[] commandBytes = payloadBytes;
        byte[] rawResponse = null;
        byte i;

        // =====================
        // Wrap command (if needed)
        // =====================
        if (wrapCommand || debugMode) {
            if (ProtocolConfig.protocolMode == 1) {
                commandBytes = buildFrameA(payloadBytes);
            } else {
                commandBytes = buildFrameB(payloadBytes);
            }
        }

        ByteAccumulator storeResp = new ByteAccumulator();

        try {
            // =====================
            // WRITE COMMAND
            // =====================
            Constants2.outputStream.write(commandBytes);
            Constants2.outputStream.flush();

            instance.sleepMillis(100);

            // =====================
            // READ RESPONSE
            // =====================

            if (responseLength > 0) {
                // Each read blocks until a byte arrives. Because responseLength is a byte, at most
                // 127 bytes are read this way, and an end-of-stream -1 is stored as 0xFF.
                for (i = 0; i < responseLength; i++) {
                    storeResp.append((byte) Constants2.inputStream.read());
                }
                rawResponse = storeResp.toByteArray();
            } else if (debugMode) {
                // Dynamic response (length byte decides)
                rawResponse = readFrame();
            }

            return rawResponse;

        } catch (Exception e) {
            closeAfterError();
            return null;
        }
    }

    // ================= FRAME A =================
    public byte[] buildFrameA(byte[] payload) {

        // Builds the frame as header, sequence, length byte, payload and XOR checksum. The loop
        // count is the length byte's hex text parsed in base 16. A 2-byte payload gives a 6-byte
        // frame: 0x42, sequence, 0x02, p0, p1 and the XOR of the first five bytes.
        int payloadLength = Integer.valueOf(
                ByteUtils.toHexString((byte) payload.length), 16);
        int position = 0;

        buffer[position++] = headerA;
        buffer[position++] = sequenceA;
        buffer[position++] = (byte) payload.length;

        for (int i = 0; i < payloadLength; i++) {
            buffer[position++] = payload[i];
        }

        // The checksum covers the header, sequence, length and payload, and lands at index
        // payloadLength + 3, the last byte copied out below.
        buffer = xorChecksum(buffer, payloadLength + 3);

        // Toggle sequence
        sequenceA = (sequenceA == 0) ? (byte) 0x40 : 0x00;

        byte[] frame = new byte[payloadLength + 4];
        System.arraycopy(buffer, 0, frame, 0, payloadLength + 4);

        return frame;
    }

    // ================= FRAME B =================
    public byte[] buildFrameB(byte[] payload) {

        // Same layout as buildFrameA, but uses headerB and its own sequenceB. This lets each
        // protocol mode keep its own alternation.
        int payloadLen = Integer.valueOf(
                ByteUtils.toHexString((byte) payload.length), 16);

        int index = 0;
        buffer[index++] = headerB;
        buffer[index++] = sequenceB;
        buffer[index++] = (byte) payload.length;

        for (int i = 0; i < payloadLen; i++) {
            buffer[index++] = payload[i];
        }

        buffer = xorChecksum(buffer, payloadLen + 3);

        // Toggle sequence
        sequenceB = (sequenceB == 0) ? (byte) 0x40 : 0x00;

        byte[] frame = new byte[payloadLen + 4];
        System.arraycopy(buffer, 0, frame, 0, frame.length);

        return frame;
    }

    // ================= RESET DEVICE =================
    public void resetDevice() {
        // Sends a fixed command unwrapped with a response length of 0, so sendAndReceive reads
        // nothing and returns null. Any bytes already waiting are then skipped. Next, sequenceA
        // and sequenceB are set to 0, seqFlag to 1 and Constants2.statusCode to -1. If checking
        // the input throws, the two sequences are left as they were, but the last two steps still
        // run.
        sleepMillis(200);
        serialResponse = sendCommand("Reset", HexCodec.hexToBytes("8AC804"), (byte) 0, false, false);
        try {
            int available = Constants2.inputStream.available();
            if (available > 0) {
                Constants2.inputStream.skip(available);
            }
            resetHeaderA();
            resetSequenceB();
        } catch (Exception ignored) {
        }
        resetSequenceA();
        clearStatus();

    }
    /**
     * Marks the link down and closes the socket and both streams. If any close throws, the handler
     * still nulls every field and sets btState to 1.
     */
    public void closeAfterError() {
        try {
            Constants2.btState = 1;
            socket.close();
            socket = null;
            Constants2.inputStream.close();
            Constants2.inputStream = null;
            Constants2.outputStream.close();
            Constants2.outputStream = null;
        } catch (Exception e) {
            Constants2.btState = 1;
            socket = null;
            Constants2.inputStream = null;
            Constants2.outputStream = null;
        }
    }
    /**
     * Reads a length-prefixed frame. The counter i holds the bytes still to read. When the third
     * byte arrives, it adds that byte (unsigned) plus 1 for the trailing checksum. For example, a
     * third byte of 0x05 moves i from 1 to 7, then 6 after the decrement, so 6 more bytes are read
     * and the frame totals 9.
     */
    public byte[] readFrame() throws IOException {

        ByteAccumulator byteArray = new ByteAccumulator();
        int headerLength= 3;
        boolean isHeaderNotReceived= true;
        for (int i = headerLength ;i>0;i--){
            byte value= (byte) Constants2.inputStream.read();
            byteArray.append(value);
            if (i==1 && isHeaderNotReceived) {
                i += (value & 0xff)+1;
                isHeaderNotReceived=false;
            }
        }
        return byteArray.toByteArray();
    }

    /**
     * Discards input until readAvailable returns null, meaning no bytes were waiting at the start
     * of a pass or a read failed.
     */
    public void drainInput() {
        while (readAvailable() != null) {
            // Keep reading until no more bytes
        }
    }

    /**
     * Returns null when nothing is waiting or an exception occurs. Otherwise it reads while the
     * last sampled available() count was above 1. With 3 waiting, it reads, sees 2, reads, sees 1,
     * reads and stops, returning all 3 bytes.
     */
    public byte[] readAvailable() {
        ByteAccumulator byteArray = new ByteAccumulator();
        try {
            if (Constants2.inputStream.available() != 0) {
                int i = -1;
                int av = 0;
                while (i < av) {
                    av = Constants2.inputStream.available();
                    if (av == 0)
                        break;
                    byteArray.append((byte) Constants2.inputStream.read());
                    i = 1;
                }
                return byteArray.toByteArray();
            }
        } catch (Exception e) {
        }
        return null;
    }

    public void resetSequenceA() {
        seqFlag = 1;
    }

    /**
     * Despite its name, this sets sequenceA to 0. resetSequenceA sets seqFlag instead.
     */
    public void resetHeaderA() {
        sequenceA = 0;
    }

    public void resetSequenceB() {
        sequenceB = 0;
    }

    /**
     * Sends a fixed command unwrapped, with no read inside sendAndReceive, and waits 300 ms. It
     * then gathers input in batches until available() reports 0. The bytes are turned into hex
     * text, trimmed and passed to HexCodec.decodeHex. On an exception it logs and returns var as
     * last assigned, trimmed.
     */
    public String readSerialNumber() {
        sleepMillis(200);
        String var = "";
        serialResponse = sendCommand("Serial Number", HexCodec.hexToBytes("8ACD9904"), (byte) 0, false, false);
        try {
            instance.sleepMillis(300);
            int i;
            int j = 0;
            ByteAccumulator byteArray = new ByteAccumulator();
            InputStream inputStream = Constants2.inputStream;
            while ((i = inputStream.available()) > 0) {
                for (j = 0; j < i; j++)
                    byteArray.append((byte) Constants2.inputStream.read());
                inputStream = Constants2.inputStream;
            }

            var = ByteUtils.toHexString(byteArray.toByteArray());
            // Removes 6 hex characters from the front and 2 from the end, which is the first 3
            // bytes and the last byte of the reply. A reply shorter than 4 bytes throws here.
            var = var.substring(6, var.length() - 2);
            var = HexCodec.decodeHex(var);
        } catch (Exception e) {
            AppLog.log("Serial Number Exception-" + e.toString());
        }
        return var.trim();
    }
    /**
     * Closes the output stream, the input stream and the socket, and sets btState to 1. Unlike
     * disconnect, it leaves the adapter enabled. A close that throws skips the remaining steps.
     */
    public void closeStreams() {
        try {
            if (Constants2.outputStream != null) {
                Constants2.outputStream.close();
                Constants2.outputStream = null;
            }
            if (Constants2.inputStream != null) {
                Constants2.inputStream.close();
                Constants2.inputStream = null;
            }
            if (socket != null) {
                socket.close();
                socket = null;
            }
            Constants2.btState = 1;
        } catch (Exception e) {
        }
    }




}
