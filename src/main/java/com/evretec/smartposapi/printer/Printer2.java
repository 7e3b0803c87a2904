package com.evretec.smartposapi.printer;

import android.graphics.Bitmap;

import com.evretec.command.BaseCommand;
import com.evretec.command.printer.PrinterCommander;
import com.evretec.exception.SDKException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/**
 * Builds a print job from text lines and images and sends it to the printer with startPrint.
 * Job format: per entity, text = 01 font-dots flags(1 underline, 2 bold) align LLVAR(GBK text);
 * image = 02 align width(2) height(2) then rows of 1-bit dots (MSB first, dark = 1).
 */
public class Printer2 {

    private static Printer2 instance;
    private ByteArrayOutputStream job = new ByteArrayOutputStream();

    public static synchronized Printer2 getInstance() {
        if (instance == null) {
            instance = new Printer2();
        }
        return instance;
    }

    public synchronized Printer2 appendTextEntity2(TextEntity e) {
        byte[] text = (e.getText() == null ? "" : e.getText()).getBytes(Charset.forName("GBK"));
        job.write(0x01);
        job.write(e.getFont().getDots());
        job.write((e.isUnderline() ? 1 : 0) | (e.isBold() ? 2 : 0));
        job.write(e.getAlign().ordinal());
        byte[] f = BaseCommand.llvar(text);
        job.write(f, 0, f.length);
        return this;
    }

    public synchronized Printer2 appendImage(Bitmap bitmap, Align align) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        job.write(0x02);
        job.write((align == null ? Align.LEFT : align).ordinal());
        job.write(w >> 8);
        job.write(w);
        job.write(h >> 8);
        job.write(h);
        int rowBytes = (w + 7) / 8;
        for (int y = 0; y < h; y++) {
            byte[] row = new byte[rowBytes];
            for (int x = 0; x < w; x++) {
                int c = bitmap.getPixel(x, y);
                int lum = (((c >> 16) & 0xFF) * 30 + ((c >> 8) & 0xFF) * 59 + (c & 0xFF) * 11) / 100;
                if (((c >>> 24) > 0x80) && lum < 128) {
                    row[x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
            job.write(row, 0, row.length);
        }
        return this;
    }

    /** Prints what was appended and starts a new job; the printer's state when it ends. */
    public synchronized PrintRespCode startPrint() {
        byte[] data = job.toByteArray();
        job = new ByteArrayOutputStream();
        try {
            PrintRespCode state = PrinterCommander.getInstance().getPrintState();
            if (state != PrintRespCode.Print_Success) {
                return state;
            }
            return PrinterCommander.getInstance().print(data);
        } catch (SDKException e) {
            return PrintRespCode.Printer_Other_Error;
        }
    }
}
