/*
 * Turns a sale's receipt data into one byte array of printer commands. The array holds a reset,
 * then ASCII text lines whose content depends on whether the sale is by card, cash or EMI, then an
 * optional raster image of the signature, then blank lines that feed the paper. The text is built
 * first and the image is appended after it, so the signature prints below the amount.
 */
package com.mivanor.wisepos.demo.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.mivanor.wisepad.sdk.data.ReceiptData;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Builds the printer data of a sale receipt (ESC/POS: text lines, and the customer's signature
 * as a raster image when it is to be printed) for the Bluetooth receipt printer.
 */
public class ReceiptUtility {

    public enum TYPE { CARD, CASH, EMI }

    /**
     * Dots in one printed row. A multiple of 8 keeps every column inside a raster byte: 384 / 8 =
     * 48 bytes a row.
     */
    private static final int PRINT_WIDTH = 384;

    private final Context context;

    public ReceiptUtility(Context context) {
        this.context = context;
    }

    public byte[] printReceipt(ReceiptData r, Bitmap signature, boolean printSignature, TYPE type) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ESC @ resets the printer, so settings left from an earlier job do not carry into this
        // receipt.
        out.write(0x1B);
        out.write('@');
        StringBuilder t = new StringBuilder();
        t.append(nz(r.merchantName)).append('\n').append(nz(r.merchantAdd)).append('\n');
        t.append(type == TYPE.CASH ? "CASH SALE" : type == TYPE.EMI ? "EMI SALE" : "CARD SALE").append('\n');
        t.append("DATE: ").append(nz(r.dateTime)).append('\n');
        // Cash sales have no card, so the terminal, batch, card and EMV lines are printed only for
        // card and EMI sales.
        if (type != TYPE.CASH) {
            t.append("MID: ").append(nz(r.mId)).append("  TID: ").append(nz(r.tId)).append('\n');
            t.append("BATCH: ").append(nz(r.batchNo)).append("  STAN: ").append(nz(r.stan)).append('\n');
            t.append("CARD: ").append(nz(r.cardNo)).append(' ').append(nz(r.cardType)).append('\n');
            t.append("EXP: ").append(nz(r.expDate)).append('\n');
            t.append("AUTH: ").append(nz(r.authCode)).append("  RRN: ").append(nz(r.refNo)).append('\n');
            if (r.aid.length() > 0) {
                t.append("AID: ").append(r.aid).append("  TVR: ").append(nz(r.tvr)).append("  TSI: ").append(nz(r.tsi)).append('\n');
            }
        }
        t.append("VOUCHER: ").append(nz(r.voucherNo)).append("  INVOICE: ").append(nz(r.invoiceNo)).append('\n');
        if (type == TYPE.EMI) {
            t.append("EMI: ").append(nz(r.noOfEmi)).append(" x ").append(nz(r.emiAmount)).append('\n');
        }
        // Prints the total amount when it is non-empty and falls back to the base amount
        // otherwise.
        t.append("AMOUNT: ").append(nz(r.currency)).append(' ').append(nz(r.totalAmount.length() > 0 ? r.totalAmount : r.amount)).append('\n');
        if ("true".equalsIgnoreCase(r.isPinVarifed)) {
            t.append("PIN VERIFIED OK\n");
        }
        // US-ASCII encoding turns any character outside that set into '?'.
        byte[] text = t.toString().getBytes(StandardCharsets.US_ASCII);
        out.write(text, 0, text.length);
        if (printSignature && signature != null) {
            byte[] raster = raster(signature);
            out.write(raster, 0, raster.length);
            byte[] sign = "CUSTOMER SIGNATURE\n".getBytes(StandardCharsets.US_ASCII);
            out.write(sign, 0, sign.length);
        }
        byte[] end = "\n\n\n".getBytes(StandardCharsets.US_ASCII);
        out.write(end, 0, end.length);
        return out.toByteArray();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /** GS v 0: the bitmap scaled to the print width, one bit a pixel (dark = printed). */
    private static byte[] raster(Bitmap source) {
        // Keeps the aspect ratio at the print width: a 600 x 300 signature gives 300 * 384 / 600 =
        // 192 rows. The Math.max guards stop a zero width from dividing and a zero height from
        // reaching the scaler.
        int height = Math.max(1, source.getHeight() * PRINT_WIDTH / Math.max(1, source.getWidth()));
        Bitmap b = Bitmap.createScaledBitmap(source, PRINT_WIDTH, height, false);
        int bytesPerRow = PRINT_WIDTH / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x1D);
        out.write('v');
        out.write('0');
        out.write(0);
        out.write(bytesPerRow & 0xFF);
        // The sizes go as xL xH then yL yH, each 16-bit value low byte first, so 48 bytes a row is
        // sent as 48, 0.
        out.write(bytesPerRow >> 8);
        out.write(height & 0xFF);
        out.write(height >> 8);
        for (int y = 0; y < height; y++) {
            for (int xb = 0; xb < bytesPerRow; xb++) {
                int v = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int p = b.getPixel(xb * 8 + bit, y);
                    int lum = (Color.red(p) + Color.green(p) + Color.blue(p)) / 3;
                    // A pixel prints only when it is mostly opaque and dark, so transparent
                    // background pixels stay blank whatever their colour. The leftmost of each
                    // eight pixels takes the top bit, 0x80.
                    if (Color.alpha(p) > 128 && lum < 128) {
                        v |= 0x80 >> bit;
                    }
                }
                out.write(v);
            }
        }
        return out.toByteArray();
    }
}
