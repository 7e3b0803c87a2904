/*
 * Collects input checks used by forms: null or blank tests, email, URL, phone and digit-only
 * formats, password rules, and fixed-length card, reference and pin codes. It also has helpers
 * that toast a message and then move focus to the field in question. Methods that show messages
 * use the Context stored at construction, while most of the pure string checks are static. Focus
 * changes are posted to the main looper with a 100 ms delay, so they run later on the main thread
 * rather than inline.
 */
package com.talbevel.pay2india.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.regex.Pattern;

/**
 * Call this class for all validation
 */

public class Validation {

    private Context context;
    private static Validation mInstance = null;


    /**
     * Lazily creates one shared instance; the context passed on the first call is kept and
     * contexts passed on later calls are ignored.
     */
    public static Validation getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new Validation(context);
        }
        return mInstance;
    }

    public Validation(Context context) {
        this.context = context;
    }

    /**
     * Checks is string empty or not.
     *
     * @param value the value
     * @return the boolean
     */
    public static boolean isStringEmpty(String value) {

        // Null counts as empty, and because the value is trimmed first, a whitespace-only string
        // such as "   " also counts as empty.
        if (value == null)
            return true;
        return value.trim().isEmpty();
    }

    public boolean isEmailValid(String email) {
        return email != null && !isStringEmpty(email) && checkEmail(email);
    }

    /**
     * Passes when the trimmed password has at least three characters, e.g. "ab " fails and "abc"
     * passes.
     */
    public static boolean isPasswordValid(String password) {
        return password != null && !isStringEmpty(password) && checkPasswordLength(password);
    }

    /**
     * Needs at least one letter and one digit in either order and a trimmed length of six or more,
     * e.g. "abc123" passes, while "abcdef" (no digit) and "a1" (too short) fail.
     */
    public static boolean isPasswordAlphaNumericValid(String password) {
        return password != null && !isStringEmpty(password) && checkPasswordFormat(password) && password.trim().length() >= 6;
    }


    /**
     * The toast is skipped for a null or empty message, but focus is still moved to the field.
     */
    public void showMessageAndSetCursor(final EditText editText, String message) {
        if (message != null && message.length() > 0) {
            AlertDialogAndIntents.showShortToast(context, message);
        }
        requestFocusAndSetCursors(editText);
    }

    public void showMessage(String message) {
        if (message != null && message.length() > 0) {
            AlertDialogAndIntents.showShortToast(context, message);
        }

    }

    public void showMessageAndSetCursorForChech(final CheckBox checkBox, String message) {
        if (message != null && message.length() > 0) {
            AlertDialogAndIntents.showShortToast(context, message);
        }
        requestFocusAndSetCursorsForCheck(checkBox);
    }

    public boolean isMobileValid(String mobile) {
        if (mobile == null) {
            return false;
        } else if (mobile.trim().isEmpty()) {
            return false;
        } else {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            try {
                // Numbers without a leading + are parsed with India as the default region; a
                // string that cannot be parsed returns false after its stack trace is printed.
                Phonenumber.PhoneNumber phone = phoneUtil.parse(mobile, "IN");
                return phoneUtil.isValidNumber(phone);
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean isStringMobile(String mobile) {
        // String.matches needs the whole string to match, so only 6 to 14 digits and nothing else
        // pass; the argument must not be null.
        if (mobile.matches("^[0-9]{6,14}")) {
            return true;
        }
        return false;
    }

    public boolean checkEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public void requestFocusAndSetCursors(final EditText editText) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread after 100 ms and places the cursor at the end of the
                // existing text.
                editText.requestFocus();
                editText.setSelection(editText.getText().length());
            }
        }, 100);
    }

    public void requestFocusAndSetCursorsForCheck(final CheckBox editText) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                // Re-applies the current checked state, so the box keeps its value and only gains
                // focus.
                editText.setChecked(editText.isChecked());
            }
        }, 100);
    }

    private static boolean checkPasswordLength(String password) {
        return password.trim().length() > 2;
    }

    private static boolean checkPasswordFormat(String password) {
        // Allows leading non-word characters, then either digits followed later by letters or
        // letters followed later by digits; since . does not match line breaks, a password
        // containing a newline fails.
        return Pattern.compile("[^\\w\\d]*(([0-9]+.*[A-Za-z]+.*)|[A-Za-z]+.*([0-9]+.*))").matcher(password).matches();
    }

    public static boolean isUrl(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public boolean isCardValid(String value) {
        // Only the trimmed length is checked, so any 16 characters, digits or not, pass.
        if(value!=null)
        return (value.trim().length()==16);

        return false;
    }

    public boolean isReferenceValid(String value) {
       if(value!=null)
        return (value.trim().length()==12);

        return false;
    }

    public boolean isPinCodeValid(String pin) {
        if(pin!=null)
            return (pin.trim().length()==6);
        return false;
    }

    public boolean isAadharNoValid(String aadharNo) {

        // Exactly twelve digits and nothing else; the argument must not be null.
        return aadharNo.matches("^[0-9]{12}");
    }

    public boolean isValidPanNo(String str) {

        // Five uppercase letters, four digits, then one uppercase letter, e.g. "ABCDE1234F" passes
        // and "abcde1234f" fails.
        return str.matches("[A-Z]{5}[0-9]{4}[A-Z]{1}");
    }
    public boolean isChecked(boolean value) {

        return value==true;

    }
}
