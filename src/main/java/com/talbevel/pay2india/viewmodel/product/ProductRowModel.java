/*
 * Holds one product record that Gson fills from JSON using the @SerializedName keys: prices in
 * several currencies, category ids, status texts, flags and a list of image entries. Gson writes
 * the fields directly, so the setters matter only to code that builds or edits a row by hand. Two
 * derived getters feed display: getImage builds a full URL from the first image entry's large
 * path, and getPriceFormate formats webPrice through AppConstant.getRoundPrice. ImagesItem is a
 * nested value type holding one image's path strings and a sequence number.
 */
package com.talbevel.pay2india.viewmodel.product;

import com.talbevel.pay2india.basecomponent.archcomponent.BaseRowModel;
import com.talbevel.pay2india.util.AppConstant;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductRowModel extends BaseRowModel {

    /**
     * The prices are primitive doubles, so a key missing from the JSON leaves 0.0, and a zero
     * price looks the same as an absent one.
     */
    @SerializedName("cad_gross_price")
    private double cadGrossPrice;

    @SerializedName("cad_total_price")
    private double cadTotalPrice;

    /**
     * Category ids arrive as a JSON array of strings. The list stays null when the key is absent,
     * so check it before iterating.
     */
    @SerializedName("cat_ids")
    private List<String> catIds;

    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives: a LinkedTreeMap for an object,
     * an ArrayList for an array, a Double for a number, or a String or Boolean. Callers must check
     * the runtime type before casting.
     */
    @SerializedName("color_ids")
    private Object colorIds;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("currency_code")
    private String currencyCode;

    /**
     * Kept as a String, so any arithmetic with the cross rate must parse it first.
     */
    @SerializedName("currency_cross_rate")
    private String currencyCrossRate;

    /**
     * Same Object typing as colorIds, with the same runtime type check needed before use.
     */
    @SerializedName("dimension")
    private Object dimension;

    @SerializedName("eur_gross_price")
    private double eurGrossPrice;

    @SerializedName("eur_total_price")
    private double eurTotalPrice;

    @SerializedName("facebook_status")
    private String facebookStatus;

    @SerializedName("gbp_gross_price")
    private double gbpGrossPrice;

    @SerializedName("gbp_total_price")
    private double gbpTotalPrice;

    @SerializedName("google_status")
    private String googleStatus;

    /**
     * Read from the JSON key _id, not id.
     */
    @SerializedName("_id")
    private String id;

    @SerializedName("images")
    private List<ImagesItem> images;

    /**
     * A primitive boolean, so an absent is_active key reads as false. Its getter is named
     * isIsActive.
     */
    @SerializedName("is_active")
    private boolean isActive;

    /**
     * Same Object typing as colorIds.
     */
    @SerializedName("offer")
    private Object offer;

    /**
     * productCode, qty and sequence are primitive ints, so an absent key leaves 0 rather than
     * null.
     */
    @SerializedName("product_code")
    private int productCode;

    @SerializedName("qty")
    private int qty;

    @SerializedName("sequence")
    private int sequence;

    @SerializedName("shipping_price")
    private double shippingPrice;

    /**
     * sizeIds, stockStatus and tags below share the Object typing of colorIds.
     */
    @SerializedName("size_ids")
    private Object sizeIds;

    @SerializedName("sku")
    private String sku;

    @SerializedName("slug")
    private String slug;

    @SerializedName("stock_status")
    private Object stockStatus;

    @SerializedName("tags")
    private Object tags;

    @SerializedName("title")
    private String title;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("usd_gross_price")
    private double usdGrossPrice;

    @SerializedName("usd_total_price")
    private double usdTotalPrice;

    /**
     * web_price is the only price this class formats, through getPriceFormate. No method here
     * reads the gross or total prices in the currencies above.
     */
    @SerializedName("web_price")
    private double webPrice;

    public void setCurrencyCrossRate(String currencyCrossRate) {
        this.currencyCrossRate = currencyCrossRate;
    }

    public String getCurrencyCrossRate() {
        return currencyCrossRate;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setColorIds(Object colorIds) {
        this.colorIds = colorIds;
    }

    public Object getColorIds() {
        return colorIds;
    }

    public void setEurTotalPrice(double eurTotalPrice) {
        this.eurTotalPrice = eurTotalPrice;
    }

    public double getEurTotalPrice() {
        return eurTotalPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setProductCode(int productCode) {
        this.productCode = productCode;
    }

    public int getProductCode() {
        return productCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setOffer(Object offer) {
        this.offer = offer;
    }

    public Object getOffer() {
        return offer;
    }

    public void setCatIds(List<String> catIds) {
        this.catIds = catIds;
    }

    public List<String> getCatIds() {
        return catIds;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setWebPrice(double webPrice) {
        this.webPrice = webPrice;
    }

    public double getWebPrice() {
        return webPrice;
    }

    public void setGbpTotalPrice(double gbpTotalPrice) {
        this.gbpTotalPrice = gbpTotalPrice;
    }

    public double getGbpTotalPrice() {
        return gbpTotalPrice;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public void setDimension(Object dimension) {
        this.dimension = dimension;
    }

    public Object getDimension() {
        return dimension;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getSlug() {
        return slug;
    }

    public void setGoogleStatus(String googleStatus) {
        this.googleStatus = googleStatus;
    }

    public String getGoogleStatus() {
        return googleStatus;
    }

    public void setShippingPrice(double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public void setImages(List<ImagesItem> images) {
        this.images = images;
    }

    public List<ImagesItem> getImages() {
        return images;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setStockStatus(Object stockStatus) {
        this.stockStatus = stockStatus;
    }

    public Object getStockStatus() {
        return stockStatus;
    }

    public void setGbpGrossPrice(double gbpGrossPrice) {
        this.gbpGrossPrice = gbpGrossPrice;
    }

    public double getGbpGrossPrice() {
        return gbpGrossPrice;
    }

    public void setCadGrossPrice(double cadGrossPrice) {
        this.cadGrossPrice = cadGrossPrice;
    }

    public double getCadGrossPrice() {
        return cadGrossPrice;
    }

    public void setFacebookStatus(String facebookStatus) {
        this.facebookStatus = facebookStatus;
    }

    public String getFacebookStatus() {
        return facebookStatus;
    }

    public void setUsdGrossPrice(double usdGrossPrice) {
        this.usdGrossPrice = usdGrossPrice;
    }

    public double getUsdGrossPrice() {
        return usdGrossPrice;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    public Object getTags() {
        return tags;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getSequence() {
        return sequence;
    }

    public void setEurGrossPrice(double eurGrossPrice) {
        this.eurGrossPrice = eurGrossPrice;
    }

    public double getEurGrossPrice() {
        return eurGrossPrice;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getQty() {
        return qty;
    }

    public void setSizeIds(Object sizeIds) {
        this.sizeIds = sizeIds;
    }

    public Object getSizeIds() {
        return sizeIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUsdTotalPrice(double usdTotalPrice) {
        this.usdTotalPrice = usdTotalPrice;
    }

    public double getUsdTotalPrice() {
        return usdTotalPrice;
    }

    public void setCadTotalPrice(double cadTotalPrice) {
        this.cadTotalPrice = cadTotalPrice;
    }

    public double getCadTotalPrice() {
        return cadTotalPrice;
    }

    /**
     * Returns the empty string, not null, when images is null or has no entries. Otherwise it
     * returns a full URL built from one entry.
     */
    public String getImage() {
        if (getImages() != null && getImages().size() > 0) {

            // Takes list position 0, not the entry with the lowest sequence, and appends its large
            // path to the fixed store base URL.
            return "https://www.store.example/" + getImages().get(0).getLarge();
        }
        return "";
    }

    /**
     * Formats webPrice alone, whatever currencyCode holds. Because webPrice is a primitive, a
     * missing price is formatted as 0.0.
     */
    public String getPriceFormate() {
        return AppConstant.getRoundPrice(getWebPrice());
    }


    /**
     * One element of the images array. Being a static nested class lets Gson create it without an
     * enclosing ProductRowModel instance.
     */
    public static class ImagesItem {

        @SerializedName("small")
        private String small;

        /**
         * Stored as sent; getImage ignores it and uses list order instead.
         */
        @SerializedName("sequence")
        private int sequence;

        /**
         * large is the only size read in this class. getImage appends it to its base URL, treating
         * it as a path rather than a full URL.
         */
        @SerializedName("large")
        private String large;

        @SerializedName("extra_small")
        private String extraSmall;

        /**
         * small, extraSmall and medium are kept for callers; nothing in this class reads them.
         */
        @SerializedName("medium")
        private String medium;

        public void setSmall(String small) {
            this.small = small;
        }

        public String getSmall() {
            return small;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public int getSequence() {
            return sequence;
        }

        public void setLarge(String large) {
            this.large = large;
        }

        public String getLarge() {
            return large;
        }

        public void setExtraSmall(String extraSmall) {
            this.extraSmall = extraSmall;
        }

        public String getExtraSmall() {
            return extraSmall;
        }

        public void setMedium(String medium) {
            this.medium = medium;
        }

        public String getMedium() {
            return medium;
        }
    }

}
