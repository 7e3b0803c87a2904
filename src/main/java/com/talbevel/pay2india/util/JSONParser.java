/*
 * Sends one HTTP POST with a UTF-8 JSON body and returns the status code and the response text as
 * a two-item string array. Each call opens its own connection and adds a Bearer header when the
 * stored login token is not empty. It writes the body, then reads either the normal stream or the
 * error stream depending on the status. Network failures and timeouts reach the caller as
 * IOException.
 */
package com.talbevel.pay2india.util;

import android.content.Context;

import com.talbevel.pay2india.BaseAppClass;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts a JSON body to the app's server, signed with the user's token, and reads the answer.
 */
public class JSONParser {

    /**
     * Used for both connecting and each wait for data, so a server that stays silent for 30
     * seconds ends the call with a timeout exception.
     */
    private static final int TIMEOUT_MS = 30000;
    private final Context context;

    public JSONParser(Context context) {
        this.context = context;
    }

    /**
     * @return the HTTP status code (as text) and the response body (the error body for a failure
     * status)
     */
    public String[] sendPostReq(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            // Read on every call, so a token saved by a new login is used from the next request
            // on.
            String token = BaseAppClass.getPreferences().getToken();
            if (token != null && !token.isEmpty()) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            // Closing the output stream finishes the request body; getResponseCode then completes
            // the exchange and waits for the answer.
            try (OutputStream out = connection.getOutputStream()) {
                out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // For a status of 400 or more getInputStream would throw, so the error stream is read
            // instead; it may be null, which read turns into "".
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new String[]{String.valueOf(code), read(in)};
        } finally {
            // Runs even when writing or reading throws, so the connection is released on every
            // path.
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are collected first and decoded once, so a multi-byte UTF-8 character
            // split across two buffer reads is not broken.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
