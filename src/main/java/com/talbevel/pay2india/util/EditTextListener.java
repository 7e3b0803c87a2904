/*
 * Two callbacks: a positive one taking a string, and a negative one.
 */
package com.talbevel.pay2india.util;

public interface EditTextListener {
    void positiveClick(String str);

    void negativeClick();
}
