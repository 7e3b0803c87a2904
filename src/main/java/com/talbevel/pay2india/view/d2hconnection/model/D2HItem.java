/*
 * Gson-mapped model of one D2H plan item, with fields read from the JSON keys named in
 * @SerializedName. Fields without the annotation (setupboxPrice, planName, imageUrl) match JSON
 * keys equal to their field names, or are filled through setters. Derived getters turn prices into
 * rounded strings for display, tell whether the MRP differs from the cost, and cut the plan name
 * out of the combined name. D2HItemAdapter binds instances to rows and shows getPlanCost struck
 * through.
 */
package com.talbevel.pay2india.view.d2hconnection.model;

import com.talbevel.pay2india.util.AppConstant;
import com.google.gson.annotations.SerializedName;

public class D2HItem {
    /**
     * "device_id" (int here) and "device-id" (the String deviceId below) are separate keys mapped
     * to separate fields.
     */
    @SerializedName("device_id")
    private int devId;

    public int getDevId() {
        return devId;
    }

    public void setDevId(int devId) {
        this.devId = devId;
    }

    public double getSetupboxPrice() {
        return setupboxPrice;
    }

    public void setSetupboxPrice(double setupboxPrice) {
        this.setupboxPrice = setupboxPrice;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    private double setupboxPrice;
    private String planName;
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Gson uses a no-argument constructor when one exists, so primitive fields default to 0 and
     * references to null for keys not present.
     */
    public D2HItem() {
    }

    @SerializedName("cost")
    private double cost;

    public void setCost(double cost) {
        this.cost = cost;
    }

    public double getCost() {
        return cost;
    }

    @SerializedName("pack_id")
    private int packId;

    public void setPackId(int packId) {
        this.packId = packId;
    }

    public int getPackId() {
        return packId;
    }

    @SerializedName("packagecost")
    private double packagecost;

    public void setPackagecost(double packagecost) {
        this.packagecost = packagecost;
    }

    public double getPackagecost() {
        return packagecost;
    }

    @SerializedName("pack_url")
    private String packUrl;

    public void setPackUrl(String packUrl) {
        this.packUrl = packUrl;
    }

    public String getPackUrl() {
        return packUrl;
    }

    @SerializedName("numberofchannels")
    private int numberofchannels;

    public void setNumberofchannels(int numberofchannels) {
        this.numberofchannels = numberofchannels;
    }

    public int getNumberofchannels() {
        return numberofchannels;
    }

    @SerializedName("device-id")
    private String deviceId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @SerializedName("operator")
    private String operator;

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperator() {
        return operator;
    }

    @SerializedName("operator-id")
    private String operatorId;

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    @SerializedName("name")
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @SerializedName("validity")
    private int validity;

    public void setValidity(int validity) {
        this.validity = validity;
    }

    public int getValidity() {
        return validity;
    }

    @SerializedName("id")
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @SerializedName("plan_mrp_price")
    private double planMrpPrice;

    public void setPlanMrpPrice(double planMrpPrice) {
        this.planMrpPrice = planMrpPrice;
    }

    public double getPlanMrpPrice() {
        return planMrpPrice;
    }


    /**
     * Formatted from packagecost, not from cost.
     */
    public String getPlanAmount() {
        return AppConstant.getRoundPriceWithoutDecimal(packagecost);
    }


    /**
     * Formatted from cost. D2HItemAdapter writes this into the struck-through amount view.
     */
    public String getPlanCost() {
        return AppConstant.getRoundPriceWithoutDecimal(cost);
    }


    /**
     * Formatted from planMrpPrice.
     */
    public String getPlanPrice() {
        return AppConstant.getRoundPriceWithoutDecimal(planMrpPrice);
    }

    /**
     * Exact double comparison: an MRP of 350.0 against a cost of 299.0 gives true. If both keys
     * are absent, both are 0.0 and the result is false.
     */
    public boolean isPlanPriceVisible() {
        return planMrpPrice != cost;
    }

    /**
     * Needs non-null name and planName. Every " + " is removed, then every copy of the trimmed
     * plan name, then the ends are trimmed. For example, name "Box A + Plan B" with planName "Plan
     * B " becomes "Box APlan B", then "Box A".
     */
    public String getSetupBoxName() {
        return name.replace(" + ", "").replace(planName.trim(), "").trim();
    }
    public String getsetupBoxAmount(){
        return AppConstant.getRoundPriceWithoutDecimal(setupboxPrice);
    }
}
