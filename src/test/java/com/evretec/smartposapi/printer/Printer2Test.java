/*
 * Prints one text entity through Printer2 and checks the job that StandInTerminal recorded. It
 * then sets the printer state to 1 and checks that the next print is refused as paper lack, that
 * no job is recorded, and that the printer's DeviceState reports the same condition.
 */
package com.evretec.smartposapi.printer;

import android.app.Application;

import com.evretec.SoSDKManager;
import com.evretec.StandInTerminal;
import com.evretec.smartposapi.DeviceMaster;
import com.evretec.smartposapi.DeviceState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.Charset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 35: a print job reaches the printer; a printer without paper says so, also as device state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Printer2Test {

    @Before
    public void terminal() {
        SoSDKManager.install();
        StandInTerminal.reset();
        DeviceMaster.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void receiptIsPrintedAndPaperOutIsReported() {
        Printer2 printer = Printer2.getInstance();
        printer.appendTextEntity2(new TextEntity("SALE 123.45", FontLattice.TWENTY_FOUR, false, Align.LEFT, true));
        assertEquals(PrintRespCode.Print_Success, printer.startPrint());
        // The recorded job starts with a header: byte 0 is 0x01, byte 1 is the font size 24 from
        // FontLattice.TWENTY_FOUR and byte 2 is 2. The GBK text follows from offset 6 to the end.
        byte[] job = StandInTerminal.get().getPrintJobs().get(0);
        assertEquals(0x01, job[0]);
        assertEquals(24, job[1]);
        assertEquals(2, job[2]);
        assertTrue(new String(job, 6, job.length - 6, Charset.forName("GBK")).equals("SALE 123.45"));

        StandInTerminal.get().setPrinterState(1);
        printer.appendTextEntity2(new TextEntity("x", FontLattice.SIXTEEN, false, Align.LEFT, false));
        assertEquals(PrintRespCode.Printer_PaperLack, printer.startPrint());
        // Still one job, because the refused print never reached the terminal.
        assertEquals(1, StandInTerminal.get().getPrintJobs().size());
        DeviceState state = DeviceMaster.getInstance().getDeviceState(DeviceMaster.PRINTER);
        // The paper state shows up as code 41 under the PRINTER type.
        assertEquals("41", state.getStateCode());
        assertEquals(DeviceMaster.PRINTER, state.getStateType());
    }
}
