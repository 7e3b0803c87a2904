/*
 * Carries a response's feature flags and an error message, which Gson maps from snake_case keys;
 * the plain accessors neither validate nor notify.
 */
package com.talbevel.pay2india.viewmodel.expressdmt;

import com.google.gson.annotations.SerializedName;

public class ExpressDmt {

    /**
     * Primitive booleans stay false when their key is absent from the JSON, so a missing flag
     * reads the same as one explicitly disabled.
     */
    @SerializedName("direct_remittance_enable")
    private boolean directRemittanceEnable;

    public boolean isFinoBeneValidate() {
        return finoBeneValidate;
    }

    public void setFinoBeneValidate(boolean finoBeneValidate) {
        this.finoBeneValidate = finoBeneValidate;
    }

    @SerializedName("fino_bene_validate")
    private boolean finoBeneValidate;

    /**
     * errorMsg is the only field here that can be null, which happens when the payload omits
     * error_msg.
     */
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
