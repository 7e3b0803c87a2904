package evretec.middleware.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The byte channel the SSL library reads and writes a TLS session through. */
public class BaseIO {

    private final InputStream in;
    private final OutputStream out;

    /**
     * Both streams are kept for the whole session and never closed by this class.
     */
    public BaseIO(InputStream in, OutputStream out) {
        this.in = in;
        this.out = out;
    }

    /** Called by the library: bytes read (at most buf.length), or -1 at the end. */
    public int read(byte[] buf) throws IOException {
        return in.read(buf);
    }

    /**
     * Flushes every write so a TLS record reaches the peer before the library waits for a reply;
     * OutputStream.write writes all bytes or throws, hence the full length.
     */
    public int write(byte[] buf) throws IOException {
        out.write(buf);
        out.flush();
        return buf.length;
    }
}
