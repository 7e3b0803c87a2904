/*
 * Stand-in server (stubs/): one remote host the code names. Not the real service; see StubServer.
 */
package stubserver;

import java.io.IOException;

/**
 * One remote host answered by {@link StubServer}. A handler is a public class with a no-arg constructor,
 * registered by its class name in {@link StubServer#HANDLERS}; the server makes one instance and routes every
 * request whose Host header is one of {@link #names()} to {@link #handle(Exchange)}.
 */
public interface Host {

    /** Host names (lower case, without port) this handler answers. */
    String[] names();

    /** Answers one request; must call one of the {@code send*} methods of the exchange. */
    void handle(Exchange ex) throws IOException;
}
