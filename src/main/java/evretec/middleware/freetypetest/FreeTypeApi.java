/*
 * Native bindings to the FreetypJni library, which is loaded at class initialization. The result
 * of init carries the cCtxtAddr bytes that the other calls take.
 */
package evretec.middleware.freetypetest;

public class FreeTypeApi {
    static {
        System.loadLibrary("FreetypJni");
    }

    public native FreeTypeInitResult init(String ttfPath);
    public native int getBitmap(byte[] cCtxtAddr, int width, int height, byte[] bitmap);
    public native int deinit(byte[] cCtxtAddr);
    public native int getcCtxAddrSize();
}
