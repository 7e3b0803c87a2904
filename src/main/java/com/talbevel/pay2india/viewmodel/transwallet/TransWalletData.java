package com.talbevel.pay2india.viewmodel.transwallet;

import com.google.gson.annotations.SerializedName;

/**
 * The charge for moving the trans-wallet balance to a bank: a percentage of the amount or a flat
 * sum, as the login sends it.
 */
public class TransWalletData {
    @SerializedName("is_percentage_apply")
    private boolean percentageApply;
    /**
     * A percentage when percentageApply is true, else a flat sum. For example, a charge of 1.5 on
     * 1000 costs 15 as a percentage and 1.5 as a flat sum.
     */
    @SerializedName("charge")
    private double charge;

    public boolean isPercentageApply() {
        return percentageApply;
    }

    public void setPercentageApply(boolean percentageApply) {
        this.percentageApply = percentageApply;
    }

    public double getCharge() {
        return charge;
    }

    public void setCharge(double charge) {
        this.charge = charge;
    }
}
