/*
 * Declares the application's EMV callbacks in asynchronous form. Each step except processResult
 * gets an EmvL2 handler and answers by calling it rather than by returning a value. In this
 * package, the getPin and issuerReference runnables call it, and their handlers store the answer
 * on EmvL2.
 */
package com.welbera.smartposapi.emv2;

/**
 * 异步的EMV回调接口列表
 */
public interface AsyncEmvCallback {
    /**
     * This is the only method without a handler; it just receives the check result.
     */
    void processResult(int checkResult);

    void aidSelect(String[] appList, EmvL2.AidSelectHandler callback);

    void accountTypeSelect(EmvL2.AccountTypeSelectHandler callback);

    void panConfirm(byte[] pan, EmvL2.PanConfirmHandler callback);

    void certConfirm(byte[] certType, byte[] certInfo,
                            EmvL2.CertConfirmHandler callback);

    void lcdMsg(byte[] msg, byte[] promptString, boolean isInput, int timeout,
                       EmvL2.LcdMsgHandler callback);

    void getPin(int tag, int ecFlag, EmvL2.GetPinHandler callback);

    void confirmEC(EmvL2.ConfirmEcHandler callback);

    void issuerReference(byte[] field55, EmvL2.IssuerReferenceHandler callback);

    void termRiskManager(byte[] track2, int random,
                                EmvL2.TermRiskManageHandler callback);
}
