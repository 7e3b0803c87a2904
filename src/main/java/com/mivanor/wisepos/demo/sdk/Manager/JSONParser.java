/*
 * Sends a JSON body to a URL with an HTTP POST and returns the status code and the answer body as
 * text, decoded as UTF-8. Status codes of 400 and above read the error stream, so a failed request
 * still returns its body rather than throwing.
 */
package com.mivanor.wisepos.demo.sdk.Manager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts JSON to the app's server.
 */
public class JSONParser {

    /** POSTs the body; returns {HTTP status, answer body}. */
    public String[] sendPostReq(String url, String body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // The connect timeout is 30 seconds and the read timeout 60 seconds; going over either
            // throws SocketTimeoutException to the caller.
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(60000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            conn.setRequestProperty("Accept", "application/json");
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes(StandardCharsets.UTF_8));
            out.close();
            int code = conn.getResponseCode();
            // getErrorStream can return null when the server sent no body, and the null check
            // below then leaves the body empty.
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                byte[] b = new byte[4096];
                int n;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                in.close();
            }
            // For example, a 404 with body {"error":"x"} gives {"404", "{\"error\":\"x\"}"}.
            return new String[]{String.valueOf(code), new String(buf.toByteArray(), StandardCharsets.UTF_8)};
        } finally {
            // The connection is released here even when writing or reading throws.
            conn.disconnect();
        }
    }
}
