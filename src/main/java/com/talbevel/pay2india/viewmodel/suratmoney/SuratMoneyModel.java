/*
 * Observable state for a view that carries text values (name, mobile number, amount, card
 * reference, challan number, range bounds), display text (hint, header message, button text),
 * three boolean flags and a list of DemoModel rows. Each @Bindable property's setter calls
 * notifyChange. That call invalidates every binding on the object, not just the changed one, so a
 * single setter call makes the bound layout read all of its getters again. The reference-number
 * fields and dateIso are plain values that send no notification.
 */
package com.talbevel.pay2india.viewmodel.suratmoney;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.viewmodel.DemoModel;

import java.util.ArrayList;

public class SuratMoneyModel extends BaseObservable {
    private String oldReferenceNo;
    private String newReferenceNo;
    /**
     * date is bindable and notifies while dateIso is a separate plain value, and neither setter
     * fills in the other.
     */
    private String dateIso;
    private String date;
    private String firstName;
    private String mobileNo;
    private String amount;
    private String cardRefenceNo;
    private String hint;
    private String headerMsg;
    private String btnText;
    /**
     * Each flag has an is-prefixed getter and a setter named without the prefix: setCardNumber,
     * setReference and setTopUp.
     */
    private boolean isCardNumber;
    private boolean isReference;
    private boolean isTopUp;
    /**
     * The list is exposed by reference, and only setArrayList notifies, so changes made to the
     * list in place are not pushed to bindings.
     */
    private ArrayList<DemoModel> arrayList;

    /**
     * The range bounds are kept as strings; nothing here parses them or checks that the start
     * comes before the end.
     */
    private String startRange;
    private String EndRange;

    private String challanNo;

    public String getDateIso() {
        return dateIso;
    }

    public void setDateIso(String dateIso) {
        this.dateIso = dateIso;
    }

    public String getOldReferenceNo() {
        return oldReferenceNo;
    }

    public void setOldReferenceNo(String oldReferenceNo) {
        this.oldReferenceNo = oldReferenceNo;
    }

    public String getNewReferenceNo() {
        return newReferenceNo;
    }

    public void setNewReferenceNo(String newReferenceNo) {
        this.newReferenceNo = newReferenceNo;
    }

    @Bindable
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        notifyChange();
    }

    @Bindable
    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
        notifyChange();
    }

    @Bindable
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        notifyChange();
    }

    @Bindable
    public boolean isCardNumber() {
        return isCardNumber;
    }

    public void setCardNumber(boolean cardNumber) {
        isCardNumber = cardNumber;
        notifyChange();
    }


    @Bindable
    public ArrayList<DemoModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<DemoModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyChange();
    }

    @Bindable
    public boolean isReference() {
        return isReference;
    }

    public void setReference(boolean reference) {
        isReference = reference;
        notifyChange();
    }

    @Bindable
    public boolean isTopUp() {
        return isTopUp;
    }

    public void setTopUp(boolean topUp) {
        isTopUp = topUp;
        notifyChange();
    }

    @Bindable
    public String getCardRefenceNo() {
        return cardRefenceNo;
    }

    public void setCardRefenceNo(String cardRefenceNo) {
        this.cardRefenceNo = cardRefenceNo;
        notifyChange();
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyChange();
    }

    @Bindable
    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
        notifyChange();
    }

    @Bindable
    public String getHeaderMsg() {
        return headerMsg;
    }

    public void setHeaderMsg(String headerMsg) {
        this.headerMsg = headerMsg;
        notifyChange();
    }

    @Bindable
    public String getChallanNo() {
        return challanNo;
    }

    public void setChallanNo(String challanNo) {
        this.challanNo = challanNo;
        notifyChange();
    }

    @Bindable
    public String getStartRange() {
        return startRange;
    }

    public void setStartRange(String startRange) {
        this.startRange = startRange;
        notifyChange();
    }

    @Bindable
    public String getEndRange() {
        return EndRange;
    }

    /**
     * This getter and setter pair exposes the capitalised field EndRange under the names
     * getEndRange and setEndRange.
     */
    public void setEndRange(String endRange) {
        EndRange = endRange;
        notifyChange();
    }
}
