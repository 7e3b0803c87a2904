package com.talbevel.pay2india.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.example.user.customwidgets.TypefaceCache;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers: network state, keyboard, dates, prices and text.
 * <p>
 * Dates travel between the screens and the server as ISO strings in UTC
 * ("2020-01-31T18:30:00.000Z", see {@link #DF_DATE}); shown dates use the device's time zone.
 */
public class AppConstant {

    /**
     * 'Z' is a quoted letter, not a zone. The text is UTC only because utc() sets the format's
     * zone.
     */
    private static final String ISO_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** ISO date-time in UTC, as the server sends it. */
    public static final SimpleDateFormat DF_DATE = utc(ISO_PATTERN);
    /**
     * These formats use the device's time zone. SimpleDateFormat is not thread-safe, so all shared
     * formats are used through the synchronized format() and parse lock.
     */
    public static final SimpleDateFormat DD_MMM_YYYY = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat DF_DDMMYY = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat TRANS_DATE = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
    public static final SimpleDateFormat YY_DD_MM = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat sdfFormateDate = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH);
    /**
     * Latest birth date a date picker allows (someone 18 years old today), as a millisecond time
     * stamp.
     */
    public static final String BIRTH_DATE = String.valueOf(yearsAgo(18));

    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * Calendar.add clamps invalid days: 29 Feb 2024 minus 18 years gives 28 Feb 2006.
     */
    private static long yearsAgo(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -years);
        return calendar.getTimeInMillis();
    }

    // ------------------------------------------------------------------ device

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Opens the app's page in the store app, or in the browser when there is no store app.
     */
    public static void openPlayStore(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The market scheme needs a store app; without one, startActivity throws
            // ActivityNotFoundException and the web page opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Opens a downloaded file in an app that can show its type.
     */
    public static void openDocument(Activity activity, File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ENGLISH));
        // The authority must match a FileProvider declared in the manifest as package name +
        // ".fileprovider". Otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type != null ? type : "*/*");
        // Lets the receiving app read the content URI for this intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AlertDialogAndIntents.showShortToast(activity, "No application found to open this file.");
        }
    }

    /**
     * Creates the documents folder if it is missing.
     */
    public static void chkDir() {
        if (!Constants.docsDir.exists()) {
            Constants.docsDir.mkdirs();
        }
    }

    public static boolean isAndroid4() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public static boolean isAndroid6() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    // ------------------------------------------------------------------ dates

    /**
     * Parses an ISO date-time: with or without milliseconds, with "Z" or an offset, or a plain date.
     *
     * @return null when the text is none of these
     */
    private static Date parseIso(String iso) {
        if (iso == null) {
            return null;
        }
        // Order matters. parse() accepts text that only begins with the pattern, so "yyyy-MM-dd"
        // would match a full date-time and drop its time; it must stay last. X accepts both "Z"
        // and offsets such as +05:30. Zoneless patterns are read as UTC.
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                // A fresh format per attempt, so no shared SimpleDateFormat is touched here.
                return utc(pattern).parse(iso.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * Static synchronized, so it locks AppConstant.class, the same lock getFromattedDate takes for
     * parsing.
     */
    private static synchronized String format(SimpleDateFormat format, Date date) {
        return format.format(date);
    }

    /**
     * @return the ISO date shown with {@code format}, "" when it does not parse
     */
    public static String getDate(String iso, SimpleDateFormat format) {
        Date date = parseIso(iso);
        return date == null ? "" : format(format, date);
    }

    /**
     * @param timeStamp seconds (10 digits or fewer) or milliseconds since the epoch
     */
    public static String getDateUsingTimeStamp(String timeStamp, SimpleDateFormat format) {
        try {
            long value = Long.parseLong(timeStamp.trim());
            // Ten digits or fewer are seconds: "1580495400" becomes 1580495400000 ms. A 13-digit
            // millisecond value is used as is.
            if (timeStamp.trim().length() <= 10) {
                value *= 1000;
            }
            return format(format, new Date(value));
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    /**
     * Rewrites a date from one format into another; "" when it does not parse.
     */
    public static String getFromattedDate(String date, SimpleDateFormat from, SimpleDateFormat to) {
        try {
            Date parsed;
            // The same class lock as format(), since from may be one of the shared formats.
            synchronized (AppConstant.class) {
                parsed = from.parse(date);
            }
            return format(to, parsed);
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /**
     * A transaction's date for display, from the server's format into {@code to}.
     */
    public static String getTransactionDate(String date, SimpleDateFormat from, SimpleDateFormat to) {
        return getFromattedDate(date, from, to);
    }

    /**
     * @return the ISO date-time in milliseconds, 0 when it does not parse
     */
    public static long getTimeStamp(String iso) {
        Date date = parseIso(iso);
        return date == null ? 0 : date.getTime();
    }

    public static long getCurrentTimeStamp() {
        return System.currentTimeMillis();
    }

    public static String getISOTime(long timeMillis) {
        return format(DF_DATE, new Date(timeMillis));
    }

    public static String getCurrentDateTime() {
        return getISOTime(System.currentTimeMillis());
    }

    public static String getCurrentIsoDate() {
        return getCurrentDateTime();
    }

    public static String getTomorrowDateTime() {
        return getISOTime(System.currentTimeMillis() + DAY_MS);
    }

    /**
     * @return the ISO date-time {@code days} days later (earlier when negative)
     */
    public static String getNextOrPreviousDateTime(String iso, int days) {
        // days * DAY_MS is computed in long, so large day counts do not overflow int. An
        // unparseable iso counts from 0, the epoch.
        return getISOTime(getTimeStamp(iso) + days * DAY_MS);
    }

    /**
     * @param time a time of day, "HH:mm" (seconds ignored)
     * @return the minutes since midnight, 0 when it does not parse
     */
    public static long getIntTime(String time) {
        try {
            String[] parts = time.trim().split(":");
            // "14:45" gives 14*60 + 45 = 885, and "09:30:15" gives 570. Minutes need two digits:
            // "9:5" fails substring and gives 0.
            return Integer.parseInt(parts[0].trim()) * 60L + Integer.parseInt(parts[1].trim().substring(0, 2));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * @param minutes minutes since midnight of the journey's first day (later days go on counting)
     * @return the time of day, "hh:mm AM"
     */
    public static String getTime(int minutes) {
        // The double modulo wraps any count into one day: 1500 gives 60 ("01:00 AM"), and -30
        // gives 1410 ("11:30 PM").
        int ofDay = ((minutes % 1440) + 1440) % 1440;
        int hour = ofDay / 60;
        // Hours 0 and 12 both show as 12.
        return String.format(Locale.ENGLISH, "%02d:%02d %s", hour % 12 == 0 ? 12 : hour % 12, ofDay % 60, hour < 12 ? "AM" : "PM");
    }

    // ------------------------------------------------------------------ prices

    private static String formatNumber(String pattern, double value) {
        // English symbols keep "," and "." as separators on every device locale. HALF_UP replaces
        // DecimalFormat's default HALF_EVEN: 0.125 gives "0.13", not "0.12", and 2.5 rounds to
        // "3".
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * @return the amount in rupees with paise, "₹ 1,234.50"
     */
    public static String getRoundPrice(double price) {
        return "\u20B9 " + formatNumber("#,##0.00", price);
    }

    /**
     * @return the amount rounded to whole rupees, "₹ 1,235"
     */
    public static String getRoundPriceWithoutDecimal(double price) {
        return "\u20B9 " + formatNumber("#,##0", price);
    }

    /**
     * @return the value with two decimals, "12.50"
     */
    public static String getTwoDecimalDouble(double value) {
        return formatNumber("0.00", value);
    }

    // ------------------------------------------------------------------ text

    /**
     * @return a code such as "AEPS_CASH" as a name, "Aeps Cash"
     */
    public static String formatedName(String name) {
        if (name == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Underscores become spaces and runs of whitespace split once: "AEPS__CASH" gives "Aeps
        // Cash". Blank input gives "".
        for (String word : name.replace('_', ' ').trim().split("\\s+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(word.substring(0, 1).toUpperCase(Locale.ENGLISH)).append(word.substring(1).toLowerCase(Locale.ENGLISH));
        }
        return builder.toString();
    }

    public static String capitalizeFirstLetter(String text) {
        if (text == null || text.isEmpty()) {
            // Null gives "" and an empty text is returned as it is.
            return text == null ? "" : text;
        }
        return text.substring(0, 1).toUpperCase(Locale.ENGLISH) + text.substring(1);
    }

    public static boolean isValidEmailAddress(String email) {
        // Surrounding spaces are ignored; null is never valid.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * An input filter letting through letters and spaces only.
     */
    public static InputFilter onlyText() {
        // A single disallowed character rejects the whole inserted chunk: pasting "Ab1" inserts
        // nothing. Returning null keeps the input unchanged.
        return (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (!Character.isLetter(c) && !Character.isSpaceChar(c)) {
                    return "";
                }
            }
            return null;
        };
    }

    public static void setUnderLine(TextView textView, String text) {
        SpannableString content = new SpannableString(text == null ? "" : text);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        textView.setText(content);
    }

    /**
     * @return the text in the app's regular font
     */
    public static CharSequence spanFontRegular(String text, Context context) {
        final Typeface typeface = TypefaceCache.get(context.getAssets(), 5);
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        spannable.setSpan(new MetricAffectingSpan() {
            @Override
            public void updateMeasureState(TextPaint paint) {
                paint.setTypeface(typeface);
                paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // Drawing uses the same typeface and flags as measuring, so the drawn text fits
                // the measured width.
                updateMeasureState(paint);
            }
        }, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
