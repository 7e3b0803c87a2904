/*
 * Carries one application's terminal parameters for the EMV kernel: the AID, the selection
 * indicator and the version come in at construction, and the rest come in groups through the
 * setters. Each setter stores the caller's arrays themselves, so later changes to those arrays
 * show here. Until set, array fields are null and byte fields are 0. AidParamPacket reads this
 * object into TLVs. It needs aid, appVer, the three TACs, floorLimit, thresholdValue and
 * defaultDDOL to be non-null; the other arrays are packed only when set.
 */
package evretec.middleware.emvl2lib;

public class EmvAid {
    private byte[] aid;
    /**
     * Packed as the single byte of DF01.
     */
    private byte appSelIndicator;
    private byte[] appVer;

    /*application param*/
    private byte[] floorLimit;
    /**
     * Packed as 9F7B only when set.
     */
    private byte[] ecLimit;
    /**
     * Packed as DF20 only when set.
     */
    private byte[] clLimit;
    /**
     * Packed as DF19 only when set.
     */
    private byte[] clOfflineLimit;
    /**
     * Packed as DF21 only when set.
     */
    private byte[] cvmLimit;
    /**
     * Packed as the single byte of DF18.
     */
    private byte isSupportOnlinePin;

    /**
     * Packed as DF15; maxTargetPercent and targetPercent go out as the single bytes of DF16 and
     * DF17.
     */
    private byte[] thresholdValue;
    private byte maxTargetPercent;

    private byte targetPercent;
    /**
     * Default, online and denial action codes, packed as DF11, DF12 and DF13. All three are
     * required by AidParamPacket.
     */
    private byte[] tacDefault;
    private byte[] tacOnline;
    private byte[] tacDenial;
    /**
     * Packed as DF14 and required by AidParamPacket. Its setter is setDDOL.
     */
    private byte[] defaultDDOL;


    /**
     * Currency code 5F2A, country code 9F1A, capabilities 9F33, additional capabilities 9F40 and
     * TTQ 9F66 are each packed only when set.
     */
    private byte[] transcurrcode;
    private byte[] termcountrycode;
    private byte[] cap;
    private byte[] addcap;
    /**
     * Always packed as the single byte of 9F35, so it goes out as 0 if setTermAbilities was never
     * called.
     */
    private byte type;
    private byte[] termTTQ;

    /* terminal risk management data (9F1D), default TDOL (97), acquirer id (9F01) */
    private byte[] riskManaData;
    /**
     * Each of these three is packed only when set.
     */
    private byte[] defaultTDOL;
    private byte[] acqId;


    public EmvAid(byte[] aid, byte appSelIndicator, byte[] appVer) {
        this.aid = aid;
        this.appSelIndicator = appSelIndicator;
        this.appVer = appVer;
    }

    public byte[] getAddcap() {
        return addcap;
    }

    public byte[] getAid() {
        return aid;
    }

    public byte getAppSelIndicator() {
        return appSelIndicator;
    }

    public byte[] getAppVer() {
        return appVer;
    }

    public byte[] getCap() {
        return cap;
    }

    public byte[] getClLimit() {
        return clLimit;
    }

    public byte[] getClOfflineLimit() {
        return clOfflineLimit;
    }

    public byte[] getCvmLimit() {
        return cvmLimit;
    }

    public byte[] getDefaultDDOL() {
        return defaultDDOL;
    }

    public byte[] getEcLimit() {
        return ecLimit;
    }

    public byte[] getFloorLimit() {
        return floorLimit;
    }

    public byte getIsSupportOnlinePin() {
        return isSupportOnlinePin;
    }

    public byte getMaxTargetPercent() {
        return maxTargetPercent;
    }

    public byte[] getTacDefault() {
        return tacDefault;
    }

    public byte[] getTacDenial() {
        return tacDenial;
    }

    public byte[] getTacOnline() {
        return tacOnline;
    }

    public byte getTargetPercent() {
        return targetPercent;
    }

    public byte[] getTermcountrycode() {
        return termcountrycode;
    }

    public byte[] getThresholdValue() {
        return thresholdValue;
    }

    public byte[] getTranscurrcode() {
        return transcurrcode;
    }

    public byte getType() {
        return type;
    }

    public byte[] gettermTTQ() {
        return termTTQ;
    }

    public void setDDOL(byte[] defaultDDOL) {
        this.defaultDDOL = defaultDDOL;
    }

    public void setIsSupportOnlinePin(byte isSupportOnlinePin) {
        this.isSupportOnlinePin = isSupportOnlinePin;
    }

    /**
     * All five limits are replaced together. Passing null for one drops its tag from the packet.
     */
    public void setLimit(byte[] floorLimit, byte[] ecLimit, byte[] clLimit, byte[] clOfflineLimit, byte[] cvmLimit) {
        this.floorLimit = floorLimit;
        this.ecLimit = ecLimit;
        this.clLimit = clLimit;
        this.clOfflineLimit = clOfflineLimit;
        this.cvmLimit = cvmLimit;
    }

    public void setRandomTransactionParam(byte[] thresholdValue, byte maxTargetPercent, byte targetPercent) {
        this.thresholdValue = thresholdValue;
        this.maxTargetPercent = maxTargetPercent;
        this.targetPercent = targetPercent;
    }

    public void setTac(byte[] tacDefault, byte[] tacOnline, byte[] tacDenial) {
        this.tacDefault = tacDefault;
        this.tacOnline = tacOnline;
        this.tacDenial = tacDenial;
    }

    /**
     * All six values are replaced at once, so changing one means passing the others again.
     */
    public void setTermAbilities(byte[] transcurrcode, byte[] termcountrycode, byte[] cap, byte[] addcap, byte type, byte[] termTTQ) {
        this.transcurrcode = transcurrcode;
        this.termcountrycode = termcountrycode;
        this.cap = cap;
        this.addcap = addcap;
        this.type = type;
        this.termTTQ = termTTQ;
    }



    public byte[] getRiskManaData() {
        return riskManaData;
    }

    public void setRiskManaData(byte[] riskManaData) {
        this.riskManaData = riskManaData;
    }

    public byte[] getDefaultTDOL() {
        return defaultTDOL;
    }

    public void setDefaultTDOL(byte[] defaultTDOL) {
        this.defaultTDOL = defaultTDOL;
    }

    public byte[] getAcq_id() {
        return acqId;
    }

    public void setAcq_id(byte[] acqId) {
        this.acqId = acqId;
    }
}
