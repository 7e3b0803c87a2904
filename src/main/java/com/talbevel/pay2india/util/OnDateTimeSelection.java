package com.talbevel.pay2india.util;

/**
 * Result of the date selection popup: the picked date as an ISO string, or a cancel.
 */
public interface OnDateTimeSelection {
    /**
     * Called with the picked date, or onDateTimeCancel when dismissed.
     */
    void onDateTimeSelected(String dateTime);

    void onDateTimeCancel();
}
