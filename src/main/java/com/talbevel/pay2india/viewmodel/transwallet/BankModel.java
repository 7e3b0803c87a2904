/*
 * Backs an add-bank form through two-way-style data binding. Each setter stores its value and then
 * calls notifyPropertyChanged with its BR id, so bound fields and anything derived from them
 * refresh. All text fields start null until the user or code sets them. The pay-slip list starts
 * empty, not null.
 */
package com.talbevel.pay2india.viewmodel.transwallet;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;
import com.talbevel.pay2india.viewmodel.AttachmentItem;

import java.util.ArrayList;

/**
 * The add-bank form: the account's bank, branch, IFSC, address, holder and number, and its pay slips.
 */
public class BankModel extends BaseObservable {
    private String bankName;
    private String branchName;
    private String ifscCode;
    private String address;
    private String accountHolder;
    private String accountNo;
    /**
     * Starts as an empty list, so getPaySlipList returns non-null unless setPaySlipList(null) is
     * called. Adding to it in place fires no change, so call setPaySlipList to refresh the bound
     * view.
     */
    private ArrayList<AttachmentItem> paySlipList = new ArrayList<>();

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(BR.bankName);
    }

    @Bindable
    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
        notifyPropertyChanged(BR.branchName);
    }

    @Bindable
    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
        notifyPropertyChanged(BR.ifscCode);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getAccountHolder() {
        return accountHolder;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
        notifyPropertyChanged(BR.accountHolder);
    }

    @Bindable
    public String getAccountNo() {
        return accountNo;
    }

    /**
     * Stored as a String, which keeps leading zeros of the account number.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        notifyPropertyChanged(BR.accountNo);
    }

    @Bindable
    public ArrayList<AttachmentItem> getPaySlipList() {
        return paySlipList;
    }

    /**
     * Replaces the list reference, not its contents, then notifies BR.paySlipList.
     */
    public void setPaySlipList(ArrayList<AttachmentItem> paySlipList) {
        this.paySlipList = paySlipList;
        notifyPropertyChanged(BR.paySlipList);
    }
}
