/*
 * Maps one retailer entry through Gson, with getters and setters only. Annotated fields read their
 * given key. Unannotated fields read a key equal to the field name, so renaming any of those
 * fields changes the JSON key it reads.
 */
package com.talbevel.pay2india.viewmodel.retailer;

import com.google.gson.annotations.SerializedName;

/**
 * A retailer under the user, as the server lists it.
 */
public class RetailerListModel {
    @SerializedName("_id")
    private String id;
    @SerializedName("agent_name")
    private String agentName;
    /**
     * Read from firm_name. The accessors keep the underscore, as getFirm_Name and setFirm_Name.
     */
    @SerializedName("firm_name")
    private String firm_Name;
    /**
     * No annotation, so this field and mobile read the keys "username" and "mobile".
     */
    private String username;
    private String mobile;
    @SerializedName("parent_name")
    private String parentName;
    /**
     * Kept as a String, not a number, so arithmetic needs parsing first. It reads the key
     * wallet_balance.
     */
    private String wallet_balance;
    /**
     * This field, ezetap and mpos have no annotation and read the keys equal to their names, as
     * Strings.
     */
    private String aeps;
    private String ezetap;
    private String mpos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getFirm_Name() {
        return firm_Name;
    }

    public void setFirm_Name(String firm_Name) {
        this.firm_Name = firm_Name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getWallet_balance() {
        return wallet_balance;
    }

    public void setWallet_balance(String wallet_balance) {
        this.wallet_balance = wallet_balance;
    }

    public String getAeps() {
        return aeps;
    }

    public void setAeps(String aeps) {
        this.aeps = aeps;
    }

    public String getEzetap() {
        return ezetap;
    }

    public void setEzetap(String ezetap) {
        this.ezetap = ezetap;
    }

    public String getMpos() {
        return mpos;
    }

    public void setMpos(String mpos) {
        this.mpos = mpos;
    }
}
