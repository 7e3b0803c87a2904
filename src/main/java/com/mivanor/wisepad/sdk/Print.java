/*
 * Static helpers that print text lines or an image through the Printer2 singleton, each appending
 * entities and then calling startPrint and returning its result code; init sets up DeviceMaster
 * with the application context.
 */
package com.mivanor.wisepad.sdk;

import android.content.Context;
import android.graphics.Bitmap;

import com.evretec.smartposapi.DeviceMaster;
import com.evretec.smartposapi.printer.Align;
import com.evretec.smartposapi.printer.FontLattice;
import com.evretec.smartposapi.printer.PrintRespCode;
import com.evretec.smartposapi.printer.Printer2;
import com.evretec.smartposapi.printer.TextEntity;

public abstract class Print {

    private static Printer2 printer;

    public static void init(Context applicationContext) {
        DeviceMaster deviceMaster = DeviceMaster.getInstance();
        deviceMaster.init(applicationContext);
    }

    /**
     * Here String is separated by <br> for new line
     * @param sales_report
     */
    public  static PrintRespCode StartPrinting(String sales_report) {
        printer = Printer2.getInstance();
        String str = sales_report;
        // Example: "Total<br>10.00" gives two entries; String.split drops trailing empty strings,
        // so a trailing <br> adds no entry, while "A<br><br>B" yields an empty middle entry.
        String[] stringItems = str.split("<br>");

        for (int k = 0; k < stringItems.length; k++)
            printer.appendTextEntity2(new TextEntity(stringItems[k], FontLattice.TWENTY_FOUR, false, Align.LEFT, true));
        return printer.startPrint();
    }

    /**
     * Like the one-argument version, but the caller's font, underline, alignment and bold settings
     * apply to every line.
     */
    public static PrintRespCode StartPrinting(String sales_report, FontLattice fontType, Boolean isUnderline,
                                              Align align, Boolean isBold) {
        printer = Printer2.getInstance();
        String str = sales_report;
        String[] stringItems = str.split("<br>");

        for (int k = 0; k < stringItems.length; k++) printer.appendTextEntity2(new TextEntity(stringItems[k], fontType, isUnderline, align, isBold));
        return printer.startPrint();
    }

    public static PrintRespCode StartPrintingImage(Bitmap bitmap,
                                              Align align) {
        printer = Printer2.getInstance();
        printer.appendImage(bitmap, align);
        return printer.startPrint();
    }

    /**
     * Appends a single empty 16-dot entry and starts printing it.
     */
    public static PrintRespCode StartPrinting() {
        printer = Printer2.getInstance();
        Printer2.getInstance().appendTextEntity2(new TextEntity("", FontLattice.SIXTEEN, false, Align.LEFT, true));
        return printer.startPrint();
    }
}
