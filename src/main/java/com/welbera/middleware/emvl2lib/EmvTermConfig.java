/*
 * Holds the EMV terminal parameters in one mutable object: currency values that come with each
 * transaction, and terminal, merchant, risk-management and feature-flag values that come from the
 * terminal setup. Every setter only stores its argument and every getter returns the stored value,
 * so this class checks no length, padding or range, and the setters can be called in any order.
 * Fields that are never set keep Java's defaults: arrays stay null, byte and short values stay 0
 * and every feature flag stays false. toString prints every field on one line, with arrays as hex
 * through StringUtil.byte2HexStr, for logging.
 */
package com.welbera.middleware.emvl2lib;

import com.welbera.utils.StringUtil;

import java.util.Locale;

/**
 * Description ：Emv终端参数配置
 */
public class EmvTermConfig {
    //从交易获得
    private byte[] transCurrencyCode;                /**交易货币代码*/
    /**
     * The five currency arrays from here up are kept as raw bytes; the class does not interpret
     * them, and toString prints them as hex exactly as they were stored.
     */
    private byte[] transCurrencyExp;                /**交易货币指数*/
    private byte[] transRefCurrencyCon;         /**参考货币转换系数*/
    private byte[] transRefCurrencyCode;        /**参考货币代码*/
    private byte[] transRefCurrencyExp;         /**参考货币指数*/
    //从终端获得
    private byte[] additionalTermCap;                    /**终端附加性能*/
    private byte[] termCap;                                                /**终端性能*/
    /**
     * The space-padding to 8 bytes described for the serial number is not done by setIFDSerialNum,
     * so the caller must pad the array before passing it in.
     */
    private byte[] ifdSerialNum;                                    /**外设序列号（终端编号 9F1E）,ASCII码，8个字节，注意：不足8个字节前面补0x20*/
    private byte[] acquirerID;                                    /**收单行标识（交易管理）*/
    private byte[] merchantCategoryCode;                    /**商户类型代码*/
    private byte[] merchantID;                                    /**商户代码*/
    private byte[] merchantName;                                    /**合法的商户名称(小票打印用)*/
    private byte[] termCountryAlpha2Code;                        /**终端ISO2字母国家代码*/
    private byte[] termCountryAlpha3Code;                        /**终端ISO3字母国家代码*/
    private byte[] termCountryCode;                                /**终端默认国家代码*/
    private byte[] termID;                                    /**终端号(交易的时候的记录用)*/
    /**
     * termType is a signed Java byte, so a value such as 0x82 is held as -126. toString still
     * prints it as 0x82, because %02X formats a Byte as unsigned.
     */
    private byte termType;                                    /**终端种类*/
    /**
     * This length is not taken from riskManagementData.length. The two fields are set separately,
     * so a caller that changes one must also update the other.
     */
    private byte riskManagementDataLen;                            /**风险管理信息长度*/
    private byte[] riskManagementData;                            /**风险管理信息*/
    private byte[] termQCap;                                    /**qPboc终端性能*/
    private byte[] paypassConfig;                          /**paypass支持内核的配置标志*/
    private byte failedMSCntr;                                    /**qPboc Mag终端容许失败次数*/
    /**
     * issuerScriptMaxLen is a short, so it can hold at most 32767, and toString prints it in
     * decimal rather than hex.
     */
    private short issuerScriptMaxLen;                            /**脚本结果包的长度*/
    /**
     * All boolean flags from here down start as false, so a fresh instance has every optional
     * feature turned off until a setter turns it on.
     */
    private boolean isSupportLimitFloorCheck;                /**特性要求:0u:不支持此特性; 1u; 支持此特性;*/
    private boolean isSupportRandomTransSelect;            /**特性要求:0u :不支持此特性; 1u :支持此特性;*/
    private boolean isSupportValocityCheck;                /**特性要求:0u:不支持此特性; 1u:支持此特性;*/
    private boolean isSupportForceOnline;                /**特性要求:0u :不支持此特性; 1u :支持此特性;*/
    private boolean isSupportExceptionFile;                /**特性要求:0u:不支持此特性; 1u:支持此特性;*/
    private boolean isSupportForceAccept;                /**特性要求:0u:不支持此特性; 1u:支持此特性;*/
    private boolean isSupportSM;                /**特性要求:0u:不支持国密算法; 1u: 支持国密算法*/
    private boolean isSupportEC;                /**特性要求:0u:不支持EC交易; 1u:支持EC交易*/
    private boolean isSupportAdvices;                /**特性要求:0u :不支持此特性; 1u :支持此特性;*/
    private boolean isSupportStatusCheck;        /**特性要求:0u:不支持此特性; 1u:支持此特性;*/
    private boolean isSupportCardHolderConfirm;        /**0u:持卡人确认 1u:不进行卡持卡人确认*/
    private boolean isSupportOnlinePIN;                /**特性要求:0u:表示不支持交易输入联机密码; 1u:支持交易输入联机密码;*/
    private boolean isSupportBypassPIN;                /**特性要求:0u:表示不支持Bypass密码; 1u:支持Bypass密码*/
    private boolean isSupportPSE;                        /**0u:不支持 1u:支持PSE*/
    private boolean isSupportPreferedOrder;            /**是否支持prefered order:0u:不支持 1u:支持prefered order*/
    private boolean isSupportPartialAID;                 /**是否支持Partial AID:0u:不支持 1u:支持Partial AID*/
    private boolean isSupportPiccAllowZeroAmt;             /**是否PayPass支持零金额交易。 0u:不支持PayPass零金额 1u:支持PayPass零金额*/
    private boolean isSupportPiccZeroAmtOption;            /**是否PayPass支持零金额交易设置项为是。0u:是 1u:否*/
    private boolean isSupportPiccRCTLCheck;                /**是否PayPass支持超过接触读写器交易限额支持接触。0u:极端 1u:上送ARQC*/
    private boolean isSupportPiccRCVMRLCheck;            /**是否PayPass支持超过接触公布的读写器上限限额支持接触。0u:否 1u:是*/
    private boolean isSupportPiccRCFLCheck;                /**是否PayPass支持超过公布的读写器保留限额支持接触。0u:否 1u:是*/
    private boolean isSupportPiccExceptCheck;            /**是否有Exception List面板设置选项为后台管理，如果没有此面板则默认后台管理。0u:后台管理 1u:固定白名单*/

    /**
     * These four setters are placed before the getters but work the same as the others. Their
     * getters are isSupportSM, isSupportValocityCheck, isSupportLimitFloorCheck and
     * isSupportForceAccept further down.
     */
    public void setSupportSM(boolean blnSupport) {
        isSupportSM = blnSupport;
    }

    public void setSupportValocityCheck(boolean blnSupport) {
        isSupportValocityCheck = blnSupport;
    }

    public void setSupportLimitFloorCheck(boolean blnSupport) {
        isSupportLimitFloorCheck = blnSupport;
    }

    public void setSupportForceAccept(boolean blnSupport) {
        isSupportForceAccept = blnSupport;
    }

    /**
     * Array getters return the stored array itself, not a copy, so writing into the returned bytes
     * changes this configuration.
     */
    public byte[] getTransCurrencyCode() {
        return transCurrencyCode;
    }

    /**
     * Array setters keep the caller's array reference. Changing that array later changes what this
     * object holds and prints, and passing null is accepted as it is.
     */
    public void setTransCurrencyCode(byte[] transCurrencyCode) {
        this.transCurrencyCode = transCurrencyCode;
    }

    public byte[] getTransCurrencyExp() {
        return transCurrencyExp;
    }

    public void setTransCurrencyExp(byte[] transCurrencyExp) {
        this.transCurrencyExp = transCurrencyExp;
    }

    public byte[] getTransRefCurrencyCon() {
        return transRefCurrencyCon;
    }

    public void setTransRefCurrencyCon(byte[] transRefCurrencyCon) {
        this.transRefCurrencyCon = transRefCurrencyCon;
    }

    public byte[] getTransRefCurrencyCode() {
        return transRefCurrencyCode;
    }

    public void setTransRefCurrencyCode(byte[] transRefCurrencyCode) {
        this.transRefCurrencyCode = transRefCurrencyCode;
    }

    public byte[] getTransRefCurrencyExp() {
        return transRefCurrencyExp;
    }

    public void setTransRefCurrencyExp(byte[] transRefCurrencyExp) {
        this.transRefCurrencyExp = transRefCurrencyExp;
    }

    public byte[] getAdditionalTermCap() {
        return additionalTermCap;
    }

    public void setAdditionalTermCap(byte[] additionalTermCap) {
        this.additionalTermCap = additionalTermCap;
    }

    public byte[] getTermCap() {
        return termCap;
    }

    public void setTermCap(byte[] termCap) {
        this.termCap = termCap;
    }

    /**
     * In the method names the serial number prefix is upper case (IFD), while the field name is
     * ifdSerialNum.
     */
    public byte[] getIFDSerialNum() {
        return ifdSerialNum;
    }

    public void setIFDSerialNum(byte[] ifdSerialNum) {
        this.ifdSerialNum = ifdSerialNum;
    }

    public byte[] getAcquirerID() {
        return acquirerID;
    }

    public void setAcquirerID(byte[] acquirerID) {
        this.acquirerID = acquirerID;
    }

    public byte[] getMerchantCategoryCode() {
        return merchantCategoryCode;
    }

    public void setMerchantCategoryCode(byte[] merchantCategoryCode) {
        this.merchantCategoryCode = merchantCategoryCode;
    }

    public byte[] getMerchantID() {
        return merchantID;
    }

    public void setMerchantID(byte[] merchantID) {
        this.merchantID = merchantID;
    }

    public byte[] getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(byte[] merchantName) {
        this.merchantName = merchantName;
    }

    public byte[] getTermCountryAlpha2Code() {
        return termCountryAlpha2Code;
    }

    public void setTermCountryAlpha2Code(byte[] termCountryAlpha2Code) {
        this.termCountryAlpha2Code = termCountryAlpha2Code;
    }

    public byte[] getTermCountryAlpha3Code() {
        return termCountryAlpha3Code;
    }

    public void setTermCountryAlpha3Code(byte[] termCountryAlpha3Code) {
        this.termCountryAlpha3Code = termCountryAlpha3Code;
    }

    public byte[] getTermCountryCode() {
        return termCountryCode;
    }

    public void setTermCountryCode(byte[] termCountryCode) {
        this.termCountryCode = termCountryCode;
    }

    public byte[] getTermID() {
        return termID;
    }

    public void setTermID(byte[] termID) {
        this.termID = termID;
    }

    /**
     * A termType that was never set reads as 0, which is the byte default.
     */
    public byte getTermType() {
        return termType;
    }

    public void setTermType(byte termType) {
        this.termType = termType;
    }

    public byte getRiskManagementDataLen() {
        return riskManagementDataLen;
    }

    /**
     * The length travels as one signed byte. Values from 128 to 255 therefore come back negative,
     * for example 200 reads as -56, and toString shows it as 0xC8.
     */
    public void setRiskManagementDataLen(byte riskManagementDataLen) {
        this.riskManagementDataLen = riskManagementDataLen;
    }

    public byte[] getRiskManagementData() {
        return riskManagementData;
    }

    /**
     * The array is stored as given, whatever its length. Nothing here compares it with
     * riskManagementDataLen.
     */
    public void setRiskManagementData(byte[] riskManagementData) {
        this.riskManagementData = riskManagementData;
    }

    /**
     * paypassConfig, like the other arrays, is kept as an opaque byte array and printed as hex by
     * toString.
     */
    public byte[] getPaypassConfig() { return paypassConfig; }

    public void setPaypassConfig(byte[] paypassConfig) { this.paypassConfig = paypassConfig; }

    /**
     * These contactless flags are plain stored booleans. What true or false means for each one is
     * set by the existing field comments and by the code that reads them, not by any logic here.
     */
    public boolean isSupportPiccZeroAmtOption(){ return isSupportPiccZeroAmtOption; }

    public void setSupportPiccZeroAmtOption(boolean support) { isSupportPiccZeroAmtOption = support; }

    public boolean isSupportPiccAllowZeroAmt(){ return isSupportPiccAllowZeroAmt; }

    public void setSupportPiccAllowZeroAmt(boolean support) { isSupportPiccAllowZeroAmt = support; }

    public boolean isSupportPiccRCTLCheck(){ return isSupportPiccRCTLCheck; }

    public void setSupportPiccRCTLCheck(boolean support) { isSupportPiccRCTLCheck = support; }

    public boolean isSupportPiccRCVMRLCheck(){ return isSupportPiccRCVMRLCheck; }

    public void setSupportPiccRCVMRLCheck(boolean support) { isSupportPiccRCVMRLCheck = support; }

    public boolean isSupportPiccRCFLCheck(){ return isSupportPiccRCFLCheck; }

    public void setSupportPiccRCFLCheck(boolean support) { isSupportPiccRCFLCheck = support; }

    public boolean isSupportPiccExceptCheck(){ return isSupportPiccExceptCheck; }

    public void setSupportPiccExceptCheck(boolean support) {isSupportPiccExceptCheck = support; }

    /**
     * The partial-AID and preferred-order flags are stored as given; nothing here links either one
     * to isSupportPSE.
     */
    public boolean isSupportPartialAID(){ return isSupportPartialAID; }

    public void setSupportPartialAID(boolean support) { isSupportPartialAID = support; }

    public boolean isSupportPreferedOrder(){ return isSupportPreferedOrder; }

    public void setSupportPreferedOrder(boolean support) { isSupportPreferedOrder = support; }

    public boolean isSupportPSE() {
        return isSupportPSE;
    }

    public void setSupportPSE(boolean supportPSE) {
        isSupportPSE = supportPSE;
    }

    public boolean isSupportCardHolderConfirm() {
        return isSupportCardHolderConfirm;
    }

    public void setSupportCardHolderConfirm(boolean supportCardHolderConfirm) {
        isSupportCardHolderConfirm = supportCardHolderConfirm;
    }

    public boolean isSupportOnlinePIN() {
        return isSupportOnlinePIN;
    }

    public void setSupportOnlinePIN(boolean supportOnlinePIN) {
        isSupportOnlinePIN = supportOnlinePIN;
    }

    public boolean isSupportBypassPIN() {
        return isSupportBypassPIN;
    }

    public void setSupportBypassPIN(boolean supportBypassPIN) {
        isSupportBypassPIN = supportBypassPIN;
    }

    public boolean isSupportStatusCheck() {
        return isSupportStatusCheck;
    }

    public void setSupportStatusCheck(boolean supportStatusCheck) {
        isSupportStatusCheck = supportStatusCheck;
    }

    public boolean isSupportAdvices() {
        return isSupportAdvices;
    }

    public void setSupportAdvices(boolean supportAdvices) {
        isSupportAdvices = supportAdvices;
    }

    /**
     * isSupportSM has its setter near the top of the class, next to the other out-of-order
     * setters.
     */
    public boolean isSupportSM() {
        return isSupportSM;
    }

    public boolean isSupportEC() {
        return isSupportEC;
    }

    public void setSupportEC(boolean supportEC) {
        isSupportEC = supportEC;
    }

    public byte[] getTermQCap() {
        return termQCap;
    }

    public void setTermQCap(byte[] termQCap) {
        this.termQCap = termQCap;
    }

    public byte getFailedMSCntr() {
        return failedMSCntr;
    }

    /**
     * failedMSCntr is a byte, so counts above 127 are held as negative values and show as unsigned
     * hex in toString.
     */
    public void setFailedMSCntr(byte failedMSCntr) {
        this.failedMSCntr = failedMSCntr;
    }

    public short getIssuerScriptMaxLen() {
        return issuerScriptMaxLen;
    }

    /**
     * Negative values are stored without any check; toString prints them as signed decimal.
     */
    public void setIssuerScriptMaxLen(short issuerScriptMaxLen) {
        this.issuerScriptMaxLen = issuerScriptMaxLen;
    }

    /**
     * This getter and isSupportValocityCheck and isSupportForceAccept below read flags whose
     * setters are the early ones near the top of the class.
     */
    public boolean isSupportLimitFloorCheck() {
        return isSupportLimitFloorCheck;
    }

    public boolean isSupportRandomTransSelect() {
        return isSupportRandomTransSelect;
    }

    public void setSupportRandomTransSelect(boolean supportRandomTransSelect) {
        isSupportRandomTransSelect = supportRandomTransSelect;
    }

    public boolean isSupportForceOnline() {
        return isSupportForceOnline;
    }

    public void setSupportForceOnline(boolean supportForceOnline) {
        isSupportForceOnline = supportForceOnline;
    }

    public boolean isSupportExceptionFile() {
        return isSupportExceptionFile;
    }

    public void setSupportExceptionFile(boolean supportExceptionFile) {
        isSupportExceptionFile = supportExceptionFile;
    }

    public boolean isSupportValocityCheck() {
        return isSupportValocityCheck;
    }

    public boolean isSupportForceAccept() {
        return isSupportForceAccept;
    }

    @Override
    public String toString() {
        // The text starts with the fixed tag [EmvTermConfig]. The first field follows with no
        // separator, and each later field is added with a leading ", ".
        String txt = "[EmvTermConfig]";
        String value;
        // %02X pads to at least two hex digits, so termType 0x05 prints as termType:0x05, and a
        // negative byte such as -1 prints as 0xFF.
        value = String.format(Locale.getDefault(), "termType:0x%02X", termType);
        txt += value;
        // Each array is turned into hex by StringUtil.byte2HexStr, so the output depends on that
        // helper, including what it does for an array that was never set.
        value = ", termCap:" + StringUtil.byte2HexStr(termCap);
        txt += value;
        value = ", additionalTermCap:" + StringUtil.byte2HexStr(additionalTermCap);
        txt += value;
        value = ", termCountryCode:" + StringUtil.byte2HexStr(termCountryCode);
        txt += value;
        value = ", termCountryAlpha2Code:" + StringUtil.byte2HexStr(termCountryAlpha2Code);
        txt += value;
        value = ", termCountryAlpha3Code:" + StringUtil.byte2HexStr(termCountryAlpha3Code);
        txt += value;
        // The currency fields are printed after the country fields, which is not their declaration
        // order. Any parser of this log text must follow the order used here.
        value = ", transCurrencyCode:" + StringUtil.byte2HexStr(transCurrencyCode);
        txt += value;
        value = ", transCurrencyExp:" + StringUtil.byte2HexStr(transCurrencyExp);
        txt += value;
        value = ", transRefCurrencyCode:" + StringUtil.byte2HexStr(transRefCurrencyCode);
        txt += value;
        value = ", transRefCurrencyExp:" + StringUtil.byte2HexStr(transRefCurrencyExp);
        txt += value;
        value = ", transRefCurrencyCon:" + StringUtil.byte2HexStr(transRefCurrencyCon);
        txt += value;
        value = ", acquirerID:" + StringUtil.byte2HexStr(acquirerID);
        txt += value;
        value = ", ifdSerialNum:" + StringUtil.byte2HexStr(ifdSerialNum);
        txt += value;
        value = ", termID:" + StringUtil.byte2HexStr(termID);
        txt += value;
        value = ", merchantCategoryCode:" + StringUtil.byte2HexStr(merchantCategoryCode);
        txt += value;
        value = ", merchantID:" + StringUtil.byte2HexStr(merchantID);
        txt += value;
        value = ", merchantName:" + StringUtil.byte2HexStr(merchantName);
        txt += value;
        value = ", termQCap:" + StringUtil.byte2HexStr(termQCap);
        txt += value;
        // The length is printed in hex with a 0x prefix, while riskManagementData on the next line
        // is printed as bare hex, so both can be compared by eye.
        value = String.format(Locale.getDefault(), ", riskManagementDataLen:0x%02X", riskManagementDataLen);
        txt += value;
        value = ", riskManagementData:" + StringUtil.byte2HexStr(riskManagementData);
        txt += value;
        // Boolean flags are added through string concatenation, so each prints as true or false.
        value = ", isSupportPSE:" + isSupportPSE;
        txt += value;
        value = ", isSupportCardHolderConfirm:" + isSupportCardHolderConfirm;
        txt += value;
        value = ", isSupportPreferedOrder:" + isSupportPreferedOrder;
        txt += value;
        value = ", isSupportPartialAID:" + isSupportPartialAID;
        txt += value;
        value = ", isSupportLimitFloorCheck:" + isSupportLimitFloorCheck;
        txt += value;
        value = ", isSupportRandomTransSelect:" + isSupportRandomTransSelect;
        txt += value;
        value = ", isSupportValocityCheck:" + isSupportValocityCheck;
        txt += value;
        value = ", isSupportForceOnline:" + isSupportForceOnline;
        txt += value;
        value = ", isSupportForceAccept:" + isSupportForceAccept;
        txt += value;
        value = ", isSupportAdvices:" + isSupportAdvices;
        txt += value;
        value = ", isSupportSM:" + isSupportSM;
        txt += value;
        value = ", isSupportEC:" + isSupportEC;
        txt += value;
        value = ", isSupportExceptionFile:" + isSupportExceptionFile;
        txt += value;
        value = ", isSupportStatusCheck:" + isSupportStatusCheck;
        txt += value;
        value = ", isSupportOnlinePIN:" + isSupportOnlinePIN;
        txt += value;
        value = ", isSupportBypassPIN:" + isSupportBypassPIN;
        txt += value;
        // The contactless flags are printed in the same order as they are declared in the field
        // list.
        value = ", isSupportPiccAllowZeroAmt:" + isSupportPiccAllowZeroAmt;
        txt += value;
        value = ", isSupportPiccZeroAmtOption:" + isSupportPiccZeroAmtOption;
        txt += value;
        value = ", isSupportPiccRCTLCheck:" + isSupportPiccRCTLCheck;
        txt += value;
        value = ", isSupportPiccRCVMRLCheck:" + isSupportPiccRCVMRLCheck;
        txt += value;
        value = ", isSupportPiccRCFLCheck:" + isSupportPiccRCFLCheck;
        txt += value;
        value = ", isSupportPiccExceptCheck:" + isSupportPiccExceptCheck;
        txt += value;
        // Unlike the byte fields, issuerScriptMaxLen has no format call and so appears in decimal,
        // for example 128 rather than 0x80.
        value = ", issuerScriptMaxLen:" + issuerScriptMaxLen;
        txt += value;
        // failedMSCntr uses the same unsigned two-digit hex formatting as termType and
        // riskManagementDataLen.
        value = String.format(Locale.getDefault(),", failedMSCntr:0x%02X", failedMSCntr);
        txt += value;
        // paypassConfig is added last, so it ends the line.
        value = ", paypassConfig:" + StringUtil.byte2HexStr(paypassConfig);
        txt += value;
        // The result is built by repeated String concatenation. Each += makes a new String, which
        // is acceptable for a one-off log line.
        return txt;
    }
}
