package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * Serializable data holder with public fields; it does not extend MSDataStore, so it carries no
 * response status or error fields.
 */
public class HistoryData implements Serializable {
    public String trxType;
    public String stanSale;
    public String authNo;
    public String voucherSale;
    public String cardLastFourDigits;
    public String trxDate;
    public String trxNotes;
    public String rrNo;
    public String TrxStatus;
    public String TerminalMessage;
    /**
     * MonthAlias, MonthId and the Mcharge fields start as empty strings and the amount and count
     * start as "0", so their getters return non-null until a setter stores null.
     */
    public String MonthAlias = "";
    public String TrxAmount = "0";
    public String TrxCount = "0";
    public String chequeNo;
    public String merchantInvoce;
    public String MonthId = "";
    public String MchargeStatus = "";
    public String MchargeAuthcode = "";
    public String MchargeTransId = "";
    /**
     * The trxDate getter and setter read and write trxDateValue, not the public trxDate field; the
     * two are separate and can hold different values.
     */
    private String trxDateValue = "";

    public String getMchargeAuthcode() {
        return MchargeAuthcode;
    }

    public String getMchargeStatus() {
        return MchargeStatus;
    }

    public String getMchargeTransId() {
        return MchargeTransId;
    }

    public String getMonthAlias() {
        return MonthAlias;
    }

    public String getMonthId() {
        return MonthId;
    }

    public String getTrxAmount() {
        return TrxAmount;
    }

    public String getTrxCount() {
        return TrxCount;
    }

    /**
     * Returns trxDateValue, which starts as "", so this is empty even when the public trxDate
     * field has been assigned directly.
     */
    public String getTrxDate() {
        return trxDateValue;
    }

    public void setMchargeAuthcode(String mchargeAuthcode) {
        MchargeAuthcode = mchargeAuthcode;
    }

    public void setMchargeStatus(String mchargeStatus) {
        MchargeStatus = mchargeStatus;
    }

    public void setMchargeTransId(String mchargeTransId) {
        MchargeTransId = mchargeTransId;
    }

    public void setMonthAlias(String monthAlias) {
        MonthAlias = monthAlias;
    }

    public void setMonthId(String monthId) {
        MonthId = monthId;
    }

    public void setTrxAmount(String trxAmount) {
        TrxAmount = trxAmount;
    }

    public void setTrxCount(String trxCount) {
        TrxCount = trxCount;
    }

    public void setTrxDate(String trxDate) {
        this.trxDateValue = trxDate;
    }
}
