package evretec.middleware.emvl2lib;

/**
 * Binding of the EMV L2 kernel (native library "emv"). The kernel keeps the AIDs, CAPKs and
 * terminal configuration, runs a transaction with startProcess (3 = go online) and finishes it
 * with onlineProcess; card I/O goes through the driver callback, questions through the callback.
 */
public class EmvApi {

    static {
        // Runs when the class is first used. Without it, every native call below throws
        // UnsatisfiedLinkError.
        System.loadLibrary("emv");
    }

    /** Read by the kernel. */
    private EmvCallback mCallBack;
    /**
     * Fixed at construction, while setCallback can replace mCallBack at any time.
     */
    private final EmvDriverCallback mDriverCallBack;

    public EmvApi(EmvDriverCallback driverCallback) {
        mDriverCallBack = driverCallback;
    }

    /**
     * The kernel reads mCallBack by field name, so the field must keep that name.
     */
    public void setCallback(EmvCallback callback) {
        mCallBack = callback;
    }

    /** Kernel start for an app (its package name); 0 = ready. */
    public native int init(byte[] appName);

    public native int addAid(EmvAid aid);

    public native int addCapk(EmvCapk capk);

    public native int clearAids();

    public native int clearCapk();

    public native int getAidsNum();

    public native EmvAid getAid(int index);

    public native int getCapksNum();

    public native EmvCapk getCapk(int index);

    /** The transaction currency code (5F2A), or the second currency when second is true. */
    public native byte[] getCurrencyCode(boolean second);

    /** Electronic cash balance (9F79) of the card, in minor units; negative on error. */
    public native long getECBalance(boolean second);

    /** Number of transaction log records the card keeps (type 0 = transactions). */
    public native int startGetIccLog(int type);

    public native byte[] readIccLog(int type, int index);

    /** GET DATA of one tag from the card: the TLV, or null. */
    public native byte[] getDataFromIcc(int tag);

    /** The TLVs of the given tags from the transaction's data, at most maxLen bytes. */
    public native byte[] getKernelData(int[] tags, int maxLen);

    public native int setKernelData(int tag, byte[] value);

    public native EmvTermConfig getTermConfig();

    public native int setTermConfig(EmvTermConfig config);

    public native void setDebugFlag(byte flag);

    /**
     * A result of 3 means the transaction goes online. Pass the host's answer to onlineProcess
     * afterwards.
     */
    public native int startProcess(EmvStartProcessParam param);

    /**
     * @param result 1 approved, 2 declined, 3 referral, 0 no answer from the host
     * @param rspData host response TLVs (8A, 91, 71, 72)
     */
    public native int onlineProcess(int result, byte[] rspData);

    public native void restProcess();
}
