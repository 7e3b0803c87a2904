/*
 * Exposes native SSL and key operations through one shared instance. The static block loads the
 * native library before any method can run. It prefers a file at a fixed device path and falls
 * back to loading by name from the system library path. Connection calls take an SSLContext and a
 * BaseIO, and the caller passes the same pair again to send, receive and disconnect.
 */
package evretec.middleware.ssl;

import com.evretec.utils.Log;

import java.io.File;

public class SSLApi {
    private volatile static SSLApi instance = null;

    public static SSLApi getInstance() {
        synchronized (SSLApi.class) {
            if (instance == null)
                instance = new SSLApi();
        }
        return instance;
    }

    static {
        if (new File("/data/cloudpossdk/libSSLApi.so").exists()) {
            Log.d("SSLApi", "System.load=/data/cloudpossdk/");
            System.load("/data/cloudpossdk/libSSLApi.so");
        } else {
            Log.d("SSLApi", "System.loadLibrary=./libs/");
            System.loadLibrary("SSLApi");
        }
    }

    public native int sslConnect(int socket, RSAKeyContainer mySigKey, RSAKeyContainer mySelfKey, BaseIO baseIO, SSLContext sslContext);

    public native void sslDisconnect(SSLContext sslContext, BaseIO baseIO);

    public native byte[] createReq(X509RSACsrParam param);

    public native byte[] privateKeyDecrypt(RSAKeyContainer rsaKey, byte[] data);

    public native byte[] privateKeyEncrypt(RSAKeyContainer rsaKey, byte[] data);

    public native int sslSend(SSLContext sslContext, BaseIO baseIO, byte[] data);

    public native byte[] sslRecv(SSLContext sslContext, BaseIO baseIO);

}
