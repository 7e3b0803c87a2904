package com.mivanor.wisepos.demo.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mivanor.wisepad.sdk.device.MSWisepadDeviceController;
import com.mivanor.wisepos.demo.sdk.view.MenuView;
import com.mivanor.wisepos.demo.sdk.view.login.LoginView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice wisepad = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(adapter).setBondedDevices(Collections.singleton(wisepad));
        MSWisepadDeviceController reader = Robolectric.setupService(MSWisepadDeviceController.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, MSWisepadDeviceController.class),
                new ComponentName(app, MSWisepadDeviceController.class), reader.onBind(null));
        return gateway;
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    static void waitFor(String what, BooleanSupplier condition) {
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
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Starts the screen the given one started last, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Signs the merchant in through the menu's login screen and closes the success dialog. */
    static LoginView signIn(MenuView menu, String user, String password) {
        LoginView login = open(menu, R.id.menu_BTN_login, LoginView.class);
        type(login, R.id.login_TXT_merchantid, user);
        type(login, R.id.login_TXT_merchantpassword, password);
        login.findViewById(R.id.login_BTN_signin).performClick();
        waitFor("login answer", () -> !dialogText().isEmpty() || shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    static void type(Activity a, int id, String text) {
        TextView v = a.findViewById(id);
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
        receipt.layout(0, 0, 600, 900);
        long t = SystemClock.uptimeMillis();
        receipt.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 700, 0));
        receipt.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, 760, 0));
        receipt.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 400, 720, 0));
    }
}
