/*
 * Drives Ped PIN entry with keypad input fed through StandInTerminal, then decrypts the PIN block
 * with the terminal's PIN key to check its clear layout. It also checks that Dukpt encryption
 * moves the key serial number on and returns the number it used. Each test starts from the reset
 * terminal that terminal() sets up.
 */
package com.evretec.smartposapi.ped;

import android.app.Application;
import android.os.Bundle;

import com.evretec.SoSDKManager;
import com.evretec.StandInTerminal;
import com.evretec.aidl.pinservice.OperationPinListener;
import com.evretec.smartposapi.DeviceMaster;
import com.evretec.smartposapi.gmalgorithm.Dukpt;
import com.evretec.utils.StringUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 34: PIN entry gives an ISO format 0 PIN block under the PIN key; DUKPT moves its KSN on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PedTest {

    @Before
    public void terminal() {
        SoSDKManager.install();
        StandInTerminal.reset();
        DeviceMaster.getInstance().init(RuntimeEnvironment.getApplication());
    }

    /**
     * Feeds typed as the keypad input and starts PIN entry for a fixed PAN with a 4 to 6 digit
     * limit. It then waits up to 10 seconds for the listener's first outcome; poll returns null on
     * a timeout, which then fails the caller's string comparison.
     */
    private String enter(String typed) throws Exception {
        StandInTerminal.get().setKeypadInput(typed);
        // Capacity 1 holds exactly one outcome per entry; a second add while the first is still
        // unread throws inside the listener.
        final BlockingQueue<String> q = new ArrayBlockingQueue<String>(1);
        Bundle b = new Bundle();
        b.putString("pan", "4761739001010010");
        b.putBoolean("isOnline", true);
        b.putIntArray("pinLimit", new int[]{4, 6});
        Ped.getInstance().startPinInput(RuntimeEnvironment.getApplication(), 1, b, new OperationPinListener() {
            int keys;

            @Override
            public void onInput(int len, int key) {
                // Keeps the last length reported, so onConfirm can put the digit count in front of
                // the hex PIN block.
                keys = len;
            }

            @Override
            public void onConfirm(byte[] pinBlock, boolean online) {
                q.add(keys + " " + StringUtil.byte2HexStr(pinBlock));
            }

            @Override
            public void onCancel() {
                q.add("cancel");
            }

            @Override
            public void onError(int errorCode) {
                q.add("error " + errorCode);
            }
        });
        return q.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void pinBlockIsFormatZeroUnderThePinKey() throws Exception {
        String[] r = enter("1234").split(" ");
        assertEquals("4", r[0]);
        byte[] key = StandInTerminal.get().getPinKey();
        Cipher c = Cipher.getInstance("DESede/ECB/NoPadding");
        // Builds a 24-byte triple DES key by appending the first 8 bytes (16 hex digits) of the
        // PIN key, so a 16-byte key K1K2 becomes K1K2K1.
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(StringUtil.hexStr2Bytes(StringUtil.byte2HexStr(key)
                + StringUtil.byte2HexStr(key).substring(0, 16)), "DESede"));
        byte[] clear = c.doFinal(StringUtil.hexStr2Bytes(r[1]));
        // 041234FFFFFFFFFF xor 0000173900101001 (12 PAN digits before the check digit)
        assertEquals("041223C6FFEFEFFE", StringUtil.byte2HexStr(clear));
        // No keypad input ends in onCancel. Two digits, below the pinLimit minimum of 4, end in
        // onError with -2.
        assertEquals("cancel", enter(null));
        assertEquals("error -2", enter("12"));
    }

    @Test
    public void dukptEncryptionUsesTheNextKsn() throws Exception {
        byte[] before = Dukpt.getInstance().getCurrentukptKsn();
        Dukpt.EncryptDataResult r = Dukpt.getInstance().encryptData((byte) 1, (byte) 1, (byte) 0, "57134761739001010010D30122011234", null);
        byte[] after = Dukpt.getInstance().getCurrentukptKsn();
        assertArrayEqualsHex(r.getKsn(), after);
        // The last KSN byte goes up by exactly one per encryption, and the KSN returned with the
        // result equals the new current one.
        assertEquals((before[9] & 0xFF) + 1, after[9] & 0xFF);
        // The ciphertext has 32 hex digits, the same length as the 16-byte input, and does not
        // start with the input's 5713, so the data came back enciphered.
        assertEquals(32, r.getCiphertext().length());
        assertFalse(r.getCiphertext().startsWith("5713"));
    }

    private static void assertArrayEqualsHex(byte[] a, byte[] b) {
        assertEquals(StringUtil.byte2HexStr(a), StringUtil.byte2HexStr(b));
        // Also rules out an all-zero 10-byte KSN, which two unset values would otherwise match.
        assertFalse(Arrays.equals(a, new byte[10]));
    }
}
