package com.ralvario.finosdk.http;

import com.ralvario.finosdk.models.ErrorSingletone;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * POSTs a JSON request to the partner server. Runs on the task's worker thread.
 */
public class HttpService {

    private static final int TIMEOUT_MS = 60000;

    /**
     * Returns the reply body, or null when there is none (no connection, or an HTTP error); the
     * reason then goes into ErrorSingletone's details for the error dialog.
     */
    public static String post(String url, byte[] body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                String error = read(connection.getErrorStream());
                ErrorSingletone.getInstance().setErrorDtlsMessage("HTTP " + code + " " + connection.getResponseMessage()
                        + (error.length() > 0 ? ": " + error : ""));
                return null;
            }
            return read(connection.getInputStream());
        } catch (Exception e) {
            ErrorSingletone.getInstance().setErrorDtlsMessage(e.toString());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = input.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
