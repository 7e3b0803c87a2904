/*
 * Holds state for a list of FinoBeniRowModel rows: the rows, two swipe flags, whether an API call
 * is running, the sender and a pdf URL. Only swipeRefress is @Bindable and only its setter calls
 * notifyChange(); every other setter stores the value without telling bound views.
 */
package com.talbevel.pay2india.viewmodel.finomoneytransfer;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class FinoBeniListModel extends BaseObservable {
    private ArrayList<FinoBeniRowModel> arrayList;
    private boolean isSwipeRefress;
    private boolean isSwipeEnabled;
    /**
     * apiCallActive starts true, so isApiCallActive() reports an active call until something sets
     * it false.
     */
    private boolean apiCallActive = true;
    private FinoSenderModel senderModel;
    private String pdf_url;

    public String getPdf_url() {
        return pdf_url;
    }

    public void setPdf_url(String pdf_url) {
        this.pdf_url = pdf_url;
    }

    public FinoSenderModel getFinoSenderModel() {
        return senderModel;
    }

    public void setFinoSenderModel(FinoSenderModel senderModel) {
        this.senderModel = senderModel;
    }

    public boolean isApiCallActive() {
        return apiCallActive;
    }

    public void setApiCallActive(boolean apiCallActive) {
        this.apiCallActive = apiCallActive;
    }

    public boolean isSwipeEnabled() {
        return isSwipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        isSwipeEnabled = swipeEnabled;
    }

    @Bindable
    public boolean isSwipeRefress() {
        return isSwipeRefress;
    }

    public void setSwipeRefress(boolean swipeRefress) {
        isSwipeRefress = swipeRefress;
        notifyChange();
    }

    public ArrayList<FinoBeniRowModel> getArrayList() {
        return arrayList;
    }

    /**
     * The list is stored by reference, so later edits to the caller's ArrayList show through here,
     * and setting it does not notify bindings.
     */
    public void setArrayList(ArrayList<FinoBeniRowModel> arrayList) {
        this.arrayList = arrayList;
    }
}
