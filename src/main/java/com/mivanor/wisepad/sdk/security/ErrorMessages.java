/*
 * Maps error numbers to fixed texts, holds the process-wide network source, and implements the
 * protocol encodings. Payload encryption recomputes its key on every call from the shared secret
 * and the stored protocol version. The methods that take a Context, and the second names such as
 * encodeField or encodePayload, only forward to another method; none of them reads the Context.
 * show must be called on the UI thread with a live activity.
 */
package com.mivanor.wisepad.sdk.security;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.SdkPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The SDK's error texts by number, and the gateway protocol's encodings: header fields travel
 * Base64 encoded ({@link #encode}); payloads ({@code <zz>} blocks, the JSON "aa" field) are
 * encrypted with AES-128/CBC/PKCS5, the key being the first 16 bytes of SHA-256 of
 * {@link #PROTOCOL_SECRET} and the protocol version, a random IV put in front, the whole Base64
 * encoded ({@link #encrypt}/{@link #decrypt}). The gateway uses the same scheme.
 */
public class ErrorMessages {

    /** Shared secret of the gateway protocol (both ends derive the payload key from it). */
    public static final String PROTOCOL_SECRET = "WisePadGatewayPayload";

    /**
     * Filled once by the static block and only read afterwards.
     */
    private static final Map<Integer, String> MESSAGES = new HashMap<Integer, String>();
    /**
     * One generator supplies the IV for every encryption.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Static, so every caller and the subclass in the util package share it; it stays SIM until
     * setNetworkSource changes it.
     */
    protected static MSWisepadController.NETWORK_SOURCE networkSource = MSWisepadController.NETWORK_SOURCE.SIM;

    static {
        MESSAGES.put(20001, "MSWisepadSDK");
        MESSAGES.put(20002, "The response listener is not set.");
        MESSAGES.put(20003, "Unable to read the response from the server.");
        MESSAGES.put(20004, "Unable to build the request.");
        MESSAGES.put(20005, "Invalid response from the server, please contact support.");
        MESSAGES.put(20006, "A request is already in progress, please try again.");
        MESSAGES.put(20007, "Invalid reference id.");
        MESSAGES.put(20012, "Invalid session token.");
        MESSAGES.put(20014, "Invalid transaction type.");
        MESSAGES.put(20016, "Invalid amount.");
        MESSAGES.put(20023, "The void transaction was not processed successfully.");
        MESSAGES.put(20024, "The pre-auth completion was not processed successfully.");
        MESSAGES.put(20025, "The refund was not processed successfully.");
        MESSAGES.put(20029, "Unable to get the card type.");
        MESSAGES.put(20033, "Unable to get the card history.");
        MESSAGES.put(20035, "No records found.");
        MESSAGES.put(20037, "The card was not read, please try again.");
    }

    /**
     * Never returns null: an unknown number such as 99999 becomes "Error 99999".
     */
    public static String getMessage(Context context, int number) {
        String text = MESSAGES.get(number);
        return text == null ? "Error " + number : text;
    }

    public static void setNetworkSource(Context context, MSWisepadController.NETWORK_SOURCE source) {
        // A null source is ignored, and the previous one is kept.
        if (source != null) {
            networkSource = source;
        }
    }

    public static MSWisepadController.NETWORK_SOURCE getNetworkSource() {
        return networkSource;
    }

    /** Base64 of the UTF-8 text; "" for null. */
    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        return Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String value) {
        // Null or "" gives "". Surrounding whitespace is trimmed before decoding, and text that is
        // not valid Base64 makes the decoder throw IllegalArgumentException.
        if (value == null || value.length() == 0) {
            return "";
        }
        return new String(Base64.getDecoder().decode(value.trim()), StandardCharsets.UTF_8);
    }

    public static String encodeField(String value) {
        return encode(value);
    }

    private static SecretKeySpec key() throws Exception {
        // The secret, a slash and the stored protocol version are hashed, and only the first 16 of
        // the 32 digest bytes are kept, giving an AES-128 key. A change of protocol version
        // therefore changes the key, and a payload made under one version will not decrypt under
        // another.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(
                (PROTOCOL_SECRET + "/" + SdkPreferences.getProtocolVersion()).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }

    public static String encrypt(String plain) throws Exception {
        // A fresh random IV on each call makes the same text encrypt differently each time. The IV
        // travels openly as the first 16 bytes.
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
        // PKCS5 padding rounds the text up to a multiple of 16. For example, 20 bytes of text
        // become 32 bytes here, 48 with the IV, and 64 Base64 characters. A null plain throws
        // before anything is encrypted.
        byte[] enc = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[iv.length + enc.length];
        System.arraycopy(iv, 0, all, 0, iv.length);
        System.arraycopy(enc, 0, all, iv.length, enc.length);
        return Base64.getEncoder().encodeToString(all);
    }

    public static String encrypt(String plain, Context context) throws Exception {
        return encrypt(plain);
    }

    public static String decrypt(String cipherText) throws Exception {
        byte[] all = Base64.getDecoder().decode(cipherText.trim());
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Splits the input the way encrypt built it: bytes 0 to 15 are the IV and the rest is
        // ciphertext. Fewer than 16 bytes makes IvParameterSpec throw, and a wrong key or altered
        // data usually fails the padding check with an exception.
        cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(all, 0, 16));
        return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    public static String decrypt(String cipherText, Context context) throws Exception {
        return decrypt(cipherText);
    }

    public static String encodePayload(String plain, Context context) throws Exception {
        return encrypt(plain);
    }

    public static String decodePayload(String cipherText, Context context) throws Exception {
        return decrypt(cipherText);
    }

    /** The text without any occurrence of the character. */
    public static String removeChar(String value, char c) {
        // Null gives "", and for example removeChar("12,345", ',') gives "12345".
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) != c) {
                sb.append(value.charAt(i));
            }
        }
        return sb.toString();
    }

    /** Lower-case hex SHA-256 of the text. */
    public static String generateKey(String value) {
        // Each of the 32 digest bytes becomes two lower-case hex digits, 64 characters in all. A
        // null value throws inside the try and so yields "".
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static void show(Activity activity, String title, String message) {
        // The OK button has no listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).show();
    }
}
