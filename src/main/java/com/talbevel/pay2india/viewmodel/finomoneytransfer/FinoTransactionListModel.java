/*
 * Holds paging and display state for a list of FinoTransactionRowModel rows under data binding.
 * Four properties are @Bindable: progress bar visibility, API-call state, the row list and swipe
 * refresh. Their setters call notifyChange(), which refreshes all bindings on the object. count,
 * page, pdfUrl and transactionType are plain fields whose setters do not notify.
 */
package com.talbevel.pay2india.viewmodel.finomoneytransfer;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class FinoTransactionListModel extends BaseObservable {
    private ArrayList<FinoTransactionRowModel> arrayList;
    private boolean isSwipeRefress;
    private boolean apiCallActive;
    private boolean makePbVisible;
    /**
     * count starts at 0 and page at 1; nothing in this class changes them by itself, so callers
     * own every update to the paging state.
     */
    private int count;
    private int page = 1;
    private String pdfUrl;
    private String transactionType;

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Bindable
    public boolean isMakePbVisible() {
        return makePbVisible;
    }

    public void setMakePbVisible(boolean makePbVisible) {
        this.makePbVisible = makePbVisible;
        notifyChange();
    }

    @Bindable
    public boolean isApiCallActive() {
        return apiCallActive;
    }

    public void setApiCallActive(boolean apiCallActive) {
        this.apiCallActive = apiCallActive;
        notifyChange();
    }

    @Bindable
    public ArrayList<FinoTransactionRowModel> getArrayList() {
        return arrayList;
    }

    /**
     * Replacing the list notifies bindings, but adding to the same ArrayList in place does not,
     * since no setter runs.
     */
    public void setArrayList(ArrayList<FinoTransactionRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    @Bindable
    public boolean isSwipeRefress() {
        return isSwipeRefress;
    }

    public void setSwipeRefress(boolean swipeRefress) {
        isSwipeRefress = swipeRefress;
        notifyChange();
    }
}
