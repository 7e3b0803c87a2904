package com.evretec.smartposapi.emv2;

import evretec.middleware.emvl2lib.EmvAidCandidate;

/**
 * The app's side of an asynchronous EmvL2 transaction: each question comes with a handler that
 * the app answers (from any thread) within 60 s.
 */
public interface AsyncEmvCallback {

    /** The end of startProcess: 3 = go online (then call EmvL2.twiceAuthorization). */
    void processResult(int result);

    void panCofirm(byte[] pan, EmvL2.PanConfirmHandler handler);

    void getPin(int type, int leftTimes, EmvL2.GetPinHandler handler);

    void termRiskManager(byte[] pan, int panSn, EmvL2.TermRiskManageHandler handler);

    void confirmTransType(byte[] transName, int transType, EmvL2.ConfirmTransTypeHandler handler);

    void aidSelect(EmvAidCandidate[] candidates, int size, EmvL2.AidSelectHandler handler);

    void certConfirm(int certType, byte[] certInfo, EmvL2.CertConfirmHandler handler);

    void accountTypeSelect(EmvL2.AccountTypeSelectHandler handler);

    void issuerReference(byte[] data, EmvL2.IssuerReferenceHandler handler);

    void lcdMsg(byte[] msg, byte[] lang, boolean fAutoCancel, int timeout, EmvL2.LcdMsgHandler handler);

    void confirmEC(EmvL2.ConfirmEcHandler handler);
}
