/*
 * Checks TerminalManager against a freshly reset StandInTerminal. It covers product fields, system
 * time, firmware info and echo, and the tamper state and its clearing. It also covers custom
 * beeps, both recorded by the terminal and played through Beeper, a firmware update read from a
 * stream, and the list of device states.
 */
package com.evretec.smartposapi.terminal;

import android.app.Application;

import com.evretec.SoSDKManager;
import com.evretec.StandInTerminal;
import com.evretec.smartposapi.DeviceMaster;
import com.evretec.smartposapi.DeviceState;
import com.evretec.smartposapi.device.beeper.Beeper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 36: terminal manager and system information of the secure processor, the beeper, device states. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TerminalManagerTest {

    @Before
    public void terminal() {
        SoSDKManager.install();
        StandInTerminal.reset();
        DeviceMaster.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void identityTimeTamperAndBeep() throws Exception {
        TerminalManager tm = TerminalManager.getInstance();
        assertEquals("SN20261214001", tm.getSN());
        // The serial number cannot be overwritten, while the PN product field can be set and read
        // back.
        assertFalse(tm.setProductCmd(TerminalManager.PRODUCT_SN, "OTHER"));
        assertTrue(tm.setProductCmd(TerminalManager.PRODUCT_PN, "BRAND2"));
        assertEquals("BRAND2", tm.getProductCmd(TerminalManager.PRODUCT_PN));
        assertTrue(tm.setSystemTime("20300101120000"));
        // Time goes in as yyyyMMddHHmmss. Only the prefix up to the minute is compared, so seconds
        // passing between set and get do not break the check.
        assertTrue(tm.getSystemTime().startsWith("203001011200"));
        assertEquals("K21APP_V2.3.1", tm.getDeviceInfo().getFirmwareVersion());
        assertArrayEquals(new byte[]{1, 2, 3}, tm.echo1(new byte[]{1, 2, 3}));

        assertEquals(TerminalManager.SAFEMODE_NO_SECURITY_ATTACK, tm.getSafeMode());
        StandInTerminal.get().setTampered(true);
        assertEquals(TerminalManager.SAFEMODE_HARDWARE_SECURITY_ATTACK, tm.getSafeMode());
        assertEquals(1, tm.isSafeMode());
        // After cleanSafe the mode reads no attack again, though the tamper flag was set before.
        tm.cleanSafe();
        assertEquals(TerminalManager.SAFEMODE_NO_SECURITY_ATTACK, tm.getSafeMode());

        tm.beepCustom(2, 2730, 100, 50);
        assertArrayEquals(new int[]{2, 2730, 100, 50}, StandInTerminal.get().getBeeps().get(0));
        // The context overload plays through Beeper. The loop waits at most 50 × 20 ms = 1 s for
        // it to stop, and then the 3 beeps played are counted.
        tm.beepCustom(RuntimeEnvironment.getApplication(), 3, 3000, 20, 10);
        for (int i = 0; i < 50 && Beeper.getInstance().isBeeping(); i++) {
            Thread.sleep(20);
        }
        assertEquals(3, Beeper.getInstance().getPlayed());
    }

    @Test
    public void firmwareUpdateThroughTheBootLoader() {
        // The stream's first line becomes the firmware version the terminal reports after the
        // update; the rest of the stream is the image.
        assertTrue(TerminalManager.getInstance().oneStepUpdateK21(
                new java.io.ByteArrayInputStream("K21APP_V2.4.0\nimage".getBytes())));
        assertEquals("K21APP_V2.4.0", StandInTerminal.get().getFirmware());
        assertFalse(TerminalManager.getInstance().isOnUpdateK21());
    }

    @Test
    public void allDeviceStatesAreReported() {
        boolean printerSeen = false;
        for (DeviceState s : DeviceMaster.getInstance().getAllDeviceStates()) {
            // Null entries are skipped, and if several printer states appear, the last one
            // decides.
            if (s != null && s.getStateType() == DeviceMaster.PRINTER) {
                printerSeen = "00".equals(s.getStateCode());
            }
        }
        assertTrue(printerSeen);
        assertTrue(DeviceMaster.getInstance().get_RAM_status().endsWith("MB"));
    }
}
