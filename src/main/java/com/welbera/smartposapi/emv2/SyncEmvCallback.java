/*
 * Declares the synchronous form of the application's EMV callbacks: each step returns its answer
 * directly as an int code or a result object, where AsyncEmvCallback calls a handler instead. It
 * also adds onOnlineProc, which returns an EmvOnlineResult.
 */
package com.welbera.smartposapi.emv2;

import com.welbera.middleware.emvl2lib.EmvCallbackGetPinResult;
import com.welbera.middleware.emvl2lib.EmvRiskManageResult;

/**
 * EMV同步回调的接口
 *
 */
public interface SyncEmvCallback {
    void processResult(int checkResult);

    int aidSelect(String[] appList);

    int accountTypeSelect();

    int panCofirm(byte track2[]);

    int certConfirm(byte issuerCert[], byte certRecovery[]);

    int lcdMsg(byte[] msg, byte[] promptString, boolean isInput, int timeout);

    EmvCallbackGetPinResult getPin(int tag, int ecFlag);

    int confirmEC();

    EmvOnlineResult onOnlineProc();

    int issuerReference(byte[] field55);

    EmvRiskManageResult termRiskManager(byte[] track2, int random);
}
