/*
 * Backs a paged transaction list through data binding. Each bindable setter stores its value and
 * then notifies its BR id. Besides the rows, it keeps the page, the server's total count, a
 * card-issue count, the sort choices and the picked sort. It also keeps three bindable flags for
 * call progress, pull-to-refresh and a progress bar. Non-bindable fields change silently, so views
 * depending on them need an explicit refresh.
 */
package com.talbevel.pay2india.viewmodel.transwallet;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;
import com.talbevel.pay2india.viewmodel.TransactionViewModel;
import com.talbevel.pay2india.viewmodel.smartcity.TransSortModel;

import java.util.ArrayList;

/**
 * The smart-city / Surat-money transaction list: rows, paging, the sort types and the one picked, and
 * the call state shown by the screen.
 */
public class TransListModel extends BaseObservable {
    /**
     * Held by reference. Appending rows in place does not notify, so call setArrayList to refresh
     * bound views.
     */
    private ArrayList<TransactionViewModel> arrayList;
    /**
     * Paging starts at 1.
     */
    private int page = 1;
    /**
     * Holds the server's total count, which can be compared with the loaded rows to see whether
     * more pages exist.
     */
    private int count;
    /**
     * Not bindable. setCardIssueCount fires no change.
     */
    private int cardIssueCount;
    /**
     * Neither the sort list nor sortModel is bindable. Their setters fire no change.
     */
    private ArrayList<TransSortModel> sortList;
    private TransSortModel sortModel;
    /**
     * Defaults to false. It is bindable, so views can react as a call starts and ends.
     */
    private boolean apiCallActive;
    /**
     * Bindable pull-to-refresh state. The field name keeps its spelling, as in BR.swipeRefress and
     * isSwipeRefress.
     */
    private boolean swipeRefress;
    /**
     * Bindable flag for a progress bar, separate from apiCallActive, so the two can differ.
     */
    private boolean makePbVisible;

    @Bindable
    public ArrayList<TransactionViewModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<TransactionViewModel> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
    }

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(BR.page);
    }

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    public int getCardIssueCount() {
        return cardIssueCount;
    }

    public void setCardIssueCount(int cardIssueCount) {
        this.cardIssueCount = cardIssueCount;
    }

    public ArrayList<TransSortModel> getSortList() {
        return sortList;
    }

    public void setSortList(ArrayList<TransSortModel> sortList) {
        this.sortList = sortList;
    }

    public TransSortModel getSortModel() {
        return sortModel;
    }

    public void setSortModel(TransSortModel sortModel) {
        this.sortModel = sortModel;
    }

    @Bindable
    public boolean isApiCallActive() {
        return apiCallActive;
    }

    public void setApiCallActive(boolean apiCallActive) {
        this.apiCallActive = apiCallActive;
        notifyPropertyChanged(BR.apiCallActive);
    }

    @Bindable
    public boolean isSwipeRefress() {
        return swipeRefress;
    }

    public void setSwipeRefress(boolean swipeRefress) {
        this.swipeRefress = swipeRefress;
        notifyPropertyChanged(BR.swipeRefress);
    }

    @Bindable
    public boolean isMakePbVisible() {
        return makePbVisible;
    }

    public void setMakePbVisible(boolean makePbVisible) {
        this.makePbVisible = makePbVisible;
        notifyPropertyChanged(BR.makePbVisible);
    }
}
