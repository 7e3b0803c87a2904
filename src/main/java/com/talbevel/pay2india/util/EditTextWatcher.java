/*
 * Single callback that hands one string to its implementer.
 */
package com.talbevel.pay2india.util;

public interface EditTextWatcher {
    void onTextChanged(String str);
}
