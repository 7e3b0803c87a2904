package evretec.middleware.emvl2lib;

/** Questions the kernel asks the app during a transaction (called on the transaction thread). */
public interface EmvCallback {

    /**
     * Every method runs on the transaction thread, so blocking here holds up the kernel until it
     * returns.
     */
    int panConfirm(byte[] pan);

    EmvCallbackGetPinResult getPin(int type, int leftTimes);

    EmvRiskManageResult termRiskManage(byte[] pan, int panSn);

    int accountTypeSelect();

    /** The index of the chosen candidate, or a negative value to stop. */
    int aidSelect(EmvAidCandidate[] candidates, int size);

    int certConfirm(int certType, byte[] certInfo);

    int confirmEC();

    int issuerReference(byte[] data);

    int lcdMsg(byte[] msg, byte[] lang, boolean fAutoCancel, int timeout);

    /** Offline PIN: the card's SW1SW2 as an int (0x9000 = correct). */
    int VerifyOfflinePin(byte type, EmvRsaPubkey pubKey, int leftTimes);

    int ConfirmTransType(byte[] transName, int transType);

    int deleteOfflineFailRec(byte[] record);
}
