/*
 * Holds a Gson-mapped set of feature flags, an error message and an imp_msg text, exposed through
 * plain getters and setters with no validation or change notification.
 */
package com.talbevel.pay2india.viewmodel.fastdisbursal;

import com.google.gson.annotations.SerializedName;

public class FastDisbursal {
    /**
     * impMsg and errorMsg are null whenever their keys are missing, so callers that display them
     * must handle null.
     */
    @SerializedName("imp_msg")
    private String impMsg;


    public String getImpMsg() {
        return impMsg;
    }

    public void setImpMsg(String impMsg) {
        this.impMsg = impMsg;
    }

    /**
     * Each boolean flag defaults to false when its key is absent from the response, and Gson binds
     * each one by its annotation value rather than by the Java field name.
     */
    @SerializedName("direct_remittance_enable")
    private boolean directRemittanceEnable;

    public boolean isFinoBaneValidate() {
        return finoBaneValidate;
    }

    public void setFinoBaneValidate(boolean finoBaneValidate) {
        this.finoBaneValidate = finoBaneValidate;
    }

    @SerializedName("fino_bane_validate")
    private boolean finoBaneValidate;

    @SerializedName("error_msg")
    private String errorMsg;

    @SerializedName("imps_enable")
    private boolean impsEnable;

    @SerializedName("neft_enable")
    private boolean neftEnable;

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setImpsEnable(boolean impsEnable) {
        this.impsEnable = impsEnable;
    }

    public boolean isImpsEnable() {
        return impsEnable;
    }

    public void setNeftEnable(boolean neftEnable) {
        this.neftEnable = neftEnable;
    }

    public boolean isNeftEnable() {
        return neftEnable;
    }

    public void setDirectRemittanceEnable(boolean directRemittanceEnable) {
        this.directRemittanceEnable = directRemittanceEnable;
    }

    public boolean isDirectRemittanceEnable() {
        return directRemittanceEnable;
    }
}
