package com.mivanor.wisepad.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

/**
 * The same messages and protocol encodings as {@link com.mivanor.wisepad.sdk.security.ErrorMessages},
 * under the names the request and storage classes of this package use.
 */
public class ErrorMessages extends com.mivanor.wisepad.sdk.security.ErrorMessages {

    public static String encodeValue(String value) {
        return encode(value);
    }

    /**
     * The context is ignored; same as decrypt.
     */
    public static String decodeResponse(String cipherText, Context context) throws Exception {
        return decrypt(cipherText);
    }

    public static String stripCharacter(String value, char c) {
        return removeChar(value, c);
    }

    /** The MAC of a token request: SHA-256 hex of the joined fields. */
    public static String computeMac(String value) {
        return generateKey(value);
    }

    public static byte[] toByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect. bitmap must not be null.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A TLV or hex text grouped in blocks of four for the log. */
    public static String format(String value) {
        // For example, "9f0206000000" becomes "9F02 0600 0000", and "abcde" becomes "ABCD E".
        // Locale.ROOT keeps the upper-casing independent of the device locale.
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); i += 4) {
            sb.append(value, i, Math.min(value.length(), i + 4)).append(' ');
        }
        return sb.toString().trim().toUpperCase(Locale.ROOT);
    }
}
