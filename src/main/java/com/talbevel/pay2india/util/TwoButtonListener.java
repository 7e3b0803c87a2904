package com.talbevel.pay2india.util;

/**
 * The two buttons of a confirmation dialog.
 */
public interface TwoButtonListener {
    /**
     * Called when the dialog's confirm button is clicked; negativeClick for the other.
     */
    void positiveClick();

    void negativeClick();
}
