/*
 * Pairs an int view type with a DealModel and a header title string, each with a plain getter and
 * setter; nothing validates or links the three values.
 */
package com.talbevel.pay2india.viewmodel;

public class DealDetailModel {
    /**
     * These fields have package access, so classes in this package can read or write them without
     * going through the setters.
     */
    int viewType;
    DealModel dealModel;
    String HeaderTitle;

    public int getViewType() {
        return viewType;
    }
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
    public DealModel getDealModel() {
        return dealModel;
    }
    public void setDealModel(DealModel dealModel) {
        this.dealModel = dealModel;
    }
    public String getHeaderTitle() {
        return HeaderTitle;
    }
    public void setHeaderTitle(String headerTitle) {
        HeaderTitle = headerTitle;
    }
}
