/*
 * Java binding to a native EMV level-2 library. A static initializer loads the shared library once
 * per class load, before any native method can be called. Each instance stores the callback
 * objects given through its constructors and setters. The native methods cover parameter setup
 * (terminal config, kernel data, AIDs, CAPKs), the transaction flow, quick-flow exception handling
 * and card log reading.
 */
package com.welbera.middleware.emvl2lib;

import com.welbera.smartposapi.emv2.NativeEmvDriverCallback;

import java.io.File;

public class EmvApi {
    /**
     * Stays null after the single-argument constructor until setCallback is called.
     */
    private EmvCallback mCallBack = null;
    private NativeEmvDriverCallback mDriverCallBack = null;
    /**
     * No constructor sets this; it stays null until set218ModeCallback is called.
     */
    private Vi218ModeCallBack vi218ModeCallBack = null;

    static  {
        // A library file at this fixed path takes precedence. Only when it is absent is the
        // library named "emv" resolved through the system library path. A failed load leaves the
        // class unusable.
        if(new File("/data/cloudpossdk/libemvL2.so").exists())
        {
            System.load("/data/cloudpossdk/libemvL2.so");
        }else {
            System.loadLibrary("emv");
        }

    }
    public EmvApi(EmvCallback cb,NativeEmvDriverCallback cb2){
        this.mCallBack = cb;
        this.mDriverCallBack = cb2;
    }

    public void set218ModeCallback(Vi218ModeCallBack cb)
    {
        this.vi218ModeCallBack = cb;
    }

    /**
     * Replaces any callback given at construction; passing null clears it.
     */
    public void setCallback(EmvCallback cb){
        this.mCallBack = cb;
    }

    /**
     * Use this constructor when no EmvCallback is available yet; setCallback can supply one later.
     */
    public EmvApi(NativeEmvDriverCallback cb2){
        this.mCallBack = null;
        this.mDriverCallBack = cb2;
    }


    //emv 设置参数部分
    public native int init(byte[] termParam,int totalRecNum);
    public native void initFlash();
    public native int resetAllParam();

    public native int resetTermConfig();
    public native byte[] doCommand(byte[] apdu);

    public native void setCoreData(int tag,byte[] valud);
    public native int setKernelData(int tag,byte[] valud);
    public native byte[] getKernelData(int[] tag,int len);

    public native void setTermConfig(EmvTermConfig termConfigData);
    public native EmvTermConfig getTermConfig();

    public native int addAid(EmvAid aid);
    public native int deleteAid(byte[] aid);
    public native int getAidsNum(int mode);
    public native int clearAids();

    public native EmvAid readFirstAid();
    public native EmvAid readNextAid();

    public native int addCapk(EmvCapk capk, EmvRsaPubkey pubkey);
    public native int deleteCapk(byte[] rid,int index);
    public native int getCapksNum();
    public native int clearCapk();
    public native EmvCapk readFirstCapk();
    public native EmvCapk readNextCapk();

    public native EmvAid getAid(int type);
    public native EmvCapk getCapk(int type);
    public native byte[] getDataFromIcc(int tag);

    public native void setDebugFlag(byte debugPrintFlag);
    public native void setStartTransFiled55P1(byte p1);

    public native byte[] getCurrencyCode(boolean transType);
    public native long  getECBalance(boolean transType);

    public native void Vi218_InitFlash();
    public native void SDK_Test();
    public native String getKernelVersion();

    //emv 处理流程
    public native int startProcess(EmvStartProcessParam flowParam);
    public native int onlineProcess(byte[] respCode, byte[] authData);
    public native void restProcess();

    //emv快速流程
    public native int qPBOCExceptionDeal(EmvStartProcessParam flowParam);
    public native int qPBOCExceptionRecClear();

    public native byte[] readIccLog(int type, int num);
    public native int emvTest();
    public native int startGetIccLog(int type);
}
