/*
 * Implements the callbacks that the EMV L2 library calls during a card transaction: DES work-key
 * encryption and decryption of track and EMV data through EmvL2's Ped, an encryption-mode lookup,
 * reading an unencrypted magnetic card, application selection and PIN entry. Settings come from
 * small text files on external storage. In trackInfo.txt and emvInfo.txt, the first line is an
 * integer mode and the second a key string. In pinInfo.txt, the first line is a PIN mode and the
 * second a hex value. aidSelect and getPin run on the library's thread and hand work to the main
 * thread or the PIN pad, using EmvL2's shared semaphore. They then block on a second acquire until
 * a permit is released elsewhere, and return what was left in EmvL2's checkedItem, pinblock and
 * offlinePinResult fields.
 */
package com.welbera.smartposapi.emv2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evretec.exception.PINPADException;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.magcard.CardInfo;
import com.evretec.smartposapi.magcard.Magcard;
import com.evretec.smartposapi.ped.Ped;
import com.evretec.utils.StringUtil;
import com.welbera.keypos.Util.Util;
import com.welbera.middleware.emvl2lib.EmvCallbackGetPinResult;
import com.welbera.middleware.emvl2lib.Vi218ModeCallBack;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Every callback works through the one EmvL2 passed in, sharing its ped, semaphore and result
 * fields with the code that created it.
 */
class EmvCallbackImpl implements Vi218ModeCallBack {

    final EmvL2 emvL2;

    EmvCallbackImpl(EmvL2 emvL2) {
        this.emvL2 = emvL2;
    }

    /**
     * The TRACK_* modes read key text from trackInfo.txt and DATA_* modes from emvInfo.txt,
     * converted to bytes by Util.StringToBytes. TRACK_* calls pass 2 as the first argument to
     * desEncByWKey and DATA_* calls pass 4; the *_E and *_D variants differ only in the third
     * argument, 1 or 3.
     */
    @Override
    public byte[] Crypt_DESCBC(byte[] mode, byte[] data) {
        String temp = null;
        String mimiKey = null;
        String str = new String(mode);
        byte[] ret = null;
        File f = null;
        if ("TRACK_E".equals(str) || "TRACK_D".equals(str)) {
            f = new File("/mnt/sdcard/trackInfo.txt");
        } else if ("DATA_E".equals(str) || "DATA_D".equals(str)) {
            f = new File("/mnt/sdcard/emvInfo.txt");
        }

        // Every line is read but only the second is kept, so a one-line file leaves mimiKey null.
        if (f.exists()) {
            try {
                FileInputStream fis = new FileInputStream(f);
                InputStreamReader isr = new InputStreamReader(fis);
                BufferedReader br = new BufferedReader(isr);
                int i = 1;
                // the second line of the file is passed to the cipher
                while ((temp = br.readLine()) != null) {
                    if (i == 2) {
                        mimiKey = temp;
                    }
                    i++;
                }
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // A PED failure is only printed, so the method then returns null, as it also does for a
        // mode string matching none of the four names.
        try {
            if ("TRACK_E".equals(str)) {
                ret = emvL2.ped.desEncByWKey((byte) 2, (byte) 1,
                        (byte) 1, (byte) 1, data,
                        Util.StringToBytes(mimiKey));

            } else if ("TRACK_D".equals(str)) {
                ret = emvL2.ped.desEncByWKey((byte) 2, (byte) 1,
                        (byte) 3, (byte) 1, data,
                        Util.StringToBytes(mimiKey));
            } else if ("DATA_E".equals(str)) {
                ret = emvL2.ped.desEncByWKey((byte) 4, (byte) 1,
                        (byte) 1, (byte) 1, data,
                        Util.StringToBytes(mimiKey));
                // Only the DATA_E result is logged, as a hex-like string from Util.BytesToString.
                Log.i("Crypt_DESCBC", Util.BytesToString(ret));
            } else if ("DATA_D".equals(str)) {
                ret = emvL2.ped.desEncByWKey((byte) 4, (byte) 1,
                        (byte) 3, (byte) 1, data,
                        Util.StringToBytes(mimiKey));
            }

        } catch (SDKException e) {
            e.printStackTrace();
        } catch (PINPADException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Same mode-to-argument mapping as Crypt_DESCBC but with third arguments 2 and 4 and a null
     * final argument, so no key file is read.
     */
    @Override
    public byte[] Crypt_DESECB(byte[] mode, byte[] data) {
        String str = new String(mode);
        byte[] ret = null;

        try {
            if ("TRACK_E".equals(str)) {
                ret = emvL2.ped.desEncByWKey((byte) 2, (byte) 1,
                        (byte) 2, (byte) 1, data, null);

            } else if ("TRACK_D".equals(str)) {
                ret = emvL2.ped.desEncByWKey((byte) 2, (byte) 1,
                        (byte) 4, (byte) 1, data, null);
            } else if ("DATA_E".equals(str)) {
                ret = emvL2.ped.desEncByWKey((byte) 4, (byte) 1,
                        (byte) 2, (byte) 1, data, null);
            } else if ("DATA_D".equals(str)) {
                ret = emvL2.ped.desEncByWKey((byte) 4, (byte) 1,
                        (byte) 4, (byte) 1, data, null);
            }

        } catch (SDKException e) {
            e.printStackTrace();
        } catch (PINPADException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Returns the index that other code stores in emvL2.checkedItem while this thread waits; the
     * list of names is copied first so the posted runnable works on its own array.
     */
    @Override
    public int aidSelect(String[] data) {
        Log.d("aidSelect", "aidSelect");

        final String[] items = new String[data.length];
        for (int i = 0; i < data.length; i++) {
            items[i] = data[i];
        }
        try {
            Log.d("semaphoreLog", "semaphore3");
            // The first acquire takes a permit so that the following acquire blocks until the
            // dialog side releases one.
            emvL2.semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // 主线程
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new AidDialogRunnable(this, items));

        try {
            Log.d("semaphoreLog", "semaphore4");
            // Blocks until a permit is released by the AidDialogRunnable side; only then is
            // emvL2.checkedItem read.
            emvL2.semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Gives the permit back so the next aidSelect or getPin call starts with the same count.
        emvL2.semaphore.release();
        return emvL2.checkedItem;
    }

    /**
     * Only the exact strings TRACK and DATA are looked up; any other type, a missing file or an
     * empty file yields 0.
     */
    @Override
    public int getEncryptionMode(byte[] type) {
        String str = new String(type);
        int flag = 0;
        File f = null;
        if ("TRACK".equals(str)) {
            f = new File("/mnt/sdcard/trackInfo.txt");

            if (f.exists()) {
                try {
                    FileInputStream fis = new FileInputStream(f);
                    InputStreamReader isr = new InputStreamReader(fis);
                    BufferedReader br = new BufferedReader(isr);
                    String temp = br.readLine();
                    if (temp != null) {
                        // For example, a trackInfo.txt whose first line is 1 makes a TRACK request
                        // return 1; only the first line is read here.
                        flag = Integer.parseInt(temp);
                    }
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        } else if ("DATA".equals(str)) {
            f = new File("/mnt/sdcard/emvInfo.txt");

            if (f.exists()) {
                try {
                    FileInputStream fis = new FileInputStream(f);
                    InputStreamReader isr = new InputStreamReader(fis);
                    BufferedReader br = new BufferedReader(isr);
                    String temp = br.readLine();
                    if (temp != null) {
                        flag = Integer.parseInt(temp);
                    }
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
        return flag;
    }

    /**
     * Returns null instead of throwing when the magcard SDK fails, so the caller must treat null
     * as no card data.
     */
    @Override
    public CardInfo readMC() {
        CardInfo cardinfo;
        try {
            cardinfo = Magcard.getInstance().readUnEncryptTrack();
            return cardinfo;
        } catch (SDKException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * tag picks offline or online PIN settings, and pinInfo.txt decides between the two online
     * variants; the result is whatever emvL2 holds once the PIN side releases the semaphore.
     */
    @Override
    public EmvCallbackGetPinResult getPin(int tag, int ecFlag, byte[] pan) {
        int pinMode = 0;
        String temp = null;
        File f = new File("/mnt/sdcard/pinInfo.txt");
        if (f.exists()) {
            try {
                FileInputStream fis = new FileInputStream(f);
                InputStreamReader isr = new InputStreamReader(fis);
                BufferedReader br = new BufferedReader(isr);
                int i = 1;
                String temp2 = null;
                while ((temp2 = br.readLine()) != null) {
                    if (i == 1) {
                        pinMode = Integer.parseInt(temp2);
                    }

                    if (i == 2) {
                        temp = temp2;
                    }
                    i++;
                }
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        Log.d("EmvCallbackGetPinResult", "getpin:" + tag);

        Bundle bundle = new Bundle();
        // Tags 1, 2 and 5 request an offline PIN with algorithm mode 8; tags 3 and 4 request an
        // online one, and any other tag sets neither key.
        if (tag == 1
                || tag == 2
                || tag == 5) {
            bundle.putBoolean("isOnline", false);
            bundle.putInt("pinAlgMode", 8);
        } else if (tag == 3
                || tag == 4) {
            // For example, with pinInfo.txt holding 1 and a hex line, tag 3 sends pinAlgMode -125
            // plus those bytes as random; any other mode sends pinAlgMode 3 with no random.
            if (pinMode == 1) {
                bundle.putBoolean("isOnline", true);
                bundle.putInt("pinAlgMode", -125);
                bundle.putByteArray("random", Util.StringToBytes(temp));
            } else {
                bundle.putBoolean("isOnline", true);
                bundle.putInt("pinAlgMode", 3);
            }
        }
        // The PAN bytes pass through the SDK's hex helpers before being stored as a string.
        bundle.putString("pan", StringUtil.hexStr2Str(StringUtil.byte2HexStr(pan)));
        bundle.putString("promptString", "Please input the password");
        // The allowed PIN lengths run from 4 to 10 digits.
        bundle.putIntArray("pinLimit", new int[]{4, 5, 6, 7, 8, 9, 10});
        bundle.putInt("desType", 1);
        bundle.putInt("keysType", 0);
        bundle.putInt("timeout", 60);
        bundle.putBoolean("randomKeyNum", false);
        try {

            Log.d("EmvCallbackGetPinResult", "sema:" + emvL2.semaphore.availablePermits());
            Log.d("semaphoreLog", "semaphore1");
            emvL2.semaphore.acquire();
            // The permit is taken before starting PIN input, so the later acquire waits for the
            // listener side to release it.
            Ped.getInstance().startPinInput(EmvL2.mContext.getApplicationContext(), 3, bundle, new PinOperationListener(this));
        } catch (SDKException e1) {
            e1.printStackTrace();
            // On failure a two-byte pinblock and result -4 are stored, and the permit is returned
            // at once so the wait below does not block.
            emvL2.pinblock = null;
            emvL2.pinblock = new byte[2];
            emvL2.offlinePinResult = -4;//pin error
            emvL2.semaphore.release();
        } catch (InterruptedException e) {
            e.printStackTrace();
            emvL2.pinblock = null;
            emvL2.pinblock = new byte[2];
            emvL2.offlinePinResult = -4;//pin error
            emvL2.semaphore.release();
        }

        try {
            Log.d("semaphoreLog", "semaphore2");
            // Blocks until the PIN side releases the permit, then releases it again to leave the
            // count unchanged.
            emvL2.semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        emvL2.semaphore.release();

        // Both values are read from emvL2's shared fields, so they reflect whichever path last
        // wrote them.
        return new EmvCallbackGetPinResult(emvL2.offlinePinResult, emvL2.pinblock);
    }

}
