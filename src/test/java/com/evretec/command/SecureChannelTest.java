package com.evretec.command;

import android.app.Application;

import com.evretec.SoSDKManager;
import com.evretec.StandInTerminal;
import com.evretec.command.secure.SecureCommands;
import com.evretec.smartposapi.DeviceMaster;
import com.evretec.smartposapi.device.serialport.SerialPortManager;
import com.evretec.smartposapi.safetycerti.SCSSL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.security.MessageDigest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 39: secure commands through Transfer reach the secure processor (which signs the frame it
 * got); a serial port opened through the native library carries bytes (a FIFO loops them back); the
 * K21's secure serial link echoes what it is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureChannelTest {

    @Test
    public void secureCommandFrameRoundTrip() throws Exception {
        SoSDKManager.install();
        StandInTerminal.reset();
        DeviceMaster.getInstance().init(RuntimeEnvironment.getApplication());
        byte[] data = {1, 2, 3};
        // The reply is the SHA-256 of the exact frame received, so comparing digests checks the
        // framing byte for byte.
        byte[] answer = SecureCommands.getInstance().sendCommandWithData((byte) 7, data, null);
        // the frame sent: cmdId, LLVAR(data), LLVAR(empty)
        byte[] frame = {7, 0, 3, 1, 2, 3, 0, 0};
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(frame), answer);
        assertEquals(3, SecureCommands.getInstance().readIntResult(data));
    }

    @Test
    public void secureSerialLinkEchoes() throws Exception {
        SoSDKManager.install();
        assertArrayEquals("K21 echo".getBytes(), SCSSL.getInstance().echo("K21 echo".getBytes()));
        // the frame's own marks (STX 02, ETX 03) inside the data are carried as data
        byte[] marks = {0x02, 0x00, 0x03, (byte) 0xD1, 0x02};
        assertArrayEquals(marks, SCSSL.getInstance().echo(marks));
    }

    @Test
    public void serialPortLoopsBytesBack() throws Exception {
        File fifo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tty-loop");
        // mkfifo fails when the path already exists, so a FIFO left by an earlier run is removed
        // first.
        fifo.delete();
        // What is written to a FIFO comes back to a reader of the same path, so one port both
        // sends and receives.
        assertEquals(0, new ProcessBuilder("mkfifo", fifo.getPath()).start().waitFor());
        SerialPortManager port = SerialPortManager.getIntance();
        assertTrue(port.connect(fifo.getPath(), 115200));
        port.send(new byte[]{0x02, 0x10, 0x03});
        byte[] in = new byte[3];
        assertEquals(3, port.recv(in, 3, 2000));
        assertArrayEquals(new byte[]{0x02, 0x10, 0x03}, in);
        assertTrue(port.disConnect());
    }
}
