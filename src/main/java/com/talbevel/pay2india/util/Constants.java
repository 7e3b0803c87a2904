package com.talbevel.pay2india.util;

import android.os.Environment;

import com.talbevel.pay2india.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Fixed values shared by the screens.
 */
public class Constants {

    /**
     * Error code the server sends when the transaction-password OTP is wrong or expired: the
     * screen then offers to generate a new one.
     */
    public static final int FORGOT_TP_ERROR = 1001;
    /**
     * Most seats one bus booking may pick.
     */
    public static final int SELECTION_LIMIT = 6;
    /**
     * zIndex of the bus decks in the seat layout.
     */
    public static final int LOWER = 0;
    /**
     * UPPER is the zIndex of the upper deck; LOWER (0) is the lower deck.
     */
    public static final int UPPER = 1;
    /**
     * Where downloaded documents (receipts ...) are kept.
     */
    public static final File docsDir = new File(Environment.getExternalStorageDirectory(), "Pay2India/Documents");
    /**
     * A shared SimpleDateFormat is not thread-safe, so use it from one thread at a time. The
     * English locale keeps the digits Latin whatever the device language.
     */
    public static final SimpleDateFormat DF_DDMMYY = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

    public enum OtpButtonClickType {
        OTP, RESEND
    }

    /**
     * The icon shown for an attachment with this file extension (with or without the dot).
     */
    public static int getExtensionImage(String extension) {
        // Null becomes "". Lower-casing with the English locale avoids locale-specific case rules.
        // Every dot is removed, so ".PDF" gives "pdf" but "tar.gz" gives "targz", which gets the
        // other icon.
        String ext = extension == null ? "" : extension.toLowerCase(Locale.ENGLISH).replace(".", "");
        switch (ext) {
            case "pdf":
                return R.drawable.ic_file_pdf;
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
                return R.drawable.ic_file_image;
            default:
                return R.drawable.ic_file_other;
        }
    }
}
