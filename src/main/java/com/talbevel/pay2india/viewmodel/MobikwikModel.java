/*
 * Holds the fields of a bill payment form: operator, number and amount. Each setter stores the
 * value and fires its own binding property, so two-way bound inputs and any labels reading them
 * stay in step. Number and amount are kept as the typed text and are not checked or parsed here.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;

/**
 * A bill payment form (operator, number, amount).
 */
public class MobikwikModel extends BaseObservable {
    /**
     * The operator's id and name are set separately and nothing ties them together, so picking an
     * operator should set both.
     */
    private String operatorId;
    private String operatorName;
    private String mobile;
    private String amount;

    @Bindable
    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
        notifyPropertyChanged(BR.operatorId);
    }

    @Bindable
    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
        notifyPropertyChanged(BR.operatorName);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }
}
