/*
 * Drives SimplyPrintController through a print job over Robolectric's BLE GATT shadows. The nested
 * Printer installs itself as the shadow gatt's callback, forwards connection, discovery and
 * descriptor events to the controller's callback, rebuilds packets from the controller's
 * characteristic writes and answers them as notifications. Recorder turns each listener call into
 * a string in a thread-safe list, and waitFor polls that list, so each test asserts on the exact
 * order of events. Each test creates its Printer after startBTv4 has made the gatt and before
 * notifyConnection.
 */
package com.bbpos.simplyprint;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 43: a print job goes over BLE (Robolectric's GATT shadows) to a printer stand-in that asks for
 * each receipt, prints it and reports its result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimplyPrintControllerTest {

    /** A controller that connects to the device and answers each data request with the receipt of that index. */
    private static SimplyPrintController printing(BluetoothDevice device, List<String> events, final byte[]... receipts) {
        // A one-element array lets the anonymous listener reach the controller, which is assigned
        // only after the listener is built.
        SimplyPrintController[] controller = new SimplyPrintController[1];
        controller[0] = new SimplyPrintController(RuntimeEnvironment.getApplication(), new Recorder(events) {
            @Override
            public void onRequestPrinterData(int index) {
                super.onRequestPrinterData(index);
                // The controller reports indexes from 0 even though the Printer asks for receipt 1
                // first, as the expected events "data 0, data 1" show, so index maps straight onto
                // the receipts array.
                controller[0].sendPrinterData(receipts[index]);
            }
        });
        // Creates the gatt that each test then takes as the device's first shadow gatt.
        controller[0].startBTv4(device);
        return controller[0];
    }

    @Test
    public void printJobReachesThePrinter() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        // ISO-8859-1 turns the three escapes into the single bytes 0xAA, 0xBB and 0xCC, the values
        // the Printer reads as packet start, end and escape, so the printed bytes only match if
        // the controller escapes them on the way out.
        byte[][] receipts = {"SALE  INR 100.00\nAPPROVED 123456\n\u00AA\u00BB\u00CC end".getBytes("ISO-8859-1"),
                "CUSTOMER COPY\nINR 100.00\n".getBytes("ISO-8859-1")};
        List<String> events = new CopyOnWriteArrayList<>();
        SimplyPrintController controller = printing(device, events, receipts);

        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        Printer printer = new Printer(gatt);
        shadowOf(gatt).notifyConnection(device.getAddress());
        waitFor(events, "connected");

        controller.startPrinting(0, 30);     // no receipt: refused before anything is sent
        controller.startPrinting(2, 30);
        waitFor(events, "end");
        assertEquals("[connected, error INPUT_OUT_OF_RANGE, data 0, data 1, result SUCCESS, end]", events.toString());
        // printed holds only receipt bytes, with markers and escapes removed and the 0x5A head
        // dropped, so it equals the two receipts joined in order.
        assertArrayEquals(concat(receipts[0], receipts[1]), printer.printed.toByteArray());

        shadowOf(gatt).notifyDisconnection(device.getAddress());
        waitFor(events, "disconnected");
    }

    @Test
    public void successWithATearStatusIsASuccess() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:68");
        List<String> events = new CopyOnWriteArrayList<>();
        SimplyPrintController controller = printing(device, events, "RECEIPT\n".getBytes());

        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        Printer printer = new Printer(gatt);
        // Makes the Printer end the job with its other result form, carrying this status byte; the
        // controller must still report SUCCESS.
        printer.tearStatus = 1;
        shadowOf(gatt).notifyConnection(device.getAddress());
        waitFor(events, "connected");

        controller.startPrinting(1, 30);
        waitFor(events, "end");
        assertEquals("[connected, data 0, result SUCCESS, end]", events.toString());
    }

    @Test
    public void printerWithoutWriteCharacteristicIsRefused() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:67");
        List<String> events = new CopyOnWriteArrayList<>();
        SimplyPrintController controller = new SimplyPrintController(RuntimeEnvironment.getApplication(), new Recorder(events));
        controller.startBTv4(device);

        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // Without the write characteristic the controller has nowhere to send data, and the test
        // expects FAIL_TO_START_BTV4.
        new Printer(gatt, false);
        shadowOf(gatt).notifyConnection(device.getAddress());
        waitFor(events, "error FAIL_TO_START_BTV4");
    }

    /** The printer: a GATT service whose writes are answered with notify packets. */
    static class Printer extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final BluetoothGattCallback app;
        final BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(BluetoothPrinter.notifyCharacteristicUuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        /**
         * Holds written bytes that do not yet make a whole packet, across separate characteristic
         * writes.
         */
        final ByteArrayOutputStream received = new ByteArrayOutputStream();
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        /**
         * Receipt count taken from the start-printing packet; receiptsLeft counts down as receipt
         * data arrives.
         */
        int receipts;
        int receiptsLeft;
        int tearStatus = -1;    // sent with the result when set
        boolean down;

        Printer(BluetoothGatt gatt) {
            this(gatt, true);
        }

        Printer(BluetoothGatt gatt, boolean writable) {
            this.gatt = gatt;
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            // The controller's callback is kept before the shadow's callback is replaced, so
            // events can still be passed on to it.
            app = shadow.getGattCallback();
            BluetoothGattService service = new BluetoothGattService(BluetoothPrinter.serviceUuid,
                    BluetoothGattService.SERVICE_TYPE_PRIMARY);
            notify.addDescriptor(new BluetoothGattDescriptor(BluetoothPrinter.descriptorUuid,
                    BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(notify);
            if (writable) {
                service.addCharacteristic(new BluetoothGattCharacteristic(BluetoothPrinter.writeCharacteristicUuid,
                        BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            }
            shadow.addDiscoverableService(service);
            shadow.setGattCallback(this);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
            if (state == BluetoothProfile.STATE_DISCONNECTED && down) {
                return;     // a link that is down reports it once (the shadow calls back on each disconnect())
            }
            down = state == BluetoothProfile.STATE_DISCONNECTED;
            app.onConnectionStateChange(g, status, state);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorWrite(g, d, status);
        }

        @Override
        public synchronized void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            // A single write may carry only part of a packet, so bytes are appended and the buffer
            // is always parsed from its start.
            byte[] v = c.getValue();
            received.write(v, 0, v.length);
            byte[] buf = received.toByteArray();
            int used = 0;
            // Length comes from byte 1 plus 3; with buf[1] equal to 4, seven bytes are dropped
            // once all seven have arrived, and until then used stays 0.
            if (buf[0] == 0x55 && buf.length > 1 && buf.length >= (buf[1] & 0xFF) + 3) {
                used = (buf[1] & 0xFF) + 3;  // the init command
            } else if (buf[0] == (byte) 0xAA) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                for (int i = 1; i < buf.length; i++) {
                    if (buf[i] == (byte) 0xCC && i + 1 < buf.length) {
                        body.write(buf[++i]);
                    } else if (buf[i] == (byte) 0xBB) {
                        used = i + 1;
                        packet(body.toByteArray());
                        break;
                    } else {
                        body.write(buf[i]);
                    }
                }
            }
            // Keeps only the bytes after the consumed packet, for the next write to complete.
            received.reset();
            received.write(buf, used, buf.length - used);
            // Passed on after any reply, so the controller gets the notification before the
            // callback for the write that caused it.
            app.onCharacteristicWrite(g, c, status);
        }

        private void packet(byte[] p) {
            if (p[0] == 0x58) {            // start printing: count, timeout; asks for receipt 1 (it counts from 1)
                // Example with two receipts: the first data packet leaves one and asks for 2 - 1 +
                // 1 = 2, the second leaves none and sends the result.
                receipts = receiptsLeft = p[1];
                send(0x59, 0x01, 0xC0, 1, 0);
            } else if (p[0] == 0x5A) {     // receipt data: asks for the next one, or reports the result
                printed.write(p, 1, p.length - 1);
                if (--receiptsLeft == 0 && tearStatus >= 0) {
                    send(0x5F, 0x01, 0xA0, tearStatus, 0);
                } else if (receiptsLeft == 0) {
                    send(0x5F, 0x01, 0x20, 0);
                } else {
                    send(0x59, 0x01, 0xC0, receipts - receiptsLeft + 1, 0);
                }
            }
        }

        /**
         * Wraps the bytes in 0xAA and 0xBB without escaping and delivers them at once, on the
         * calling thread, as a change of the notify characteristic.
         */
        private void send(int... bytes) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(0xAA);
            for (int b : bytes) {
                out.write(b);
            }
            out.write(0xBB);
            notify.setValue(out.toByteArray());
            app.onCharacteristicChanged(gatt, notify);
        }
    }

    static class Recorder implements SimplyPrintController.SimplyPrintControllerListener {
        final List<String> events;

        Recorder(List<String> events) {
            this.events = events;
        }

        public void onBTv4Connected() {
            events.add("connected");
        }

        public void onBTv4Disconnected() {
            events.add("disconnected");
        }

        public void onReturnDeviceInfo(Hashtable<String, String> info) {
            events.add("info " + info);
        }

        public void onRequestPrinterData(int index) {
            events.add("data " + index);
        }

        public void onReturnPrinterResult(SimplyPrintController.PrinterResult result) {
            events.add("result " + result);
        }

        public void onPrinterOperationEnd() {
            events.add("end");
        }

        public void onBatteryLow(SimplyPrintController.BatteryStatus status) {
            events.add("battery " + status);
        }

        public void onError(SimplyPrintController.Error error) {
            events.add("error " + error);
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(a, 0, a.length);
        out.write(b, 0, b.length);
        return out.toByteArray();
    }

    /**
     * Polls for about ten seconds, 1000 tries 10 ms apart, and fails the test if the event never
     * appears.
     */
    private static void waitFor(List<String> events, String event) throws InterruptedException {
        for (int i = 0; i < 1000 && !events.contains(event); i++) {
            Thread.sleep(10);
        }
        assertEquals(true, events.contains(event));
    }
}
