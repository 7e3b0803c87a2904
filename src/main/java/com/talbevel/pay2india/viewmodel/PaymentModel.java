/*
 * Holds two plain values for the card payment screen, a mode flag and the button label. Although
 * the class is observable, neither setter fires a notification, so set them before the layout
 * binds or rebind afterwards.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;

/**
 * The card payment screen: sale or cash@POS, and the button's text.
 */
public class PaymentModel extends BaseObservable {
    private boolean casePos;
    private String btnName;

    public boolean isCasePos() {
        return casePos;
    }

    public void setCasePos(boolean casePos) {
        this.casePos = casePos;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }
}
