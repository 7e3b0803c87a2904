/*
 * Tests BluetoothConnector two ways. The first starts MainTransactionActivity with a device extra,
 * waits for its status to read connected, then attaches an SppDevice to the shadow socket's
 * streams and checks a reset and a serial number read. The second checks the frame buildFrameA
 * produces for one payload byte, and a sendAndReceive exchange over piped streams placed in
 * Constants2's static stream fields.
 */
package com.ralvario.finosdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralvario.finosdk.activity.MainTransactionActivity;
import com.ralvario.finosdk.helpers.Constants2;
import com.ralvario.finosdk.helpers.bluetooth.BluetoothConnector;
import com.ralvario.finosdk.models.prefs.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import btdevice.SppDevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SDK's Bluetooth link to the stand-in SPP device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothDeviceTest {

    @Test
    public void hostNamedDeviceConnectsAndAnswersResetAndSerialNumber() throws Exception {
        // Marks the install's first-connect reset as done, which would otherwise wait 10 s.
        PrefsStore.getInstance2(RuntimeEnvironment.getApplication()).putBoolean(PrefsStore.PrefKey.BT_RESET_FLAG, true);
        Intent intent = new Intent().putExtra(MainTransactionActivity.EXTRA_BLUETOOTH_DEVICE, "Reader-00:11:22:33:AA:BB");
        Activity activity = Robolectric.buildActivity(MainTransactionActivity.class, intent).setup().get();
        TextView status = activity.findViewById(R.id.finosdk_pid_status);
        // Polls for up to 20 seconds until the status text is set. A timeout shows up as the
        // assertion after the loop failing.
        long until = System.currentTimeMillis() + 20000;
        while (status.getText().length() == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(activity.getString(R.string.finosdk_device_connected), status.getText().toString());

        BluetoothConnector connector = BluetoothConnector.getInstance();
        // connector.socket is the socket the activity connected. SppDevice reads what the SDK
        // wrote from the output sink and answers through the input feeder.
        ShadowBluetoothSocket socket = shadowOf(connector.socket);
        SppDevice device = new SppDevice(socket.getOutputStreamSink(), socket.getInputStreamFeeder(), "STANDIN0001").start();
        connector.resetDevice();
        assertEquals("STANDIN0001", connector.readSerialNumber());
        // The device must have seen exactly one reset, so the first-connect reset marked done
        // above did not add another.
        assertEquals(1, device.resets);
    }

    @Test
    public void frameCodecRoundTrips() throws Exception {
        BluetoothConnector connector = new BluetoothConnector();
        // One payload byte gives this five-byte frame.
        assertArrayEquals(new byte[]{0x42, 0x00, 0x01, 0x05, 0x46}, connector.buildFrameA(new byte[]{0x05}));

        // The SppDevice reads what is written to hostOut and writes into hostIn. Putting these
        // pipes in Constants2 routes the connector's exchange through them.
        PipedOutputStream hostOut = new PipedOutputStream();
        PipedInputStream hostIn = new PipedInputStream();
        new SppDevice(new PipedInputStream(hostOut), new PipedOutputStream(hostIn), "").start();
        Constants2.outputStream = hostOut;
        Constants2.inputStream = hostIn;
        byte[] payload = {0x10, (byte) 0x8A, 0x42, 0x00, (byte) 0xFF};
        byte[] reply = connector.sendAndReceive("Echo", payload, (byte) 0, true, true, false, false);
        // The expected reply carries the five payload bytes unchanged between a three-byte header
        // and one trailing byte.
        assertArrayEquals(new byte[]{0x42, 0x40, 0x05, 0x10, (byte) 0x8A, 0x42, 0x00, (byte) 0xFF, 0x20}, reply);
        assertTrue(connector.sequenceA == 0);
    }
}
