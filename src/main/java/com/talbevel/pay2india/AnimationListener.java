package com.talbevel.pay2india;

/**
 * Callbacks for positive and negative click actions.
 */
public interface AnimationListener {
    /**
     * Called when the user takes the positive action.
     */
    void positiveClick();
    /**
     * Called when the user takes the negative action.
     */
    void negativeClick();
}
