/*
 * Formats the current time with the caller's SimpleDateFormat pattern, using Locale.US and the
 * default time zone.
 */
package com.evretec.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date helpers. */
public class DateUtil {

    public static String getCurDateStr(String format) {
        return new SimpleDateFormat(format, Locale.US).format(new Date());
    }
}
