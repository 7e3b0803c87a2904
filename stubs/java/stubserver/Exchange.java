/*
 * Stand-in server (stubs/): one request/answer of StubServer, with helpers for JSON and form bodies.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A request to a {@link Host} and the means to answer it. */
public class Exchange {

    public static final Gson GSON = new Gson();

    private final HttpExchange http;
    private byte[] body;
    private Map<String, Part> form;
    private List<Part> parts;

    public Exchange(HttpExchange http) {
        this.http = http;
    }

    public HttpExchange raw() {
        return http;
    }

    public String method() {
        return http.getRequestMethod();
    }

    /** Host header without port, lower case. */
    public String host() {
        return StubServer.hostOf(http);
    }

    /** Request path without query, e.g. {@code /api/v1/getCountry}. */
    public String path() {
        return http.getRequestURI().getPath();
    }

    /** A query-string parameter, or null. */
    public String query(String name) {
        return parseUrlEncoded(http.getRequestURI().getRawQuery()).get(name);
    }

    public String header(String name) {
        return http.getRequestHeaders().getFirst(name);
    }

    /** The bearer token of the Authorization header, or null. */
    public String bearer() {
        String auth = header("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        return auth.substring(7).trim();
    }

    public byte[] body() throws IOException {
        if (body == null) {
            try (InputStream in = http.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                body = out.toByteArray();
            }
        }
        return body;
    }

    public String bodyString() throws IOException {
        return new String(body(), StandardCharsets.UTF_8);
    }

    /** The body as a JSON object; an empty or non-object body gives an empty object. */
    public JsonObject json() throws IOException {
        String s = bodyString().trim();
        if (s.isEmpty() || "null".equals(s)) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(s);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Parts of a multipart/form-data or application/x-www-form-urlencoded body, by name (last wins). */
    public Map<String, Part> form() throws IOException {
        if (form == null) {
            form = new LinkedHashMap<>();
            for (Part p : parts()) {
                form.put(p.name, p);
            }
        }
        return form;
    }

    /** All parts of a multipart/form-data or url-encoded body, in order (several may share a name). */
    public List<Part> parts() throws IOException {
        if (parts == null) {
            String type = header("Content-Type");
            parts = new ArrayList<>();
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                parts.addAll(Multipart.parse(type, body()));
            } else {
                for (Map.Entry<String, String> e : parseUrlEncoded(bodyString()).entrySet()) {
                    parts.add(new Part(e.getKey(), null, null, e.getValue().getBytes(StandardCharsets.UTF_8)));
                }
            }
        }
        return parts;
    }

    public void send(int code, String contentType, byte[] data) throws IOException {
        if (contentType != null) {
            http.getResponseHeaders().set("Content-Type", contentType);
        }
        boolean head = "HEAD".equals(method());
        http.sendResponseHeaders(code, head || data.length == 0 ? -1 : data.length);
        try (OutputStream out = http.getResponseBody()) {
            if (!head) {
                out.write(data);
            }
        }
    }

    public void sendText(int code, String text) throws IOException {
        send(code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** Sends a JsonElement, a JSON string, or any object Gson can write. */
    public void sendJson(int code, Object json) throws IOException {
        String s = json instanceof String ? (String) json
                : json instanceof JsonElement ? json.toString() : GSON.toJson(json);
        send(code, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, String> parseUrlEncoded(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** One field of a form body. */
    public static class Part {
        public final String name;
        /** File name for a file part, else null. */
        public final String filename;
        public final String contentType;
        public final byte[] data;

        public Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }
}
