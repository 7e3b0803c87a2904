/*
 * Helpers shared by the demo app's screen tests. setUp resets the stub gateway, enables Bluetooth
 * with one device paired at a fixed address, and binds the reader and printer services, so the
 * app's bindService calls reach real service instances. Screens are then driven with open and
 * next, which build the activity from the intent the previous screen started. type, click, sign
 * and the dialog helpers act as a user would, and waitFor pumps the main looper while answers
 * arrive from other threads. BlePrinter sits between the app and Robolectric's GATT shadow,
 * passing each callback on and decoding the app's framed writes.
 */
package com.mivanor.wisepos.demo.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mivanor.wisepad.sdk.device.MSWisepadDeviceController;
import com.mivanor.wisepos.demo.sdk.Manager.services.MswipePrinterService;
import com.mivanor.wisepos.demo.sdk.view.MenuView;
import com.mivanor.wisepos.demo.sdk.view.login.LoginView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.wisepad.WisepadHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the mPOS screens as a user does, against the gateway stand-in and the reader stand-in
 * (a WisePad paired over Robolectric's Bluetooth shadows, its service bound for real).
 */
final class MposScreens {

    /**
     * A SimplyPrint receipt printer on Robolectric's GATT shadows: it answers the controller's
     * packets (AA .. BB, CC escapes) and keeps what it printed.
     */
    static final class BlePrinter extends BluetoothGattCallback {
        static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
        static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
        static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
        /**
         * 0x2902 is the Bluetooth standard client characteristic configuration descriptor. The
         * app's write to it is what sets linked below.
         */
        static final UUID DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        final BluetoothGatt gatt;
        /**
         * The callback the app registered; every event this class receives is passed on to it.
         */
        final BluetoothGattCallback app;
        final BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        /**
         * Collects written bytes until a whole packet is present; printed holds only the print
         * payloads taken from decoded packets.
         */
        final ByteArrayOutputStream received = new ByteArrayOutputStream();
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        /**
         * Set by a packet whose first body byte is 0x58 and decremented by each 0x5A packet.
         */
        int receiptsLeft;
        /**
         * Volatile because a GATT callback sets it while the test thread reads it in waitFor.
         */
        volatile boolean linked;

        /** Takes over the GATT link the app opened to the device and reports it connected. */
        BlePrinter(BluetoothDevice device) {
            // Takes the first GATT the app opened to the device, so the app must already have
            // connected, as the test's wait before this ensures.
            gatt = shadowOf(device).getBluetoothGatts().get(0);
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            app = shadow.getGattCallback();
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            notify.addDescriptor(new BluetoothGattDescriptor(DESCRIPTOR, BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(notify);
            service.addCharacteristic(new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE));
            shadow.addDiscoverableService(service);
            // Swapping in this callback before notifyConnection makes the connection event arrive
            // here and be passed on, so the app sees a connected device offering the service built
            // above.
            shadow.setGattCallback(this);
            shadow.notifyConnection(device.getAddress());
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
            app.onConnectionStateChange(g, status, state);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorWrite(g, d, status);
            linked = true;
        }

        @Override
        public synchronized void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            // Appends the write to received and takes at most one packet off the front. A buffer
            // starting 0x55 is dropped as a whole once it holds its second byte plus 3 bytes,
            // without decoding; for example, 55 02 x y z gives used = 5. A buffer starting 0xAA is
            // unescaped, with 0xCC taking the next byte literally, up to an unescaped 0xBB. For
            // example, AA 5A 41 CC BB 42 BB gives body 5A 41 BB 42 and used = 7.
            byte[] v = c.getValue();
            received.write(v, 0, v.length);
            byte[] buf = received.toByteArray();
            int used = 0;
            if (buf[0] == 0x55 && buf.length > 1 && buf.length >= (buf[1] & 0xFF) + 3) {
                used = (buf[1] & 0xFF) + 3;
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
            // Bytes after the consumed packet, or a whole incomplete packet when used is 0, stay
            // for the next write. The app is then told the write completed.
            received.reset();
            received.write(buf, used, buf.length - used);
            app.onCharacteristicWrite(g, c, status);
        }

        /**
         * For a 0x58 packet, the second byte becomes receiptsLeft and a reply is sent. For a 0x5A
         * packet, the rest of the packet is appended to printed, and once the count reaches zero a
         * second reply is sent.
         */
        private void packet(byte[] p) {
            if (p[0] == 0x58) {
                receiptsLeft = p[1];
                send(0x59, 0x01, 0xC0, 1, 0);
            } else if (p[0] == 0x5A) {
                printed.write(p, 1, p.length - 1);
                if (--receiptsLeft == 0) {
                    send(0x5F, 0x01, 0x20, 0);
                }
            }
        }

        /**
         * Frames the bytes between AA and BB with no escaping, puts the frame on the notify
         * characteristic and delivers it to the app as a change. For example, send(0x5F, 0x01,
         * 0x20, 0) sends AA 5F 01 20 00 BB.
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

    /**
     * The credentials the screen tests sign in with.
     */
    static final String MERCHANT = "9876543210";
    static final String PASSWORD = "pass1234";

    private MposScreens() {
    }

    /** Gateway in its seed state, one WisePad paired, the reader service bindable; returns the gateway. */
    static WisepadHost setUp() throws Exception {
        StubServer.start();
        WisepadHost gateway = StubServer.host(WisepadHost.class);
        gateway.reset();
        Application app = RuntimeEnvironment.getApplication();
        // Grants the Bluetooth connect and scan permissions and enables the adapter before the
        // device is paired.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // This address must match the one pairedDevice() looks up.
        BluetoothDevice wisepad = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(adapter).setBondedDevices(Collections.singleton(wisepad));
        // Each service is created and registered for its intent, so the app's bindService receives
        // this instance's binder.
        MSWisepadDeviceController reader = Robolectric.setupService(MSWisepadDeviceController.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, MSWisepadDeviceController.class),
                new ComponentName(app, MSWisepadDeviceController.class), reader.onBind(null));
        MswipePrinterService printer = Robolectric.setupService(MswipePrinterService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, MswipePrinterService.class),
                new ComponentName(app, MswipePrinterService.class), printer.onBind(null));
        return gateway;
    }

    static BluetoothDevice pairedDevice() {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        // 15-second limit; the assertion inside the loop fails the test with the label once it
        // passes.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    static MenuView menu() {
        return Robolectric.buildActivity(MenuView.class).setup().get();
    }

    /** Clicks a menu entry and starts the screen it opens; returns that screen. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        // getNextStartedActivity takes the intent off the queue. A click that started no screen
        // makes next null and fails here with a NullPointerException rather than an assertion.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Starts the screen the given one started last, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Unlike open, a screen that started nothing fails as an assertion comparing the expected
        // class name with null.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Signs the merchant in through the menu's login screen and closes the success dialog. */
    static LoginView signIn(MenuView menu, String user, String password) {
        LoginView login = open(menu, R.id.menu_BTN_login, LoginView.class);
        type(login, R.id.login_TXT_merchantid, user);
        type(login, R.id.login_TXT_merchantpassword, password);
        login.findViewById(R.id.login_BTN_signin).performClick();
        // The wait ends on either a shown message dialog or a started screen, since login can
        // answer with either.
        waitFor("login answer", () -> !dialogText().isEmpty() || shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    static void type(Activity a, int id, String text) {
        TextView v = a.findViewById(id);
        // Runs pending main-thread work and gives the field focus, both in the view and in the
        // activity's shadow, before setting the text.
        shadowOf(Looper.getMainLooper()).idle();
        v.requestFocus();
        shadowOf(a).setCurrentFocus(v);
        v.setText(text);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The message of the latest message dialog shown ("" while none or another kind is the latest). */
    static String dialogText() {
        Dialog d = dialog();
        TextView info = d == null || !d.isShowing() ? null : (TextView) d.findViewById(R.id.customdlg_TXT_Info);
        return info == null ? "" : String.valueOf(info.getText());
    }

    static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
    }

    /** Draws a stroke in the signature part (below the receipt lines) of a receipt view. */
    static void sign(View receipt) {
        // Lays the view out at 600 by 900 so the stroke, from y 700 to 760, lands in its lower
        // part. Down, move and up are sent as one stroke 10 ms apart.
        receipt.layout(0, 0, 600, 900);
        long t = SystemClock.uptimeMillis();
        receipt.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 700, 0));
        receipt.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, 760, 0));
        receipt.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 400, 720, 0));
    }
}
