/*
 * Pairs the int status from FreeTypeApi.init with the cCtxtAddr bytes, in public fields that the
 * getters also return.
 */
package evretec.middleware.freetypetest;

public class FreeTypeInitResult {
    public int ret = 0;
    public byte[] cCtxtAddr = null;

    public FreeTypeInitResult(int i, byte[] addrArr){
        ret = i;
        cCtxtAddr = addrArr;
    }

    public int getRet() {
        return ret;
    }

    public byte[] getcCtxtAddr() {
        return cCtxtAddr;
    }
}
