/*
 * Carries one byte array between SSLApi native calls, read and replaced through its accessors.
 */
package evretec.middleware.ssl;

public class SSLContext {

    byte[] cPtrData = null;

    public byte[] getcPtrData() {
        return cPtrData;
    }

    public void setcPtrData(byte[] cPtrData) {
        this.cPtrData = cPtrData;
    }

}
