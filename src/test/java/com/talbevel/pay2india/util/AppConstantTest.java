/*
 * Plain JUnit checks of AppConstant's helpers: dates and ISO times in several server forms,
 * timestamps in seconds or milliseconds, times of day as minutes since midnight, and rupee and
 * name formatting, each against a fixed expected string.
 */
package com.talbevel.pay2india.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Dates are taken at noon UTC so that the shown day is the same in any time zone the tests run in.
 */
public class AppConstantTest {

    @Test
    public void isoDatesInEveryServerFormShowTheSameDay() {
        assertEquals("31 Jan 2020", AppConstant.getDate("2020-01-31T12:00:00.000Z", AppConstant.DD_MMM_YYYY));
        // 17:30 at +05:30 is the same instant as 12:00 UTC, so it shows the same day.
        assertEquals("31 Jan 2020", AppConstant.getDate("2020-01-31T17:30:00+05:30", AppConstant.DD_MMM_YYYY));
        assertEquals("2020-01-31", AppConstant.getDate("2020-01-31", AppConstant.YY_DD_MM));
        // An unparseable input gives an empty string and does not throw.
        assertEquals("", AppConstant.getDate("not a date", AppConstant.DD_MMM_YYYY));
        // Adding one day to 31 January crosses into February.
        assertEquals("01 Feb 2020", AppConstant.getDate(AppConstant.getNextOrPreviousDateTime("2020-01-31T12:00:00.000Z", 1), AppConstant.DD_MMM_YYYY));
        assertEquals("31-01-2020", AppConstant.getFromattedDate("31 Jan 2020", AppConstant.DD_MMM_YYYY, AppConstant.DF_DDMMYY));
    }

    @Test
    public void timeStampsInSecondsOrMillisecondsAreTheSameMoment() {
        // A 10-digit value is read as seconds and a 13-digit one as milliseconds, so both name the
        // same instant.
        assertEquals(AppConstant.getDateUsingTimeStamp("1580472000000", AppConstant.TRANS_DATE),
                AppConstant.getDateUsingTimeStamp("1580472000", AppConstant.TRANS_DATE));
        assertEquals("31 Jan 2020", AppConstant.getDateUsingTimeStamp("1580472000", AppConstant.DD_MMM_YYYY));
        // 1580472000 seconds after the epoch is 2020-01-31 12:00 UTC, which is 30.5 days past
        // 1577836800, the start of 2020.
        assertEquals(1580472000000L, AppConstant.getTimeStamp("2020-01-31T12:00:00.000Z"));
        assertEquals("2020-01-31T12:00:00.000Z", AppConstant.getISOTime(1580472000000L));
    }

    @Test
    public void busTimesAreMinutesSinceMidnight() {
        // 9 × 60 + 45 = 585.
        assertEquals(585, AppConstant.getIntTime("09:45"));
        // Seconds are dropped: 21 × 60 + 30 = 1290.
        assertEquals(1290, AppConstant.getIntTime("21:30:00"));
        assertEquals("09:45 AM", AppConstant.getTime(585));
        assertEquals("12:00 AM", AppConstant.getTime(0));
        assertEquals("09:30 PM", AppConstant.getTime(1290));
        // 1500 minutes is 25 hours, which wraps past midnight to 60 minutes, shown as 01:00 AM.
        assertEquals("01:00 AM", AppConstant.getTime(1500));
    }

    @Test
    public void pricesAndNames() {
        // The result carries the rupee sign, a thousands separator and two decimals.
        assertEquals("\u20B9 1,234.50", AppConstant.getRoundPrice(1234.5));
        // 199.5 rounds up to 200 before the decimals are dropped.
        assertEquals("\u20B9 200", AppConstant.getRoundPriceWithoutDecimal(199.5));
        assertEquals("12.50", AppConstant.getTwoDecimalDouble(12.5));
        // Underscores become spaces and each word is title-cased.
        assertEquals("Aeps Balance Inquiry", AppConstant.formatedName("AEPS_BALANCE_INQUIRY"));
    }
}
