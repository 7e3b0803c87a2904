/*
 * Backs the home screen's bindings: user name and image, wallet balances, search and paging state,
 * and a lookup from service type codes to display names. Only the two wallet balance setters
 * notify observers, and they call notifyChange, which refreshes every binding on the object. Other
 * setters just store values, and views see them only on the next rebind. isHoldbalance reads
 * shared app preferences rather than this object's fields.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BaseAppClass;

public class HomeModel extends BaseObservable {
    private String userName;
    private String image;
    private String walletBal;
    private String serviceName;
    private String search;
    private String serviceType;
    /**
     * Paging starts at page 1 with a count of 0; nothing here advances or resets them, so callers
     * manage both.
     */
    private int page = 1;
    private int count = 0;
    private boolean isupcoming;
    private String limit;
    private boolean isActive;
    private String noData;
    private String transWalletBal;

    public boolean isHoldbalance() {
        // True only when the preferences hold a non-null, non-empty held-balance collection; the
        // null check runs first so size() is never called on null. Each call reads preferences
        // again, so the result follows whatever was last stored there.
        return BaseAppClass.getPreferences().getHoldWalletBal() != null && BaseAppClass.getPreferences().getHoldWalletBal().size() > 0;
    }

    @Bindable
    public String getTransWalletBal() {
        return transWalletBal;
    }

    public void setTransWalletBal(String transWalletBal) {
        this.transWalletBal = transWalletBal;
        // notifyChange instead of notifyPropertyChanged, so every bound expression on this model
        // is re-evaluated, not just this balance.
        notifyChange();
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUserProfile() {
        // falls back to a bundled drawable resource
        return getImage() != null && getImage().length() > 0 ? getImage() : "drawable://2131231686";
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Bindable
    public String getWalletBal() {
        return walletBal;
    }

    public void setWalletBal(String walletBal) {
        this.walletBal = walletBal;
        // Same whole-object refresh as the transfer balance setter.
        notifyChange();
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getNoData() {
        return noData;
    }

    public void setNoData(String noData) {
        this.noData = noData;
    }

    public boolean isupcoming() {
        return isupcoming;
    }

    public void setIsupcoming(boolean isupcoming) {
        this.isupcoming = isupcoming;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    /**
     * it will return service name
     *
     * @param serviceType service type
     * @return display name of the service, or an empty string if unknown
     */
    public String getServicename(String serviceType) {
        // Starts empty so any code not listed below returns "" rather than null.
        String serviceName = "";
        // Matching is exact and case-sensitive, and a null serviceType throws NullPointerException
        // from the String switch.
        switch (serviceType) {
            //Mobile
            case "MOBILE_RECHARGE":

            case "EXPRESS_RECHARGE":

            case "POSTPAID":

            // The cases above have no break and fall through to here, so MOBILE_RECHARGE,
            // EXPRESS_RECHARGE and POSTPAID also give Mobile.
            case "DTH_RECHARGE":
                serviceName = "Mobile";
                break;
            //Insurance
            case "INSURANCE":
                serviceName = "Insurance";
                break;
            //Landline Bill
            case "LANDLINE":
                serviceName = "Landline Bill";
                break;
            //EMI Payment
            case "EMI_PAYMENT":
                serviceName = "Emi Payment";
                break;
            //SMART CITY
            case "SMART_CITY":
                serviceName = "SMART CITY";
                break;
            //MATM
            case "MATM":
                serviceName = "MATM";
                break;
            //ELECTRICITY BILL
            case "ELECTRICITY_BILL":
            case "GAS_BILL":
            case "BBPS":
                // ELECTRICITY_BILL, GAS_BILL and BBPS fall through to one label; BIIL_PAYMENT
                // below yields the same "Bill Payment" as its own case.
                serviceName = "Bill Payment";
                break;
            case "MOBIKWIK_INSURANCE":
                serviceName = "INSURANCE PAYMENT";
                break;
            case "NEW_DTH_CONNECTION":
                serviceName = "NEW DTH CONNECTION";
                break;
            //Money Transfer
            case "MONEY_TRANSFER":
            case "YESBANK_MONEY_TRANSFER":
            case "FINO_BANK":
            case "FAST_DISBURSAL":
            case "EXPRESS_DMT":
                // Five transfer codes share this label, e.g. "FINO_BANK" returns "Money Transfer".
                serviceName = "Money Transfer";
                break;
            //Bus Booking
            case "SEAT_SELLER_BUS_BOOKING":
            case "BUS_INDIA_BUS_BOOKING":
            case "STATIC_TRAVEL":
                // BUS_BOOKING further down also returns Travel, so four codes in all map to it.
                serviceName = "Travel";
                break;
            case "MOBIKWIK_LPG_GAS":
                serviceName = "LPG GAS";
                break;
            case "BROADBAND_BILL":
                serviceName = "Broadband";
                break;
            case "WATER_BILL":
                serviceName = "Water";
                break;
            case "BIIL_PAYMENT":
                serviceName = "Bill Payment";
                break;
            //Travel
            case "BUS_BOOKING":
                serviceName = "Travel";
                break;
            //Credit Card Payment
            case "CREDIT_CARD_PAYMENT":
                serviceName = "Credit Card Payment";
                break;
            case "GENERAL_INSURANCE":
                serviceName = "GENERAL INSURANCE";
                break;

            //Shopping
            case "SHOPPING":
                serviceName = "Shopping";
                break;

            //AEPS
            case "AEPS":
                serviceName = "AEPS";
                break;
            //Cash Out
            case "EZETAP":
            case "MPOS":
            case "CASH_OUT":
                // EZETAP, MPOS and CASH_OUT all read as Cash Out.
                serviceName = "Cash Out";
                break;
            //Wallet Topup
            case "WALLET_TOPUP":

                serviceName = "Wallet Topup";
                break;
            case "WALLET_RECHARGE":

                serviceName = "Wallet Recharge";
                break;
            // Unlike the other codes this one contains a space, and it must be passed exactly that
            // way to match.
            case "UDIO RECHARGE":

                serviceName = "Udio Recharge";
                break;
            // Shares the Wallet Topup label with WALLET_TOPUP, while WALLET_RECHARGE has its own
            // label.
            case "SURAT_MONEY":
                serviceName = "Wallet Topup";
                break;

            //Distributer
            case "DISTRIBUTER":
                serviceName = "Distributer";
                break;

            //Retailer
            case "RETAILER":
                serviceName = "Retailer";
                break;
        }
        return serviceName;
    }
}
