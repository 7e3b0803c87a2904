/*
 * Backs the trans-wallet transfer form through data binding. Each bindable setter stores its value
 * and then notifies its BR id. bankTransfer picks the destination: true for a bank, identified by
 * bankId and shown as bankDetail, and false for the main wallet.
 */
package com.talbevel.pay2india.viewmodel.transwallet;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;

/**
 * The trans-wallet transfer form: to a bank (the bank picked) or to the main wallet, the amount, and
 * the trans-wallet balance.
 */
public class TransBalanceTransferModel extends BaseObservable {
    /**
     * Starts as false, the main-wallet choice.
     */
    private boolean bankTransfer;
    /**
     * Kept as the typed text, not a number, so it must be parsed and checked before use.
     */
    private String amount;
    private String bankId;
    private String bankDetail;
    private double transBalance;

    @Bindable
    public boolean isBankTransfer() {
        return bankTransfer;
    }

    public void setBankTransfer(boolean bankTransfer) {
        this.bankTransfer = bankTransfer;
        notifyPropertyChanged(BR.bankTransfer);
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    /**
     * Not bindable. setBankId fires no change, so keep it set together with bankDetail.
     */
    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    @Bindable
    public String getBankDetail() {
        return bankDetail;
    }

    public void setBankDetail(String bankDetail) {
        this.bankDetail = bankDetail;
        notifyPropertyChanged(BR.bankDetail);
    }

    /**
     * Defaults to 0.0 until setTransBalance is called.
     */
    @Bindable
    public double getTransBalance() {
        return transBalance;
    }

    public void setTransBalance(double transBalance) {
        this.transBalance = transBalance;
        notifyPropertyChanged(BR.transBalance);
    }
}
