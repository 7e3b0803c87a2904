/*
 * Declares the prompts an implementer answers during a card transaction: application choice, PAN
 * or certificate confirmation, account type, messages, PIN entry and risk checks. Most methods
 * return an int status; getPin and termRiskManage return result objects.
 */
package com.welbera.middleware.emvl2lib;

public interface EmvCallback {

    /**
     * Account-type codes, 1 through 4.
     */
    static final int EMV_ACCOUNT_TYPE_DEFAULT = 0x01;
    static final int EMV_ACCOUNT_TYPE_SAVINGS = 0x02;
    static final int EMV_ACCOUNT_TYPE_CHEQUE_DEBIG = 0x03;
    static final int EMV_ACCOUNT_TYPE_CREDIT = 0x04;

    /**
     * PIN-mode codes, 1 through 5.
     */
    static final int EMV_OFFLINEPIN = 0x01;
    static final int EMV_OFFLINE_ONLY = 0x02;
    static final int EMV_ONLINEPIN = 0x03;
    static final int EMV_EC_ONLINEPIN = 0x04;
    static final int EMV_OFFLINEPIN_ENCRYPT = 0x05;

    /**
     * Certificate-type codes, 0 through 5.
     */
    static final int EMV_CERT_TYPE_ID_CARD = 0x00;
    static final int EMV_CERT_TYPE_OFFICERS = 0x01;
    static final int EMV_CERT_TYPE_PASSPORT = 0x02;
    static final int EMV_CERT_TYPE_ARRIVAL_CARD = 0x03;
    static final int EMV_CERT_TYPE_INTERIM_ID = 0x04;
    static final int EMV_CERT_TYPE_OTHERS = 0x05;

    static final int EMV_LCD_MSG_CANCEL = 0;
    static final int EMV_LCD_MSG_OK = 1;

    int aidSelect(String[] aid);

    int panConfirm(byte[] panData);

    int certConfirm(byte[] certType, byte[] certNo);

    int accountTypeSelect();

    int lcdMsg(byte[] Msg1, byte[] Msg2, boolean Blink, int timeOut);

    int deleteOfflineFailRec(byte[] TerminalParam);

    int issuerReference(byte[] issuerReference);

    /**
     * Returns a status plus PIN bytes; EmvCallbackGetPinResult defines the status codes.
     */
    EmvCallbackGetPinResult getPin (int kernelType, int EmvGetPinFlag);

    EmvRiskManageResult termRiskManage(byte [] pan, int panLen);

    int confirmEC();
}
