package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;

/**
 * The dashboard's state: which bottom tab is picked (by its image tag), whether the bottom bar, the
 * QR button and the sales report show.
 */
public class MainActivityModel extends BaseObservable {
    private String strBottomImgTag;
    /**
     * Starts true, so the bottom bar shows until something hides it.
     */
    private boolean btmVisible = true;
    /**
     * Not bindable: the QR and sales-report flags refresh no bound view when changed.
     */
    private boolean qrVisible;
    private boolean salesReport;

    @Bindable
    public String getStrBottomImgTag() {
        return strBottomImgTag;
    }

    public void setStrBottomImgTag(String strBottomImgTag) {
        this.strBottomImgTag = strBottomImgTag;
        notifyPropertyChanged(BR.strBottomImgTag);
    }

    @Bindable
    public boolean isBtmVisible() {
        return btmVisible;
    }

    public void setBtmVisible(boolean btmVisible) {
        this.btmVisible = btmVisible;
        notifyPropertyChanged(BR.btmVisible);
    }

    public boolean isQrVisible() {
        return qrVisible;
    }

    public void setQrVisible(boolean qrVisible) {
        this.qrVisible = qrVisible;
    }

    public boolean isSalesReport() {
        return salesReport;
    }

    public void setSalesReport(boolean salesReport) {
        this.salesReport = salesReport;
    }

    /**
     * A bottom-bar tab was tapped: it becomes the picked tab.
     */
    public void changeBottomBtnImage(String tag) {
        // Goes through the setter so the tab images rebind. Tapping the tab already picked
        // notifies again.
        setStrBottomImgTag(tag);
    }
}
