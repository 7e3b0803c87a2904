/*
 * Holds the answer of EmvCallback.getPin: an error code, either CV_PIN_SUCC (0) or one of the
 * negative codes below, together with the result bytes.
 */
package evretec.middleware.emvl2lib;

public class EmvCallbackGetPinResult {

    public static final int CV_PIN_SUCC = 0;
    public static final int CV_PIN_BYPASS = -2;
    public static final int CV_PIN_TIMEOUT = -3;
    public static final int CV_PIN_FAIL = -4;
    public static final int CV_PIN_OUTLIMIT = -5;
    public static final int CV_PIN_CANCLE = -7;

    private int mErrCode;
    /**
     * Result bytes returned with the error code.
     */
    private byte[] mResult;

    public EmvCallbackGetPinResult(int errCode, byte[] mResult) {
        this.mErrCode = errCode;
        this.mResult = mResult;
    }

    public int getErrorCode() {
        return mErrCode;
    }

    public byte[] getResult() {
        return mResult;
    }
}
