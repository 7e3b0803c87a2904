/*
 * Wraps a multipart HTTP entity so that writing it out reports upload progress. writeTo wraps the
 * destination stream in a CountingOutputStream, which forwards each write to that stream and then
 * passes the running byte total to the ProgressListener given to the constructor.
 */
package com.talbevel.pay2india.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

@SuppressWarnings("deprecation")
public class AndroidMultiPartEntity extends MultipartEntity {
    private final ProgressListener listener;

    public AndroidMultiPartEntity(final ProgressListener listener)
    {
        super();
        this.listener = listener;
    }

    public AndroidMultiPartEntity(final HttpMultipartMode mode, final ProgressListener listener)
    {
        super(mode);
        this.listener = listener;
    }

    public AndroidMultiPartEntity(HttpMultipartMode mode, final String boundary,final Charset charset, final ProgressListener listener)
    {
        super(mode, boundary, charset);
        this.listener = listener;

    }

    /**
     * Receives the cumulative number of bytes written so far, not the size of the latest chunk.
     */
    public interface ProgressListener {
        void transferred(long num);
    }


    public static class CountingOutputStream extends FilterOutputStream {

        private final ProgressListener listener;
        private long transferred;

        public CountingOutputStream(final OutputStream out, final ProgressListener listener)
        {
            super(out);
            this.listener = listener;
            this.transferred = 0;
        }

        public void write(byte[] b, int off, int len) throws IOException {
            // NO, double-counting, as super.write(byte[], int, int) delegates to write(int).
            out.write(b, off, len);
            // The count grows only after the wrapped write returns, so a write that throws is
            // never reported.
            this.transferred += len;
            // Reports the running total: writes of 100 and then 50 bytes report 100 and then 150.
            this.listener.transferred(this.transferred);
        }

        public void write(int b) throws IOException {
            out.write(b);
            this.transferred++;
            this.listener.transferred(this.transferred);
        }
    }
    @Override
    public void writeTo(OutputStream outstream) throws IOException {
        // A new counting stream is made on each call, so the reported total starts again from zero
        // on every writeTo.
        super.writeTo(new CountingOutputStream(outstream, this.listener));
    }
}
