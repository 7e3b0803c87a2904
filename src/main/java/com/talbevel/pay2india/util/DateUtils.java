/*
 * Formats and parses dates for the app, mostly in the MM-dd-yyyy pattern, and turns millisecond
 * timestamps into day, month, weekday and year strings. Parsed dates are normalised to 00:01 local
 * time so that differences come out in whole days. getTimeDifference builds on getTimeStamp, and
 * one instance is shared through getInstance.
 */
package com.talbevel.pay2india.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Created lazily on the first getInstance call; the context from that first call is kept and
     * later contexts are ignored.
     */
    private static DateUtils mInstance = null;
    public final SimpleDateFormat mmddyyyySdf = new SimpleDateFormat(
            "MM-dd-yyyy");
    /**
     * "Z" writes the zone offset as, for example, +0530.
     */
    public final String ISO8601DATEFORMATISO = "yyyy-MM-dd'T'HH:mm:ss.SSZ";
    private final int SECOND_MILLIS = 1000;
    private final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    private final int DAY_MILLIS = 24 * HOUR_MILLIS;
    public SimpleDateFormat day = new SimpleDateFormat("dd");
    public SimpleDateFormat dayName = new SimpleDateFormat("EEEE");
    public SimpleDateFormat month = new SimpleDateFormat("MMMM");
    public SimpleDateFormat year = new SimpleDateFormat("yyyy");
    private Context context;

    public static DateUtils getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DateUtils(context);
        }
        return mInstance;
    }

    public DateUtils(Context context) {
        this.context = context;
    }

    public String getCurrentDate() {
        Calendar mCalendar = Calendar.getInstance();

        String d = mmddyyyySdf.format(mCalendar.getTimeInMillis());
        return d;
    }

    public String getISOTime(long milliseconds) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(milliseconds);
        return new SimpleDateFormat(ISO8601DATEFORMATISO).format(calendar.getTime()).toString();
    }

    public long getCurrentTimeStamp() {
        Calendar mCalendar = Calendar.getInstance();
        return mCalendar.getTimeInMillis();
    }

    public long getTimeStamp(String mydate, SimpleDateFormat simpleDateFormat) {
        long timestamp = 0;
        // A null or empty date gives 0, as does a parse failure below.
        if (mydate == null || mydate.length() == 0)
            return 0;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(simpleDateFormat.parse(mydate));
            // Moves the parsed date to 00:01 of that day, so two dates in the same pattern differ
            // by whole days.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 1);
            timestamp = calendar.getTimeInMillis();
        } catch (Exception e) {
            timestamp = 0;
            e.printStackTrace();
        }
        return timestamp;
    }

    public String getTimeDifference(String checkInDate, String checkOutDate) {
        long checkInTimeStamp = getTimeStamp(checkInDate, mmddyyyySdf);
        long checkOutTimeStamp = getTimeStamp(checkOutDate, mmddyyyySdf);
        // Counts both ends: dates two days apart give 2 + 1 = 3, and the same date gives 1.
        int days = (int) ((checkOutTimeStamp - checkInTimeStamp) / DAY_MILLIS) + 1;
        String numberOfDays = "" + days;
        return numberOfDays;
    }

    public String getDate(String mydate, SimpleDateFormat format) {
        /**
         * if the date string is not in MM-dd-yyyy format, it will return an empty string, otherwise the date in the given format
         */
        Calendar mCalendar = Calendar.getInstance();
        try {

            String d;
            // A null date string throws NullPointerException here, which is caught and also
            // returns the empty string.
            Date date = mmddyyyySdf.parse(mydate);

            mCalendar.setTime(date);
            mCalendar.set(Calendar.HOUR_OF_DAY, 0);
            mCalendar.set(Calendar.MINUTE, 1);
            d = format.format(mCalendar.getTimeInMillis());
            return d;
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }


    /**
     * Output uses the MM-dd-yyyy pattern.
     */
    public String getMMMDDYYYYDate(long date) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(date);

        String d = mmddyyyySdf.format(mCalendar.getTimeInMillis());
        return d;
    }

    public String getDay(long milliSec) {
        // 0 is treated as "no date", so the epoch instant itself returns an empty string.
        if (milliSec == 0)
            return "";

        // "dd" gives the two-digit day of the month, such as 07, not the weekday name.
        String nameOfDay = day.format(milliSec).toString();
        return nameOfDay;
    }

    public String getMonth(long milliSec) {
        if (milliSec == 0)
            return "";

        String nameOfMonth = month.format(milliSec).toString();
        return nameOfMonth;
    }

    public String getDayName(long milliSec) {
        if (milliSec == 0)
            return "";

        String nameOfDay = dayName.format(milliSec).toString();
        return nameOfDay;
    }

    public String getYear(long milliSec) {
        if (milliSec == 0)
            return "";

        String yearFormat = year.format(milliSec).toString();
        return yearFormat;
    }

    public boolean compareDates(long firstDate, long secondDate) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        Date date1 = new Date(firstDate);
        Date date2 = new Date(secondDate);
        // True only when the first instant is strictly earlier, compared to the millisecond; equal
        // values give false.
        return date1.compareTo(date2) < 0;
    }
}
