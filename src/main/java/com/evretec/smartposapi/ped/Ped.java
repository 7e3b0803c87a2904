package com.evretec.smartposapi.ped;

import android.content.Context;
import android.os.Bundle;

import com.evretec.aidl.pinservice.OperationPinListener;
import com.evretec.command.BaseCommand;
import com.evretec.exception.PINPADException;
import com.evretec.exception.SDKException;

/**
 * PIN entry device. Commands A3 xx: 01 PIN entry, 02 DES with a work key, 03 erase the key area.
 * PIN entry answers result (0 confirmed, 1 cancelled, 2 timeout) | digits | LLVAR PIN block.
 */
public class Ped {

    private static Ped instance;

    private Ped() {
    }

    public static synchronized Ped getInstance() {
        if (instance == null) {
            instance = new Ped();
        }
        return instance;
    }

    /**
     * Starts a PIN entry; the listener hears each key (as '*'), then the PIN block, a cancel or
     * an error (-2 timeout), on a worker thread.
     * @param type 1 online (ISO format 0 PIN block under the PIN key), 3 as the EMV kernel asks (bundle "isOnline")
     * @param bundle pan, isOnline, pinLimit (int[] allowed lengths), timeout (s), pinAlgMode, random...
     */
    public void startPinInput(Context context, int type, Bundle bundle, final OperationPinListener listener) throws SDKException {
        if (listener == null || bundle == null) {
            throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
        }
        final boolean online = bundle.getBoolean("isOnline", type == 1);
        String pan = bundle.getString("pan");
        int[] limits = bundle.getIntArray("pinLimit");
        int timeout = bundle.getInt("timeout", 60);
        int min = 4;
        int max = 12;
        if (limits != null && limits.length > 0) {
            min = limits[0];
            max = limits[limits.length - 1];
        }
        byte[] panBytes = pan == null ? new byte[0] : pan.getBytes();
        final byte[] req = BaseCommand.join(new byte[]{(byte) (online ? 1 : 0), (byte) timeout, (byte) min, (byte) max},
                BaseCommand.llvar(panBytes));
        final int timeoutMs = (timeout + 5) * 1000;
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] d;
                try {
                    d = BaseCommand.exchange(0xA3, 0x01, req, timeoutMs);
                } catch (SDKException e) {
                    listener.onError(-1);
                    return;
                }
                if (d[0] == 1) {
                    listener.onCancel();
                    return;
                }
                if (d[0] == 2) {
                    listener.onError(-2);
                    return;
                }
                int digits = d[1] & 0xFF;
                for (int i = 1; i <= digits; i++) {
                    listener.onInput(i, '*');
                }
                BaseCommand.LLVar block = new BaseCommand().getLLVARBuffer(d, 2);
                listener.onConfirm(block.value, online);
            }
        }, "PinInput").start();
    }

    /**
     * DES / 3DES with a work key held by the PED.
     * @param keyType 2 track key, 4 data key
     * @param keyIndex index of the key
     * @param mode 1 encrypt, 3 decrypt
     * @param alg 1 CBC with iv, 0 ECB
     */
    public byte[] desEncByWKey(byte keyType, byte keyIndex, byte mode, byte alg, byte[] data, byte[] iv) throws SDKException, PINPADException {
        if (data == null || data.length % 8 != 0) {
            throw new PINPADException("data length must be a multiple of 8");
        }
        return BaseCommand.exchange(0xA3, 0x02, BaseCommand.join(new byte[]{keyType, keyIndex, mode, alg},
                BaseCommand.llvar(data), BaseCommand.llvar(iv)), 5000);
    }

    /** Erases every key of the PED. */
    public boolean formatKeyArea() throws SDKException, PINPADException {
        BaseCommand.exchange(0xA3, 0x03, null, 10000);
        return true;
    }
}
