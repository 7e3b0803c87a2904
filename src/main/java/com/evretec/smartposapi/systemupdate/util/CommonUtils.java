/*
 * Date text, blank-string test and version ordering for the TMS client.
 */
package com.evretec.smartposapi.systemupdate.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Small helpers of the TMS client. */
public class CommonUtils {

    public static String getCurrentDate(String format) {
        return new SimpleDateFormat(format, Locale.US).format(new Date());
    }

    public static boolean isEmptyString(String s) {
        // Whitespace-only text counts as empty, so "  " gives true.
        return s == null || s.trim().length() == 0;
    }

    /** Compares versions part by part (numbers numerically): negative when a is older than b. */
    public static int cmpVersion(String a, String b) {
        // Dots and underscores both split parts, so 1_2 equals 1.2.
        String[] x = a.split("[._]");
        String[] y = b.split("[._]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A missing part counts as "0", so 1.2 equals 1.2.0.
            String p = i < x.length ? x[i] : "0";
            String q = i < y.length ? y[i] : "0";
            int c;
            // BigInteger compares any digit count, so 2.10 is newer than 2.9; other parts compare
            // as text, so "1a" comes before "2".
            if (p.matches("\\d+") && q.matches("\\d+")) {
                c = new java.math.BigInteger(p).compareTo(new java.math.BigInteger(q));
            } else {
                c = p.compareTo(q);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
