package com.a.bluetooth;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import com.device.protocol.FrameCodec;
import com.dramevik.welbera.WelberaDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 42: WelberaDevice connects over BluetoothClient (RFCOMM through Robolectric's shadows) and reads
 * cards, one transaction after another, from a card reader that answers each command frame on the socket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WelberaDeviceTest {
    private static final String MAC = "00:11:22:33:44:55";
    private static final String OTHER_MAC = "66:77:88:99:AA:BB";
    private static final String[] TRACKS = {"4761739001010119=25122011", "5413330089010434=27061011"};

    /** One client per process: each case leaves it with no link. */
    @After
    public void dropTheLink() {
        BluetoothClient.getInstance(RuntimeEnvironment.getApplication()).disconnect();
    }

    @Test
    public void transactionsReadTheCardsTheReaderHolds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> statuses = new ArrayList<>();
        WelberaDevice device = connect(activity, statuses, true);
        assertEquals(Integer.valueOf(1), statuses.get(0));
        assertEquals(1, device.getConnectionState());

        // two in a row: the flags the reader got (1 | 0x80 | 0x40 for source 2, 1 for source 1) in hex, then the track
        assertEquals("200 Success C1" + TRACKS[0], transaction(device, 2));
        assertEquals("200 Success 01" + TRACKS[1], transaction(device, 1));
        // no card left: the reader answers 9300
        assertEquals("37632 Read Card fail ", transaction(device, 1));
    }

    @Test
    public void readWithoutDataReportsAnError() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WelberaDevice device = connect(activity, new ArrayList<>(), false);
        // the reader answers the read command with 9000 and no data
        assertEquals("600 Unknown Exception ", transaction(device, 1));
    }

    @Test
    public void connectingAnotherReaderKeepsTheLink() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> statuses = new ArrayList<>();
        WelberaDevice device = connect(activity, statuses, true);
        // a second reader is refused while the first is connected, and the first stays usable
        device.startDeviceConnection(OTHER_MAC, "WP-2", (status, message) -> statuses.add(status));
        waitFor(() -> statuses.size() == 2);
        assertEquals(Integer.valueOf(2), statuses.get(1));
        assertEquals("200 Success 01" + TRACKS[0], transaction(device, 1));
    }

    @Test
    public void anotherDeviceDisconnectingKeepsTheLink() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BluetoothClient client = BluetoothClient.getInstance(activity);
        WelberaDevice device = connect(activity, new ArrayList<>(), true);
        client.context.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(OTHER_MAC)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("200 Success 01" + TRACKS[0], transaction(device, 1));
    }

    @Test
    public void replyCutShortEndsAtTheTimeout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the reader sends the first 5 bytes of its reply and then nothing
        WelberaDevice device = connect(activity, new ArrayList<>(), true, 5);
        assertEquals("601 Parsing data timeout ", transaction(device, 1, 3));
    }

    @Test
    public void threeDigitTimeoutKeepsTheCommandLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WelberaDevice device = connect(activity, new ArrayList<>(), true);
        assertEquals("200 Success 01" + TRACKS[0], transaction(device, 1, 120));
    }

    @Test
    public void refusedPairingReportsAnError() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BluetoothClient client = BluetoothClient.getInstance(activity);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        List<Integer> statuses = new ArrayList<>();
        new WelberaDevice(activity).startDeviceConnection(OTHER_MAC, "WP-2", (status, message) -> statuses.add(status));
        waitFor(() -> client.bondReceiver != null);
        // the reader is not paired: the pairing starts, and the user declines it
        client.context.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(OTHER_MAC)));
        waitFor(() -> !statuses.isEmpty());
        assertEquals(Integer.valueOf(2), statuses.get(0));
    }

    private static WelberaDevice connect(Activity activity, List<Integer> statuses, boolean echoFlags) throws InterruptedException {
        return connect(activity, statuses, echoFlags, 0);
    }

    /**
     * Connects a WelberaDevice to the bonded reader (statuses gets its connection statuses) and starts the reader
     * answering (with only the first cut bytes of each reply when cut is not 0).
     */
    private static WelberaDevice connect(Activity activity, List<Integer> statuses, boolean echoFlags, int cut) throws InterruptedException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter.getRemoteDevice(MAC)).setBondState(BluetoothDevice.BOND_BONDED);
        WelberaDevice device = new WelberaDevice(activity);
        device.startDeviceConnection(MAC, "WP-1", (status, message) -> statuses.add(status));
        waitFor(() -> !statuses.isEmpty());
        Thread reader = new Thread(() -> serve(BluetoothClient.getInstance(activity), echoFlags, cut));
        reader.setDaemon(true);
        reader.start();
        return device;
    }

    private static String transaction(WelberaDevice device, int source) throws InterruptedException {
        return transaction(device, source, 30);
    }

    private static String transaction(WelberaDevice device, int source, int timeout) throws InterruptedException {
        String[] result = new String[3];
        device.startTransaction(source, timeout, 30, (code, message, data) -> {
            result[0] = "" + code;
            result[1] = message;
            result[2] = data;
        });
        waitFor(() -> result[0] != null);
        return result[0] + " " + result[1] + " " + result[2];
    }

    /**
     * The card reader: answers 80 24 with the flags it was sent (with no data unless echoFlags) and 80 21 with the next
     * card's track (9300 when none is left); a read command whose data is not 17 bytes (timeout, amount, date, 4 bytes)
     * gets 6700.
     */
    private static void serve(BluetoothClient client, boolean echoFlags, int cut) {
        try {
            InputStream in = shadowOf(client.socket).getOutputStreamSink();
            OutputStream out = shadowOf(client.socket).getInputStreamFeeder();
            for (int card = 0; ; ) {
                if (in.available() < 4) {
                    Thread.sleep(10);
                    continue;
                }
                byte[] head = new byte[4];
                in.read(head);
                byte[] frame = new byte[((head[2] & 0xFF) | (head[3] & 0xFF) << 8) + 6];
                System.arraycopy(head, 0, frame, 0, 4);
                for (int got = 4; got < frame.length; ) {
                    got += in.read(frame, got, frame.length - got);
                }
                byte[] apdu = FrameCodec.decode(frame);
                boolean noCard = apdu[1] == 0x21 && card == TRACKS.length;
                byte[] reply = apdu[1] == 0x24 ? (echoFlags ? new byte[]{apdu[2]} : new byte[0]) : noCard ? new byte[0] : TRACKS[card++].getBytes();
                byte[] withSw = new byte[reply.length + 2];
                System.arraycopy(reply, 0, withSw, 0, reply.length);
                withSw[reply.length] = (byte) (noCard ? 0x93 : 0x90);
                if (apdu[1] == 0x24 && apdu.length != 6 + 17) {
                    withSw = new byte[]{0x67, 0x00};
                }
                byte[] answer = FrameCodec.encode(withSw);
                out.write(answer, 0, cut == 0 ? answer.length : cut);
                out.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
