/*
 * Gson-mapped model of one D2H operator or pack entry, with fields read from the JSON keys named
 * in @SerializedName. Derived getters supply display values through data binding in
 * D2HOperatorAdapter. getImageUrl picks an image with a fallback order, and getFullName joins
 * operator and name. getPlanAmount rounds the price and formatRegion formats the region.
 */
package com.talbevel.pay2india.view.d2hconnection.model;

import com.talbevel.pay2india.util.AppConstant;
import com.google.gson.annotations.SerializedName;

public class D2hOperatorModel {
    @SerializedName("recorder")
    private boolean recorder;

    public void setRecorder(boolean recorder) {
        this.recorder = recorder;
    }

    public boolean isRecorder() {
        return recorder;
    }

    /**
     * An int from "sell_price", separate from the double price mapped from "price".
     */
    @SerializedName("sell_price")
    private int sellPrice;

    public void setSellPrice(int sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getSellPrice() {
        return sellPrice;
    }

    /**
     * "packsfullurl" and "packsurl" (below) are separate keys with separate fields.
     */
    @SerializedName("packsfullurl")
    private String packsfullurl;

    public void setPacksfullurl(String packsfullurl) {
        this.packsfullurl = packsfullurl;
    }

    public String getPacksfullurl() {
        return packsfullurl;
    }

    @SerializedName("full_image")
    private String fullImage;

    public void setFullImage(String fullImage) {
        this.fullImage = fullImage;
    }

    public String getFullImage() {
        return fullImage;
    }

    @SerializedName("operator")
    private String operator;

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperator() {
        return operator;
    }

    @SerializedName("thumbnail_image")
    private String thumbnailImage;

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    @SerializedName("operator-id")
    private String operatorId;

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    @SerializedName("price")
    private double price;

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    @SerializedName("name")
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @SerializedName("id")
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @SerializedName("hd")
    private boolean hd;

    public void setHd(boolean hd) {
        this.hd = hd;
    }

    public boolean isHd() {
        return hd;
    }

    @SerializedName("region")
    private String region;

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }

    @SerializedName("packsurl")
    private String packsurl;

    public void setPacksurl(String packsurl) {
        this.packsurl = packsurl;
    }

    public String getPacksurl() {
        return packsurl;
    }

    /**
     * Prefers fullImage, then thumbnailImage, then an empty string. Only null moves to the next
     * choice, so an empty fullImage is returned as is.
     */
    public String getImageUrl() {
        if (fullImage != null)
            return fullImage;
        else if (thumbnailImage != null)
            return thumbnailImage;
        else return "";
    }
    /**
     * String concatenation with one space: operator "A" and name "B" give "A B". A null part
     * appears as the text "null".
     */
    public String getFullName(){
        return operator+" "+name;
    }

    /**
     * Rounded string of the double price, not of sellPrice.
     */
    public String getPlanAmount() {
        return AppConstant.getRoundPriceWithoutDecimal(price);
    }
    /**
     * Applies formatedName to region first, then capitalizeFirstLetter to that result.
     */
    public String formatRegion(){
        return AppConstant.capitalizeFirstLetter(AppConstant.formatedName(region));
    }
}
