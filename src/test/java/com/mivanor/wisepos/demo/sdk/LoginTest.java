/*
 * Drives the merchant login screens as a user would and checks what the WisepadHost gateway and
 * the shared preferences end up holding. setUp starts the gateway through MposScreens and keeps
 * it, so tests can compare the session with the merchant records it serves. Refused and accepted
 * sign-ins, a timeout field that does not parse, the first-login password change and a headless
 * login through the host's listener are each covered, with dialog text as the main signal.
 */
package com.mivanor.wisepos.demo.sdk;

import android.app.Application;

import com.mivanor.wisepos.demo.sdk.Manager.MSwipeLoginHandler;
import com.mivanor.wisepos.demo.sdk.data.AppSharedPrefrences;
import com.mivanor.wisepos.demo.sdk.data.ApplicationData;
import com.mivanor.wisepos.demo.sdk.view.MenuView;
import com.mivanor.wisepos.demo.sdk.view.login.ChangePasswordView;
import com.mivanor.wisepos.demo.sdk.view.login.LoginView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.wisepad.WisepadHost;

import static com.mivanor.wisepos.demo.sdk.MposScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 22: merchant sign-in from the module's menu, and the first-time password change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginTest {

    private WisepadHost gateway;

    @Before
    public void setUp() throws Exception {
        gateway = MposScreens.setUp();
    }

    @Test
    public void goodCredentialsStartASessionBadOnesAreRefused() {
        MenuView menu = menu();
        LoginView bad = signIn(menu, MERCHANT, "wrong123");
        assertEquals("Invalid User Id or Password.", dialogText());
        // A refused login must not leave this merchant's reference id in preferences; an empty id
        // or any other one passes.
        assertTrue(AppSharedPrefrences.getAppSharedPrefrencesInstace().getReferenceId().isEmpty()
                || !AppSharedPrefrences.getAppSharedPrefrencesInstace().getReferenceId().equals(gateway.merchants.get(MERCHANT).refId));
        assertFalse(bad.isFinishing());

        // Clears the dialogs shown so far so the refusal's text is not read again.
        ShadowDialog.reset();
        LoginView good = signIn(menu, MERCHANT, PASSWORD);
        assertEquals("Ravi Stores User authenticated.", dialogText());
        assertEquals(gateway.merchants.get(MERCHANT).refId, AppSharedPrefrences.getAppSharedPrefrencesInstace().getReferenceId());
        assertEquals(gateway.merchants.get(MERCHANT).token, AppSharedPrefrences.getAppSharedPrefrencesInstace().getSessionToken());
        // Only confirming the success dialog finishes the login screen.
        click(dialog(), R.id.customdlg_BTN_yes);
        assertTrue(good.isFinishing());
    }

    @Test
    public void unreadableTimeoutIsShownInsteadOfEndlessProgress() {
        LoginView login = open(menu(), R.id.menu_BTN_login, LoginView.class);
        type(login, R.id.login_TXT_merchantid, MERCHANT);
        type(login, R.id.login_TXT_merchantpassword, PASSWORD);
        // Eleven digits are too large for an int, whose maximum is 2147483647, so the parse fails
        // and its NumberFormatException message becomes the shown error.
        type(login, R.id.login_TXT_timeout, "99999999999");
        login.findViewById(R.id.login_BTN_signin).performClick();
        waitFor("login error", () -> !dialogText().isEmpty());
        assertEquals("For input string: \"99999999999\"", dialogText());
    }

    @Test
    public void firstSignInAsksForANewPassword() {
        MenuView menu = menu();
        LoginView login = signIn(menu, "9123456780", "first123");
        // This merchant's first sign-in leads to ChangePasswordView instead of a session.
        ChangePasswordView change = next(login, ChangePasswordView.class);
        type(change, R.id.changepassword_TXT_oldpassword, "first123");
        type(change, R.id.changepassword_TXT_newpassword, "secret99");
        type(change, R.id.changepassword_TXT_confirmpassword, "secret99");
        ShadowDialog.reset();
        change.findViewById(R.id.changepassword_BTN_submit).performClick();
        waitFor("password change", () -> !dialogText().isEmpty());
        assertEquals("Password changed successfully.", dialogText());
        // The gateway stores the new password and marks the change done.
        assertEquals("secret99", gateway.merchants.get("9123456780").password);
        assertTrue(gateway.merchants.get("9123456780").passwordChanged);
    }

    @Test
    public void headlessLoginTellsTheHostsListener() {
        MenuView menu = menu();
        final Boolean[] told = {null};
        // The listener is held statically in ApplicationData, so finally clears it to keep it from
        // reaching later tests.
        ApplicationData.setmSwipeLoginListener(status -> told[0] = status);
        try {
            // A host app signing in without dialogs waits on its listener.
            new MSwipeLoginHandler(menu, false).callLogin(MERCHANT, PASSWORD, 2000, 2000);
            // Polls until the listener has been called; the status must then be true and the
            // reference id stored.
            waitFor("login listener", () -> told[0] != null);
            assertTrue(told[0]);
            assertEquals(gateway.merchants.get(MERCHANT).refId, AppSharedPrefrences.getAppSharedPrefrencesInstace().getReferenceId());
        } finally {
            ApplicationData.setmSwipeLoginListener(null);
        }
    }
}
