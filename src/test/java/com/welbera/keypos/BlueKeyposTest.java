package com.welbera.keypos;

import android.app.Application;
import android.content.Context;

import com.evretec.SoSDKManager;
import com.evretec.StandInTerminal;
import com.evretec.command.Transfer;
import com.welbera.keypos.exception.MyCommandException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * Job 41: keypos command frames go to the kernel stand-in and come back as data or status (a card selection
 * first searches the terminal's readers); a firmware file is sent packet by packet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlueKeyposTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void commandsAndFirmwareUpdate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SoSDKManager.install();
        StandInTerminal.reset();
        Transfer.getInstance().bindService(context);
        BlueKeypos keypos = new BlueKeypos(context, null, null);

        // The result length must match the 16 bytes requested.
        assertEquals(16, keypos.execute(new GetRandomData(16), 5).length);
        // card selection over all readers: the inserted IC card is found and reported as reader bit 02
        assertArrayEquals(new byte[]{2}, keypos.execute(new SelectCard((byte) 7), 5));
        try {
            keypos.execute(new UpdateFirmware(UpdateFirmware.PackageState.OtherPackage, new byte[10]), 5);
            fail();
        } catch (MyCommandException e) {     // a firmware packet before the first one
            assertEquals(MyCommandException.STA_CONDITION_INVALID, e.getErrorCode());
        }

        try (FileOutputStream out = new FileOutputStream(new File(dir.getRoot(), "keypos_v2.hex"))) {
            // 2500 zero bytes, enough content to be sent as more than one packet.
            out.write(new byte[2500]);
        }
        // the reader takes a new transfer only once the previous one was complete
        for (int i = 0; i < 2; i++) {
            TmsSend send = new TmsSend(keypos, dir.getRoot().getPath());
            // The second pass succeeds only if the first completed its transfer. errMsg becomes
            // the assertion message.
            assertEquals(send.errMsg, 0, send.errCode);
        }
    }
}
