package com.evretec.smartposapi.emv.emvl2;

import java.io.Serializable;

/**
 * IC卡交易日志
 */
public class ICCardLog implements Serializable {
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1L;
    /**
     * 商户名称
     */
    private String merchantName;
    /**
     * 其他金额
     */
    private String otherAmount;
    /**
     * 终端国家代码
     */
    private String termCountryCode;
    /**
     * 交易金额
     */
    private String transAmount;
    /**
     * 交易计数器
     */
    private String transCount;
    /**
     * 交易货币代码
     */
    private String transCurrencyCode;
    /**
     * 交易日期
     */
    private String transDate;
    /**
     * 交易时间
     */
    private String transTime;
    /**
     * 交易类别
     */
    private String transType;
    /**
     * 交易类型
     */
    private int transTypeInt;

    public String getMerchantName() {
        return merchantName;
    }

    public String getOtherAmount() {
        return otherAmount;
    }

    public String getTermCountryCode() {
        return termCountryCode;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public String getTransCount() {
        return transCount;
    }

    public String getTransCurrencyCode() {
        return transCurrencyCode;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getTransType() {
        return transType;
    }

    public int getTransTypeInt() {
        return transTypeInt;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setTermCountryCode(String termCountryCode) {
        this.termCountryCode = termCountryCode;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public void setTransCount(String transCount) {
        this.transCount = transCount;
    }

    public void setTransCurrencyCode(String transCurrencyCode) {
        this.transCurrencyCode = transCurrencyCode;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTransTypeInt(int transTypeInt) {
        this.transTypeInt = transTypeInt;
    }
}
