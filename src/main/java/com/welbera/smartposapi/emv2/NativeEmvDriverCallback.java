/*
 * Implements the EMV kernel's card-driver callbacks by delegating to the Icc singleton: power on
 * and off, presence checks and APDU exchange. The ICC methods pass 0 to Icc, and the Picc and RF
 * methods pass 4. Each method logs its name, catches SDKException and returns an int instead of
 * throwing. That int is 0 for success, 1 for a card present, a negative code for failure, or the
 * response length for an exchange. The class holds no state besides its log tag, so each call
 * stands on its own.
 */
package com.welbera.smartposapi.emv2;

import android.util.Log;

import com.evretec.exception.SDKException;
import com.evretec.smartposapi.card.RFSearchResult;
import com.evretec.smartposapi.icc.Icc;
import com.welbera.middleware.emvl2lib.EmvDriverCallback;

/**
 * Native环境下EMV卡驱动的直接执行方式
 */
public class NativeEmvDriverCallback implements EmvDriverCallback {

    private final static String TAG = "NativeEmvDriverCallback";

    /**
     * 收发指令
     */
    @Override
    public int ICCApduExchange(byte[] sendData, byte[] rspData) {
        // The result is the number of response bytes copied into rspData. A negative result means
        // failure: -2 for a null or empty buffer, -3 when IsoCommand returns null, -4 when rspData
        // is too small, -5 on SDKException.
        Log.d(TAG, "ICCApduExchange");
        // check arg
        if (null == rspData || null == sendData) {
            return -2;// send error
        } else if (0 == sendData.length || 0 == rspData.length) {
            return -2;// send error
        }

        try {
            byte[] bResp = Icc.getInstance().IsoCommand((byte) 0, sendData);
            if (null == bResp) {
                return -3;// recv error
            } else {
                int recvLen = bResp.length;
                int rspDataLen = rspData.length;
                Log.e("IsoCommand", "recvLen:" + recvLen);
                Log.e("IsoCommand", "rspLen:" + rspDataLen);
                // The whole reply must fit. A 20-byte reply into a 256-byte rspData copies 20
                // bytes and returns 20, leaving bytes 20 to 255 as they were; a 300-byte reply
                // returns -4 and copies nothing.
                if (rspDataLen < recvLen) {
                    return -4;// short
                } else {
                    System.arraycopy(bResp, 0, rspData, 0, recvLen);
                    return recvLen;
                }
            }
        } catch (SDKException e) {
            e.printStackTrace();
            return -5;// exception
        }
    }

    /**
     * Returns 0 when close reports true, -2 when it reports false and -1 on SDKException.
     */
    @Override
    public int ICCPowerDown() {
        Log.d(TAG, "ICCPowerDown");
        try {
            boolean bre = Icc.getInstance().close((byte) 0);
            if (bre) {
                return 0; // success
            } else {
                return -2; // close error
            }

        } catch (SDKException e) {
            e.printStackTrace();
            return -1; // exception
        }
    }

    /**
     * Any non-null init reply counts as powered on and returns 0, without its content being
     * checked; null gives -2 and SDKException gives -1.
     */
    @Override
    public int ICCPowerOn() {
        Log.d(TAG, "ICCPowerOn");
        try {
            byte[] bre = Icc.getInstance().init((byte) 0);
            if (bre == null) {
                return -2;
            } else {
                return 0;
            }
        } catch (SDKException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns 1 only when Icc_Ready reports 2 or 8. Any other status gives 0, and so does an
     * SDKException.
     */
    @Override
    public int ICCardPresent() {
        Log.d(TAG, "ICCardPresent");
        int iCarded = 0;
        int ICCard = 2;
        int ICDCard = 8;
        try {
            int iReady = Icc.getInstance().Icc_Ready();
            Log.d(TAG, "Icc_Ready:" + iReady);

            if ((iReady == ICCard) || (iReady == ICDCard)) {
                iCarded = 1;
            }
        } catch (SDKException e) {
            e.printStackTrace();
        }

        return iCarded;
    }

    /**
     * Makes the same init call as RFPowerUp, but here a null reply and an SDKException both give
     * -1, while RFPowerUp returns -2 and -1 for them.
     */
    @Override
    public int PiccActivate() {
        Log.d(TAG, "PiccActivate");
        int pass = -1;// fail
        try {
            byte[] bre = Icc.getInstance().init((byte) 4);
            if (bre != null) {
                pass = 0; // success
            } else {
                pass = -1; // fail
            }
        } catch (SDKException e) {
            e.printStackTrace();
        }

        return pass;
    }

    /**
     * Makes the same close call as RFPowerDown, but a false result and an exception both give -1.
     */
    @Override
    public int PiccDeselect() {
        Log.d(TAG, "PiccDeselect");
        int pass = -1;// fail
        try {
            boolean bre = Icc.getInstance().close((byte) 4);
            if (bre) {
                pass = 0; // success
            } else {
                pass = -1; // fail
            }
        } catch (SDKException e) {
            e.printStackTrace();
        }

        return pass;
    }

    /**
     * A null RF_Ready result returns 0 at once. Otherwise codes 4 and 0 both count as present and
     * return 1, and an SDKException leaves the result at 0.
     */
    @Override
    public int PiccPresent() {
        Log.d(TAG, "PiccPresent");
        int iCarded = 0;
        int classAB = 4;

        try {
            RFSearchResult rs = Icc.getInstance().RF_Ready();
            if (rs == null) {
                return 0;
            }

            Log.d(TAG, "RF_Ready:" + rs.getCode());
            if ((rs.getCode() == classAB || rs.getCode() == 0)) {
                iCarded = 1;
            }
        } catch (SDKException e) {
            e.printStackTrace();
        }

        return iCarded;
    }

    /**
     * Same argument checks and return codes as ICCApduExchange, but it passes 4 to IsoCommand and
     * does not log lengths.
     */
    @Override
    public int RFApduExchange(byte[] sendData, byte[] rspData) {
        Log.d(TAG, "RFApduExchange");
        if (null == rspData || null == sendData) {
            return -2;// send error
        } else if (0 == sendData.length || 0 == rspData.length) {
            return -2;// send error
        }

        try {
            byte[] bResp = Icc.getInstance().IsoCommand((byte) 4,
                    sendData);
            if (null == bResp) {
                return -3;// recv error
            } else {
                int recvLen = bResp.length;
                int rspDataLen = rspData.length;
                if (rspDataLen < recvLen) {
                    return -4;// short
                } else {
                    System.arraycopy(bResp, 0, rspData, 0, recvLen);
                    return recvLen;
                }
            }
        } catch (SDKException e) {
            e.printStackTrace();
            return -5;// exception
        }
    }

    @Override
    public int RFPowerDown() {
        Log.d(TAG, "RFPowerDown");
        int ret = 0;
        try {
            boolean bre = Icc.getInstance().close((byte) 4);
            if (bre) {
                return 0; // success
            } else {
                ret = -2; // close error
            }
        } catch (SDKException e) {
            e.printStackTrace();
            ret = -1; // exception
        }

        return ret;
    }

    @Override
    public int RFPowerUp() {
        Log.d(TAG, "RFPowerUp");
        int ret = 0;
        try {
            byte[] bre = Icc.getInstance().init((byte) 4);
            if (bre != null) {
                ret = 0; // success
            } else {
                ret = -2; // init error
            }
        } catch (SDKException e) {
            e.printStackTrace();
            ret = -1; // exception
        }

        return ret;
    }
}
