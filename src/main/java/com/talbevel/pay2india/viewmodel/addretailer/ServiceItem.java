/*
 * Describes one service entry read from JSON by Gson, with five annotated fields mapped to
 * snake_case keys and two further flags. Two getters build display text from the stored values,
 * and two setter pairs share a single default field.
 */
package com.talbevel.pay2india.viewmodel.addretailer;

import androidx.databinding.BaseObservable;

import com.talbevel.pay2india.util.AppConstant;
import com.google.gson.annotations.SerializedName;

public class ServiceItem extends BaseObservable {
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("is_default")
    private boolean isDefault;
    @SerializedName("limit")
    private String limit;
    @SerializedName("remaining_limit")
    private int remainingLimit;
    /**
     * These two fields are unannotated, so Gson uses the field names themselves as keys; absent
     * keys leave them false.
     */
    private boolean isSelected;
    private boolean showLimit;

    public boolean isShowLimit() {
        return showLimit;
    }

    public void setShowLimit(boolean showLimit) {
        this.showLimit = showLimit;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * setDefault and setIsDefault both write isDefault, and isDefault() and isIsDefault() both
     * read it, so either pair gives the same result.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    public void setRemainingLimit(int remainingLimit) {
        this.remainingLimit = remainingLimit;
    }

    public int getRemainingLimit() {
        return remainingLimit;
    }

    /**
     * Passes name to AppConstant.formatedName and upper-cases that result; a null name reaches the
     * helper unchecked.
     */
    public String getFormatName() {
        return AppConstant.formatedName(name).toUpperCase();
    }

    /**
     * Wraps the count in brackets, e.g. 25 becomes "(25)"; when the key was absent it reads "(0)".
     */
    public String getRLimit() {
        return "("+remainingLimit+")";
    }

}
