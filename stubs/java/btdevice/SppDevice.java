/*
 * Stand-in (stubs/): the Bluetooth serial (SPP) device the AEPS SDK com.ralvario.finosdk talks to through
 * BluetoothConnector. Not the real device: it answers the raw reset (8A C8 04) and serial-number (8A CD 99 04)
 * commands, and echoes each well-formed frame (42 SEQ LEN PAYLOAD XOR) back in a frame of its own.
 */
package btdevice;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Runs on its own daemon thread between the host's output (what it reads) and the host's input (what it writes). */
public class SppDevice implements Runnable {

    private final InputStream fromHost;
    private final OutputStream toHost;
    private final String serialNumber;
    /** Reset commands received. */
    public volatile int resets;

    public SppDevice(InputStream fromHost, OutputStream toHost, String serialNumber) {
        this.fromHost = fromHost;
        this.toHost = toHost;
        this.serialNumber = serialNumber;
    }

    public SppDevice start() {
        Thread t = new Thread(this, "spp-device");
        t.setDaemon(true);
        t.start();
        return this;
    }

    @Override
    public void run() {
        try {
            int b;
            while ((b = fromHost.read()) >= 0) {
                if (b == 0x8A) {
                    command();
                } else if (b == 0x42) {
                    frame();
                }
            }
        } catch (IOException ignored) {
            // host closed the link
        }
    }

    private void command() throws IOException {
        int op = fromHost.read();
        if (op == 0xC8 && fromHost.read() == 0x04) {
            resets++;
        } else if (op == 0xCD && fromHost.read() == 0x99 && fromHost.read() == 0x04) {
            byte[] serial = serialNumber.getBytes(StandardCharsets.US_ASCII);
            byte[] reply = new byte[serial.length + 4];
            reply[0] = (byte) 0x8A;
            reply[1] = (byte) 0xCD;
            reply[2] = (byte) 0x99;
            System.arraycopy(serial, 0, reply, 3, serial.length);
            reply[reply.length - 1] = 0x04;
            write(reply);
        }
    }

    private void frame() throws IOException {
        int seq = fromHost.read();
        int len = fromHost.read();
        byte[] frame = new byte[len + 4];
        frame[0] = 0x42;
        frame[1] = (byte) seq;
        frame[2] = (byte) len;
        byte xor = (byte) (0x42 ^ seq ^ len);
        for (int i = 0; i < len; i++) {
            frame[3 + i] = (byte) fromHost.read();
            xor ^= frame[3 + i];
        }
        frame[len + 3] = (byte) fromHost.read();
        if (frame[len + 3] == xor) {
            write(frame);
        }
    }

    private void write(byte[] data) throws IOException {
        toHost.write(data);
        toHost.flush();
    }
}
