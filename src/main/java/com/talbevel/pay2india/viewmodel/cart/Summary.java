/*
 * Price summary of the cart, read from JSON and also shown as a list row with the cart_bottom_row
 * layout. Its format getters turn the stored amounts into display strings through
 * AppConstant.getRoundPrice.
 */
package com.talbevel.pay2india.viewmodel.cart;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.basecomponent.archcomponent.BaseRowModel;
import com.talbevel.pay2india.util.AppConstant;
import com.google.gson.annotations.SerializedName;

public class Summary extends BaseRowModel {
    @SerializedName("total_delivery_charge")
    private double totalDeliveryCharge;

    private String headerTitle;

    /**
     * A null or empty title falls back to the price_detail string, read through the app instance's
     * resources.
     */
    public String getHeaderTitle() {
        return headerTitle != null
                && headerTitle.length() > 0 ? headerTitle : BaseAppClass.getInstance().getString(R.string.price_detail);
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public double getTotalDeliveryCharge() {
        return totalDeliveryCharge;
    }

    public void setTotalDeliveryCharge(double totalDeliveryCharge) {
        this.totalDeliveryCharge = totalDeliveryCharge;
    }

    @SerializedName("total")
    private double total;
    @SerializedName("gross_total")
    private double grossTotal;
    @SerializedName("discount")
    private double discount;

    /**
     * Gson uses this constructor, so parsed summaries also get the cart_bottom_row layout id.
     */
    public Summary() {
        setLayoutId(R.layout.cart_bottom_row);
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getTotal() {
        return total;
    }

    public void setGrossTotal(double grossTotal) {
        this.grossTotal = grossTotal;
    }

    public double getGrossTotal() {
        return grossTotal;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getDiscount() {
        return discount;
    }

    /**
     * The subtotal shown is grossTotal, with no discount taken off.
     */
    public String getSubTotalFormate() {
        return AppConstant.getRoundPrice(getGrossTotal());
    }

    /**
     * Adds delivery to grossTotal instead of using the stored total field, and discount takes no
     * part; e.g. grossTotal 500 with totalDeliveryCharge 40 formats 540.
     */
    public String getTotalFormate() {

        return AppConstant.getRoundPrice(getGrossTotal() + getTotalDeliveryCharge());
    }

    public String getDeliveryCharge() {
        return AppConstant.getRoundPrice(getTotalDeliveryCharge());
    }

    public String getDiscountFormate() {
        return AppConstant.getRoundPrice(getDiscount());
    }
}
