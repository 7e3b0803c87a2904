package com.evretec.smartposapi.emv2;

import com.welbera.smartposapi.emv2.EmvOnlineResult;

import evretec.middleware.emvl2lib.EmvAidCandidate;
import evretec.middleware.emvl2lib.EmvCallbackGetPinResult;
import evretec.middleware.emvl2lib.EmvRiskManageResult;

/** The app's answers for a synchronous EmvL2 transaction; each call blocks the transaction thread. */
public interface SyncEmvCallback {

    /** The end of the transaction: the kernel's result (after online processing when it went online). */
    void processResult(int result);

    int panCofirm(byte[] pan);

    EmvCallbackGetPinResult getPin(int type, int leftTimes);

    EmvRiskManageResult termRiskManager(byte[] pan, int panSn);

    int accountTypeSelect();

    int aidSelect(EmvAidCandidate[] candidates, int size);

    int certConfirm(int certType, byte[] certInfo);

    int confirmEC();

    int issuerReference(byte[] data);

    int lcdMsg(byte[] msg, byte[] lang, boolean fAutoCancel, int timeout);

    /** The kernel asks for online authorisation: send the data to the host and return its answer. */
    EmvOnlineResult onOnlineProc();
}
