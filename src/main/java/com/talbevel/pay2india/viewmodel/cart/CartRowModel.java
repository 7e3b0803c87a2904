/*
 * Gson model for one row of a cart list, plus the nested types its JSON holds: the product item
 * with its images and order limits, and a date split into seconds and a usec part. Gson builds
 * rows through the public no-argument constructor, which tags each row with the cart_row layout id
 * from BaseRowModel. Prices and quantities are taken from the server as sent; the format getters
 * turn them into display strings through AppConstant.getRoundPrice, and getImage builds a picture
 * URL from the item's first image. OrderLimits can also be passed between Android components as a
 * Parcelable.
 */
package com.talbevel.pay2india.viewmodel.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.basecomponent.archcomponent.BaseRowModel;
import com.talbevel.pay2india.util.AppConstant;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class CartRowModel extends BaseRowModel {
    /**
     * The display getters below read productPrice and total, not itemPrice or netTotal.
     */
    @SerializedName("item_price")
    private double itemPrice;
    @SerializedName("net_total")
    private double netTotal;

    private boolean showQty;

    public boolean isShowQty() {
        return showQty;
    }

    public void setShowQty(boolean showQty) {
        this.showQty = showQty;
    }

    /**
     * This Date is the nested class at the end of this file, not java.util.Date, so it holds sec
     * and usec ints.
     */
    @SerializedName("date")
    private Date date;

    @SerializedName("discount")
    private double discount;

    @SerializedName("product_price")
    private double productPrice;

    /**
     * getTotalPriceFormate formats this value as sent; it is never recomputed here from qty and
     * productPrice.
     */
    @SerializedName("total")
    private double total;

    /**
     * Quantity as sent; this class never checks it against the item's OrderLimits minimum or
     * maximum.
     */
    @SerializedName("qty")
    private int qty;

    @SerializedName("size_id")
    private int sizeId;

    /**
     * Row-level shipping price; getShippingPriceFormat does not read it and uses the nested item's
     * shippingPrice instead.
     */
    @SerializedName("shipping_price")
    private double shippingPrice;

    /**
     * commission and makingCharge are ints, so Gson rejects a JSON number with a fractional part
     * for either of them.
     */
    @SerializedName("commission")
    private int commission;

    @SerializedName("making_charge")
    private int makingCharge;

    /**
     * Row id as a string; the nested Item keeps its own id, mapped from the "_id" key.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("item")
    private Item item;

    @SerializedName("raw_id")
    private int rawId;


    public void setDate(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    public void setShippingPrice(double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    /**
     * Gson calls this no-argument constructor when it builds rows, so parsed rows get the cart_row
     * layout id, and so do rows made in code.
     */
    public CartRowModel() {
        setLayoutId(R.layout.cart_row);
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public void setRawId(int rawId) {
        this.rawId = rawId;
    }

    public int getRawId() {
        return rawId;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public void setNetTotal(double netTotal) {
        this.netTotal = netTotal;
    }

    public double getNetTotal() {
        return netTotal;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getDiscount() {
        return discount;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getTotal() {
        return total;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getQty() {
        return qty;
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }

    public int getSizeId() {
        return sizeId;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public int getCommission() {
        return commission;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setMakingCharge(int makingCharge) {
        this.makingCharge = makingCharge;
    }

    public int getMakingCharge() {
        return makingCharge;
    }

    /**
     * Builds a URL for the large variant of the first image by putting a fixed host before its
     * relative path; a large value of "p/1.jpg" gives the host followed by "p/1.jpg". It returns
     * an empty string when the item is null, its image list is null or the list is empty. The
     * checks run in that order, so each call is made only on a non-null value and get(0) only on a
     * list with at least one element.
     */
    public String getImage() {
        if (getItem() != null
                && getItem().getImages() != null
                && getItem().getImages().size() > 0) {
            // Only index 0 is used and ImagesItem.sequence is not read, so the image is whichever
            // one the JSON lists first.
            return "https://www.shop.example/" + getItem().getImages().get(0).getLarge();
        }
        return "";
    }

    /**
     * Formats productPrice; itemPrice and netTotal take no part.
     */
    public String getPriceFormate() {
        return AppConstant.getRoundPrice(getProductPrice());
    }


    /**
     * Reads the nested item's shipping price; with no item it formats 0.0, so the view still gets
     * a string.
     */
    public String getShippingPriceFormat() {
        if (getItem() != null)
            return AppConstant.getRoundPrice(getItem().getShippingPrice());
        return AppConstant.getRoundPrice(0.0);
    }

    /**
     * Formats the total field exactly as the server sent it.
     */
    public String getTotalPriceFormate() {
        return AppConstant.getRoundPrice(getTotal());
    }


    /**
     * Concatenating with an empty string gives the int in decimal text, e.g. qty 3 gives "3".
     */
    public String getQuantity() {
        return "" + getQty();
    }





    /**
     * One image in four sizes, keyed small, medium, large and extra_small, plus a sequence int;
     * only large is read by getImage.
     */
    @SuppressWarnings("unused")
    public static class ImagesItem {

        @SerializedName("small")
        private String small;

        @SerializedName("large")
        private String large;

        @SerializedName("extra_small")
        private String extraSmall;

        @SerializedName("sequence")
        private int sequence;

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

    /**
     * Order limits for an item: a minimum and maximum quantity, an availableIn value and an
     * availability flag. It is Parcelable, so it can be placed in an Intent or Bundle.
     */
    @SuppressWarnings("unused")
    public static class OrderLimits implements Parcelable {

        @SerializedName("min_order_qty")
        private int minOrderQty;

        @SerializedName("max_order_qty")
        private int maxOrderQty;

        @SerializedName("available_in")
        private int availableIn;

        @SerializedName("is_available")
        private boolean isAvailable;

        /**
         * Reads fields in exactly the order writeToParcel writes them; changing the order on one
         * side only would put values into the wrong fields.
         */
        protected OrderLimits(Parcel in) {
            minOrderQty = in.readInt();
            maxOrderQty = in.readInt();
            availableIn = in.readInt();
            // The flag is stored as one byte; any non-zero byte reads back as true, matching the 1
            // or 0 that writeToParcel writes.
            isAvailable = in.readByte() != 0;
        }

        /**
         * Static factory that Android looks up to rebuild instances from a Parcel and to allocate
         * typed arrays of them.
         */
        public static final Creator<OrderLimits> CREATOR = new Creator<OrderLimits>() {
            @Override
            public OrderLimits createFromParcel(Parcel in) {
                return new OrderLimits(in);
            }

            @Override
            public OrderLimits[] newArray(int size) {
                // Every slot of the new array starts null.
                return new OrderLimits[size];
            }
        };

        public void setMinOrderQty(int minOrderQty) {
            this.minOrderQty = minOrderQty;
        }

        public int getMinOrderQty() {
            return minOrderQty;
        }

        public void setMaxOrderQty(int maxOrderQty) {
            this.maxOrderQty = maxOrderQty;
        }

        public int getMaxOrderQty() {
            return maxOrderQty;
        }

        public void setAvailableIn(int availableIn) {
            this.availableIn = availableIn;
        }

        public int getAvailableIn() {
            return availableIn;
        }

        public void setIsAvailable(boolean isAvailable) {
            this.isAvailable = isAvailable;
        }

        public boolean isIsAvailable() {
            return isAvailable;
        }

        @Override
        public int describeContents() {
            // 0 means no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order fixes the parcel layout: min, max, availableIn, then the flag byte.
            dest.writeInt(minOrderQty);
            dest.writeInt(maxOrderQty);
            dest.writeInt(availableIn);
            dest.writeByte((byte) (isAvailable ? 1 : 0));
        }
    }


    /**
     * The product behind a cart row, copied field for field from the JSON. CartRowModel's getters
     * read only images and shippingPrice from it; every other field is reached only through plain
     * accessors.
     */
    @SuppressWarnings("unused")
    public static class Item {

        /**
         * The per-currency prices are ints, so Gson rejects a fractional JSON value for any of
         * them; shippingPrice, a double, accepts fractions.
         */
        @SerializedName("usd_gross_price")
        private int usdGrossPrice;

        /**
         * Lists of Object take any JSON element; Gson fills them with its default types, such as
         * maps for objects and Double for numbers, so callers must cast each element.
         */
        @SerializedName("shop_for_ids")
        private List<Object> shopForIds;

        /**
         * Typed as String lists, so each element must be a JSON string for Gson to read it.
         */
        @SerializedName("sub_cat_ids")
        private List<String> subCatIds;

        @SerializedName("cad_gross_price")
        private int cadGrossPrice;

        @SerializedName("eur_total_price")
        private int eurTotalPrice;

        /**
         * Declared as Object, so this key may hold any JSON type, including null.
         */
        @SerializedName("hsn_code")
        private Object hsnCode;

        @SerializedName("currency_code")
        private String currencyCode;

        @SerializedName("is_featured")
        private boolean isFeatured;

        @SerializedName("usd_total_price")
        private int usdTotalPrice;

        @SerializedName("total_price")
        private int totalPrice;

        /**
         * Kept as a String; a caller that needs a number must parse it.
         */
        @SerializedName("currency_cross_rate")
        private String currencyCrossRate;

        @SerializedName("size_attributes")
        private List<Object> sizeAttributes;

        @SerializedName("title")
        private String title;

        @SerializedName("gbp_gross_price")
        private int gbpGrossPrice;

        @SerializedName("related_products")
        private List<Object> relatedProducts;

        /**
         * The list that getImage reads; its order comes straight from the JSON.
         */
        @SerializedName("images")
        private List<ImagesItem> images;

        @SerializedName("cad_total_price")
        private int cadTotalPrice;

        @SerializedName("facebook_status")
        private String facebookStatus;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("selling_price")
        private int sellingPrice;

        @SerializedName("is_top_sell")
        private boolean isTopSell;

        /**
         * Nested limits object; it is null when the key is absent.
         */
        @SerializedName("order_limits")
        private OrderLimits orderLimits;

        /**
         * A String like currencyCrossRate, unlike the int price fields around it.
         */
        @SerializedName("purchase_price")
        private String purchasePrice;

        @SerializedName("product_code")
        private String productCode;

        @SerializedName("similar_products")
        private List<Object> similarProducts;

        @SerializedName("web_price")
        private int webPrice;

        @SerializedName("sequence")
        private int sequence;

        @SerializedName("setting_type_id")
        private String settingTypeId;

        @SerializedName("collection_ids")
        private List<Object> collectionIds;

        /**
         * A double, unlike the int prices above; this is the value getShippingPriceFormat formats.
         */
        @SerializedName("shipping_price")
        private double shippingPrice;

        @SerializedName("making_charge")
        private int makingCharge;

        @SerializedName("is_active")
        private boolean isActive;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("slug")
        private String slug;

        @SerializedName("style_ids")
        private List<String> styleIds;

        @SerializedName("sku")
        private String sku;

        @SerializedName("is_catalogue")
        private boolean isCatalogue;

        /**
         * Mapped from the "_id" key, not "id".
         */
        @SerializedName("_id")
        private String id;

        @SerializedName("standard_attributes")
        private List<Object> standardAttributes;

        @SerializedName("google_status")
        private String googleStatus;

        @SerializedName("cat_ids")
        private List<String> catIds;

        @SerializedName("attributes")
        private List<Object> attributes;

        @SerializedName("gbp_total_price")
        private int gbpTotalPrice;

        @SerializedName("eur_gross_price")
        private int eurGrossPrice;

        public void setImages(List<ImagesItem> images) {
            this.images = images;
        }

        /**
         * Returns the stored list itself, not a copy; getImage reads only its first element.
         */
        public List<ImagesItem> getImages() {
            return images;
        }

        /**
         * Read by CartRowModel.getShippingPriceFormat in place of the row's own shippingPrice.
         */
        public double getShippingPrice() {
            return shippingPrice;
        }

        public void setShippingPrice(double shippingPrice) {
            this.shippingPrice = shippingPrice;
        }

        public void setUsdGrossPrice(int usdGrossPrice) {
            this.usdGrossPrice = usdGrossPrice;
        }

        public int getUsdGrossPrice() {
            return usdGrossPrice;
        }

        public void setShopForIds(List<Object> shopForIds) {
            this.shopForIds = shopForIds;
        }

        public List<Object> getShopForIds() {
            return shopForIds;
        }

        public void setSubCatIds(List<String> subCatIds) {
            this.subCatIds = subCatIds;
        }

        public List<String> getSubCatIds() {
            return subCatIds;
        }

        public void setCadGrossPrice(int cadGrossPrice) {
            this.cadGrossPrice = cadGrossPrice;
        }

        public int getCadGrossPrice() {
            return cadGrossPrice;
        }

        public void setEurTotalPrice(int eurTotalPrice) {
            this.eurTotalPrice = eurTotalPrice;
        }

        public int getEurTotalPrice() {
            return eurTotalPrice;
        }

        public void setHsnCode(Object hsnCode) {
            this.hsnCode = hsnCode;
        }

        public Object getHsnCode() {
            return hsnCode;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setIsFeatured(boolean isFeatured) {
            this.isFeatured = isFeatured;
        }

        public boolean isIsFeatured() {
            return isFeatured;
        }

        public void setUsdTotalPrice(int usdTotalPrice) {
            this.usdTotalPrice = usdTotalPrice;
        }

        public int getUsdTotalPrice() {
            return usdTotalPrice;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public void setCurrencyCrossRate(String currencyCrossRate) {
            this.currencyCrossRate = currencyCrossRate;
        }

        public String getCurrencyCrossRate() {
            return currencyCrossRate;
        }

        public void setSizeAttributes(List<Object> sizeAttributes) {
            this.sizeAttributes = sizeAttributes;
        }

        public List<Object> getSizeAttributes() {
            return sizeAttributes;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setGbpGrossPrice(int gbpGrossPrice) {
            this.gbpGrossPrice = gbpGrossPrice;
        }

        public int getGbpGrossPrice() {
            return gbpGrossPrice;
        }

        public void setRelatedProducts(List<Object> relatedProducts) {
            this.relatedProducts = relatedProducts;
        }

        public List<Object> getRelatedProducts() {
            return relatedProducts;
        }

        public void setCadTotalPrice(int cadTotalPrice) {
            this.cadTotalPrice = cadTotalPrice;
        }

        public int getCadTotalPrice() {
            return cadTotalPrice;
        }

        public void setFacebookStatus(String facebookStatus) {
            this.facebookStatus = facebookStatus;
        }

        public String getFacebookStatus() {
            return facebookStatus;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setSellingPrice(int sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public int getSellingPrice() {
            return sellingPrice;
        }

        public void setIsTopSell(boolean isTopSell) {
            this.isTopSell = isTopSell;
        }

        public boolean isIsTopSell() {
            return isTopSell;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setSimilarProducts(List<Object> similarProducts) {
            this.similarProducts = similarProducts;
        }

        public List<Object> getSimilarProducts() {
            return similarProducts;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public int getSequence() {
            return sequence;
        }

        public void setCollectionIds(List<Object> collectionIds) {
            this.collectionIds = collectionIds;
        }

        public List<Object> getCollectionIds() {
            return collectionIds;
        }

        public void setSettingTypeId(String settingTypeId) {
            this.settingTypeId = settingTypeId;
        }

        public String getSettingTypeId() {
            return settingTypeId;
        }

        public void setWebPrice(int webPrice) {
            this.webPrice = webPrice;
        }

        public int getWebPrice() {
            return webPrice;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public String getSlug() {
            return slug;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getSku() {
            return sku;
        }

        public void setIsCatalogue(boolean isCatalogue) {
            this.isCatalogue = isCatalogue;
        }

        public boolean isIsCatalogue() {
            return isCatalogue;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setOrderLimits(OrderLimits orderLimits) {
            this.orderLimits = orderLimits;
        }

        public OrderLimits getOrderLimits() {
            return orderLimits;
        }

        public void setGoogleStatus(String googleStatus) {
            this.googleStatus = googleStatus;
        }

        public String getGoogleStatus() {
            return googleStatus;
        }

        public void setCatIds(List<String> catIds) {
            this.catIds = catIds;
        }

        public List<String> getCatIds() {
            return catIds;
        }

        public void setAttributes(List<Object> attributes) {
            this.attributes = attributes;
        }

        public List<Object> getAttributes() {
            return attributes;
        }

        public void setGbpTotalPrice(int gbpTotalPrice) {
            this.gbpTotalPrice = gbpTotalPrice;
        }

        public int getGbpTotalPrice() {
            return gbpTotalPrice;
        }

        public void setMakingCharge(int makingCharge) {
            this.makingCharge = makingCharge;
        }

        public int getMakingCharge() {
            return makingCharge;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setEurGrossPrice(int eurGrossPrice) {
            this.eurGrossPrice = eurGrossPrice;
        }

        public int getEurGrossPrice() {
            return eurGrossPrice;
        }

        public void setStyleIds(List<String> styleIds) {
            this.styleIds = styleIds;
        }

        public List<String> getStyleIds() {
            return styleIds;
        }

        public void setStandardAttributes(List<Object> standardAttributes) {
            this.standardAttributes = standardAttributes;
        }

        public List<Object> getStandardAttributes() {
            return standardAttributes;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public boolean isIsActive() {
            return isActive;
        }
    }

    /**
     * A timestamp split into whole seconds and a usec part, both ints; nothing here turns it into
     * a date object.
     */
    @SuppressWarnings("unused")
    public static class Date {

        @SerializedName("usec")
        private int usec;

        @SerializedName("sec")
        private int sec;

        public void setSec(int sec) {
            this.sec = sec;
        }

        public int getSec() {
            return sec;
        }

        public void setUsec(int usec) {
            this.usec = usec;
        }

        public int getUsec() {
            return usec;
        }
    }
}
