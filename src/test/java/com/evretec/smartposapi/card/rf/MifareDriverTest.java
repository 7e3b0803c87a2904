/*
 * Drives MifareDriver against the card the terminal reports in the field. It authenticates block 4
 * with a key and shows that a read fails after a refused authentication. It then writes a data
 * block and reads it back, runs value-block arithmetic and checks that block 0 refuses writes.
 * SoSDKManager.install, StandInTerminal.reset and DeviceMaster init must run first, so the driver
 * talks to a freshly reset terminal with a card present.
 */
package com.evretec.smartposapi.card.rf;

import android.app.Application;

import com.evretec.SoSDKManager;
import com.evretec.StandInTerminal;
import com.evretec.exception.MifareDriverException;
import com.evretec.smartposapi.DeviceMaster;
import com.evretec.utils.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

/**
 * Job 33 (its device layer): Mifare Classic blocks of the card in the field are read and written
 * after key authentication; value blocks count; a wrong key gives no access.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MifareDriverTest {

    @Test
    public void authenticatedBlocksAndValues() throws Exception {
        SoSDKManager.install();
        StandInTerminal.reset();
        StandInTerminal.get().setRfCardPresent(true);
        DeviceMaster.getInstance().init(RuntimeEnvironment.getApplication());
        MifareDriver m = MifareDriver.getInstance();
        byte[] uid = StringUtil.hexStr2Bytes("A1B2C3D4");

        // authWithExternalKey gives 0 on success. The card refuses this all-FF key with 1, so
        // block 4 stays locked and the read that follows has to throw.
        assertEquals(1, m.authWithExternalKey((byte) 0x60, uid, (byte) 4, StringUtil.hexStr2Bytes("FFFFFFFFFFFF")));
        try {
            m.read((byte) 4);
            fail("read without authentication");
        } catch (MifareDriverException expected) {
            // not authenticated
        }
        assertEquals(0, m.authWithExternalKey((byte) 0x60, uid, (byte) 4, StringUtil.hexStr2Bytes("A0A1A2A3A4A5")));
        byte[] data = StringUtil.hexStr2Bytes("00112233445566778899AABBCCDDEEFF");
        m.write((byte) 4, data);
        assertEquals(StringUtil.byte2HexStr(data), StringUtil.byte2HexStr(m.read((byte) 4)));

        // The value block holds the value little-endian, then its bitwise inverse (9BFFFFFF
        // against 64000000), then the value again, then the address byte 05 and its inverse FA
        // twice; 0x64 is 100.
        m.write((byte) 5, StringUtil.hexStr2Bytes("64000000" + "9BFFFFFF" + "64000000" + "05FA05FA"));  // value 100
        m.appand((byte) 5, new byte[]{20, 0, 0, 0});
        m.reduction((byte) 5, new byte[]{5, 0, 0, 0});
        m.backup((byte) 5, (byte) 6);
        // 100 + 20 - 5 = 115 = 0x73, stored little-endian, so the backup copy in block 6 starts
        // with 73000000.
        assertEquals("73000000", StringUtil.byte2HexStr(m.read((byte) 6)).substring(0, 8));        // 115
        assertFalse(m.writeData((byte) 0, new byte[16]) == 0);                                          // block 0 is read-only
    }
}
