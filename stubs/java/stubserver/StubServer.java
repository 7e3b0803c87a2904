/*
 * Stand-in server (stubs/): the ONE local server that stands for every remote host the code names
 * (the app's API, its image/download hosts, partner hosts of other parts). Not the real services.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The stand-in server: HTTPS on 127.0.0.1:443 and HTTP on 127.0.0.1:80, dispatching on the Host header to one
 * {@link Host} handler per remote host.
 *
 * <h2>How the JVM reaches it</h2>
 * No URL in the code changes. The JVM runs with {@code -Djdk.net.hosts.file=stubs/hosts} (every host the code
 * names mapped to 127.0.0.1) and {@code -Djavax.net.ssl.trustStore=<build.dir>/stubserver.jks}; the build makes that
 * keystore with keytool from stubs/hosts (alias {@code stub}, password {@code changeit}, every host a SAN) and the
 * server reads the same file, path from the system property {@code stubserver.keystore}.
 *
 * <h2>Starting it</h2>
 * {@link #start()} starts it in-process, once per JVM (later calls do nothing); tests and the start command call it.
 * {@link #main(String[])} starts it and keeps running. It binds {@code -Dstubserver.ip} (default 127.0.0.1; the build
 * writes its hosts file with the same address); ports can be moved with {@code -Dstubserver.https.port} and
 * {@code -Dstubserver.http.port}. When another JVM holds the ports start() waits for them (up to
 * {@code stubserver.bindWaitSeconds}, default 600).
 *
 * <h2>How a part adds its host</h2>
 * <ol>
 * <li>Write {@code stubs/java/stubserver/<part>/<Name>Host.java}: a public class with a no-arg constructor
 * implementing {@link Host}; {@code names()} gives the host names, {@code handle(Exchange)} answers. {@link Exchange}
 * has the helpers: {@code path()}, {@code json()} (gson {@code JsonObject} of the body), {@code form()} (multipart or
 * url-encoded parts), {@code bearer()}, {@code sendJson(code, obj)}, {@code send(code, type, bytes)}. Keep state in
 * the instance; do real work, no canned answers. Put a comment at the top saying what the file stands for.</li>
 * <li>Add ONE line with its class name to {@link #HANDLERS}. Classes are loaded by name, so a handler whose part is
 * left out of the build is skipped.</li>
 * <li>Append its host names to {@code stubs/hosts} ({@code 127.0.0.1 host.name}); the keystore is remade from it.</li>
 * </ol>
 * Tests reach a handler instance with {@link #host(Class)} (e.g. to read an OTP the stand-in "sent").
 */
public final class StubServer {

    /** Every host handler, by class name; one line each. */
    static final String[] HANDLERS = {
            "stubserver.app.StoreApiHost",       // www.store.example: the app's API (BuildConfig.BASE_URL)
            "stubserver.app.PaymentsAppHost",    // www.paymentsapp.example, www.appserver.example
            "stubserver.app.ImageHost",          // image hosts: plain placeholder images
            "stubserver.app.DownloadsHost",      // www.downloads.example: booking receipts (PDF)
            "stubserver.fino.FinoHost",          // Fino partner hosts (part fino)
            "stubserver.wisepad.WisepadHost",    // WisePad gateway (part wisepad)
            "stubserver.evretec.UpayHost",       // upay.example: HTTPRequestUtil.abcHttpSend's gateway (part evretec)
    };

    /**
     * Host name -> handler, kept in the system properties so that it is one map per JVM: a test runner that loads
     * these classes again in another class loader (Robolectric makes one per configuration) registers its own
     * handler instances in it, and the running server answers with them. Only JDK types cross the class loaders.
     */
    private static final String ROUTES = "stubserver.routes";
    private static final Map<Class<?>, Host> BY_CLASS = new LinkedHashMap<>();
    /** This class loader's handlers by host name. */
    private static final Map<String, HttpHandler> LOCAL = new LinkedHashMap<>();
    private static boolean started;

    private StubServer() {
    }

    /**
     * Starts the server once per JVM and makes the handlers of this class loader the ones that answer (a later call
     * from another class loader hands the hosts to its own handlers; a call from this one takes them back).
     */
    public static void start() throws IOException {
        synchronized (System.class) {
            startLocked();
        }
    }

    @SuppressWarnings("unchecked")
    private static void startLocked() throws IOException {
        Map<String, HttpHandler> routes = (Map<String, HttpHandler>) System.getProperties().get(ROUTES);
        if (started) {
            routes.putAll(LOCAL);
            return;
        }
        boolean running = routes != null;
        if (!running) {
            routes = new ConcurrentHashMap<>();
        }
        for (String name : HANDLERS) {
            Host host;
            try {
                host = (Host) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                continue; // that part is not in the build
            } catch (ReflectiveOperationException e) {
                throw new IOException("cannot create handler " + name, e);
            }
            BY_CLASS.put(host.getClass(), host);
            for (String n : host.names()) {
                LOCAL.put(n.toLowerCase(Locale.ROOT), exchange -> dispatch(host, exchange));
            }
        }
        routes.putAll(LOCAL);
        if (running) {
            started = true;
            return;
        }
        final Map<String, HttpHandler> table = routes;
        InetAddress lo = InetAddress.getByName(System.getProperty("stubserver.ip", "127.0.0.1"));
        HttpsServer https = HttpsServer.create();
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        bind(https, new InetSocketAddress(lo, Integer.getInteger("stubserver.https.port", 443)));
        HttpServer http = HttpServer.create();
        bind(http, new InetSocketAddress(lo, Integer.getInteger("stubserver.http.port", 80)));
        for (HttpServer s : new HttpServer[]{https, http}) {
            s.createContext("/", exchange -> {
                HttpHandler handler = table.get(hostOf(exchange));
                if (handler != null) {
                    handler.handle(exchange);
                    return;
                }
                byte[] msg = ("no stand-in for host " + hostOf(exchange)).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(404, msg.length);
                exchange.getResponseBody().write(msg);
                exchange.close();
            });
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            }));
            s.start();
        }
        System.getProperties().put(ROUTES, routes);
        started = true;
    }

    /** The running instance of a handler class (registered by {@link #start()}), or null. */
    public static <T extends Host> T host(Class<T> type) {
        synchronized (System.class) {
            return type.cast(BY_CLASS.get(type));
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stubserver: " + System.getProperties().get(ROUTES).toString().replaceAll("=[^,}]*", ""));
        Thread.currentThread().join();
    }

    static String hostOf(HttpExchange http) {
        String h = http.getRequestHeaders().getFirst("Host");
        if (h == null) {
            return "";
        }
        int colon = h.lastIndexOf(':');
        if (colon > 0 && h.indexOf(']') < colon) {
            h = h.substring(0, colon);
        }
        return h.toLowerCase(Locale.ROOT);
    }

    private static void dispatch(Host host, HttpExchange http) throws IOException {
        Exchange ex = new Exchange(http);
        try {
            host.handle(ex);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ex.sendText(500, String.valueOf(e));
            } catch (IOException | RuntimeException ignored) {
                // answer already sent
            }
        } finally {
            http.close();
        }
    }

    private static void bind(HttpServer server, InetSocketAddress addr) throws IOException {
        long until = System.currentTimeMillis() + 1000L * Integer.getInteger("stubserver.bindWaitSeconds", 600);
        while (true) {
            try {
                server.bind(addr, 50);
                return;
            } catch (BindException e) {
                if (System.currentTimeMillis() > until) {
                    throw e;
                }
                System.err.println("stubserver: " + addr + " busy, waiting");
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException ie) {
                    throw new IOException(ie);
                }
            }
        }
    }

    private static SSLContext sslContext() throws IOException {
        String path = System.getProperty("stubserver.keystore", "target/stubserver.jks");
        char[] pass = System.getProperty("stubserver.keystore.password", "changeit").toCharArray();
        try (InputStream in = new FileInputStream(path)) {
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            ks.load(in, pass);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (IOException e) {
            throw new IOException("stubserver: cannot read keystore " + path + " (-Dstubserver.keystore)", e);
        } catch (Exception e) {
            throw new IOException("stubserver: bad keystore " + path, e);
        }
    }
}
