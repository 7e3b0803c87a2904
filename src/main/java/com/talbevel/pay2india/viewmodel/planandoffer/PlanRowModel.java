/*
 * Holds one plan row that Gson reads from the rs, last_update, validity and desc keys. getRsFormat
 * shows the rs amount rounded through AppConstant.
 */
package com.talbevel.pay2india.viewmodel.planandoffer;

import com.talbevel.pay2india.util.AppConstant;
import com.google.gson.annotations.SerializedName;

public class PlanRowModel {

    /**
     * rs stays text; only getRsFormat parses it.
     */
    @SerializedName("rs")
    private String rs;

    @SerializedName("last_update")
    private String lastUpdate;

    @SerializedName("validity")
    private String validity;

    @SerializedName("desc")
    private String desc;


    public void setRs(String rs) {
        this.rs = rs;
    }

    public String getRs() {
        return rs;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getValidity() {
        return validity;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getRsFormat() {
        // A null or empty rs gives the empty string rather than an exception. Any other value must
        // parse as a double: "199" becomes 199.0 before rounding, while text such as "Rs 199"
        // throws NumberFormatException.
        if (rs != null && rs.length() > 0) {
            return AppConstant.getRoundPriceWithoutDecimal(Double.parseDouble(rs));
        }

        return "";
    }
}
