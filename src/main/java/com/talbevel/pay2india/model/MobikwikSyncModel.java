/*
 * Carries nine true or false switches, each named by its JSON key, which Gson maps from snake_case
 * keys to camelCase fields through SerializedName. Any key missing from the JSON leaves its field
 * at the boolean default of false. Each field has only a plain getter and setter.
 */
package com.talbevel.pay2india.model;

import com.google.gson.annotations.SerializedName;

public class MobikwikSyncModel {

    /**
     * SerializedName binds the JSON key, so a field may be renamed freely, but the string value
     * must match the payload key exactly.
     */
    @SerializedName("landline")
    private boolean landline;

    @SerializedName("insurance")
    private boolean insurance;

    /**
     * The single key electricity_gas fills this one field.
     */
    @SerializedName("electricity_gas")
    private boolean electricityGas;

    /**
     * Prepaid and postpaid arrive under separate keys and are stored in separate fields.
     */
    @SerializedName("mobile_prepaid_recharge")
    private boolean mobilePrepaidRecharge;

    @SerializedName("emi_payment")
    private boolean emiPayment;

    @SerializedName("broadband")
    private boolean broadband;

    @SerializedName("dth_recharge")
    private boolean dthRecharge;

    @SerializedName("water")
    private boolean water;

    @SerializedName("mobile_postpaid_recharge")
    private boolean mobilePostpaidRecharge;

    /**
     * Getters use the is prefix because the fields are primitive booleans.
     */
    public boolean isLandline() {
        return landline;
    }

    public void setLandline(boolean landline) {
        this.landline = landline;
    }

    public void setInsurance(boolean insurance) {
        this.insurance = insurance;
    }

    public boolean isInsurance() {
        return insurance;
    }

    public void setElectricityGas(boolean electricityGas) {
        this.electricityGas = electricityGas;
    }

    public boolean isElectricityGas() {
        return electricityGas;
    }

    public void setMobilePrepaidRecharge(boolean mobilePrepaidRecharge) {
        this.mobilePrepaidRecharge = mobilePrepaidRecharge;
    }

    public boolean isMobilePrepaidRecharge() {
        return mobilePrepaidRecharge;
    }

    public void setEmiPayment(boolean emiPayment) {
        this.emiPayment = emiPayment;
    }

    public boolean isEmiPayment() {
        return emiPayment;
    }

    public void setBroadband(boolean broadband) {
        this.broadband = broadband;
    }

    public boolean isBroadband() {
        return broadband;
    }

    public void setDthRecharge(boolean dthRecharge) {
        this.dthRecharge = dthRecharge;
    }

    public boolean isDthRecharge() {
        return dthRecharge;
    }

    public void setWater(boolean water) {
        this.water = water;
    }

    public boolean isWater() {
        return water;
    }

    public void setMobilePostpaidRecharge(boolean mobilePostpaidRecharge) {
        this.mobilePostpaidRecharge = mobilePostpaidRecharge;
    }

    public boolean isMobilePostpaidRecharge() {
        return mobilePostpaidRecharge;
    }
}
