/*
 * Gathers the form state shared by several wallet and payment screens in one observable object.
 * Typed values, picked operators and locations, fetched bill or recharge details, and a few mode
 * flags all live here. Eighteen of the twenty-one properties fire their data-binding property when
 * set, so layouts bound to them redraw at once. longCodeFormat, withdrawal and popUpArrayList
 * change silently. A screen reads these fields back when it builds its request, so values left
 * from one flow stay until overwritten.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;
import com.talbevel.pay2india.viewmodel.lpggas.BillDetailModel;

import java.util.ArrayList;

/**
 * Form state of the wallet and payment screens (AEPS withdrawal, mATM, DTH recharge, LPG gas booking,
 * money transfer): what the user typed or picked, observed by the screens' bindings.
 */
public class WalletModel extends BaseObservable {
    /**
     * Every typed value, Aadhaar number and amount included, is kept as the raw text. Nothing here
     * trims, checks length or parses numbers.
     */
    private String aadharno;
    private String amount;
    private String bankname;
    private String deviceType;
    private String mobile;
    private String userName;
    private String transactionType;
    private String accountNo;
    private String contactNo;
    private String operatorId;
    private String operatorName;
    /**
     * Fires no notification, so a layout reading it sees a change only after it rebinds.
     */
    private String longCodeFormat;
    /**
     * Fires no notification; code that reads it when it runs sees the latest value, but a bound
     * view does not redraw on change.
     */
    private boolean withdrawal;
    /**
     * Notifies when set, so views bound to it can show or hide gas-booking parts as it flips.
     */
    private boolean hpGas;
    /**
     * Notifies when set, so a bound view, such as a progress or button state, follows the flag as
     * it changes.
     */
    private boolean viewBillApiCall;
    /**
     * Replacing the bill or recharge detail object notifies. Changing a field inside the held
     * object reaches views only through that object's own notifications, if it has any.
     */
    private BillDetailModel billDetailModel;
    private DthRechargeInfoModel infoModel;
    /**
     * State, district and distributor hold whole PopUpListModel picks. Replacing one notifies
     * through this model, while editing the held entry's id, code or name notifies through the
     * entry itself.
     */
    private PopUpListModel state;
    private PopUpListModel district;
    private PopUpListModel distributor;
    /**
     * Stores the list reference as passed and notifies nothing, so neither replacing it nor
     * editing it in place redraws a bound view.
     */
    private ArrayList<PopUpListModel> popUpArrayList;

    @Bindable
    public String getAadharno() {
        return aadharno;
    }

    public void setAadharno(String aadharno) {
        this.aadharno = aadharno;
        notifyPropertyChanged(BR.aadharno);
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    @Bindable
    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
        notifyPropertyChanged(BR.bankname);
    }

    @Bindable
    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        notifyPropertyChanged(BR.deviceType);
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
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
        notifyPropertyChanged(BR.transactionType);
    }

    @Bindable
    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        notifyPropertyChanged(BR.accountNo);
    }

    @Bindable
    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
        notifyPropertyChanged(BR.contactNo);
    }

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

    public String getLongCodeFormat() {
        return longCodeFormat;
    }

    public void setLongCodeFormat(String longCodeFormat) {
        this.longCodeFormat = longCodeFormat;
    }

    public boolean isWithdrawal() {
        return withdrawal;
    }

    public void setWithdrawal(boolean withdrawal) {
        this.withdrawal = withdrawal;
    }

    @Bindable
    public boolean isHpGas() {
        return hpGas;
    }

    public void setHpGas(boolean hpGas) {
        this.hpGas = hpGas;
        notifyPropertyChanged(BR.hpGas);
    }

    @Bindable
    public boolean isViewBillApiCall() {
        return viewBillApiCall;
    }

    public void setViewBillApiCall(boolean viewBillApiCall) {
        this.viewBillApiCall = viewBillApiCall;
        notifyPropertyChanged(BR.viewBillApiCall);
    }

    @Bindable
    public BillDetailModel getBillDetailModel() {
        return billDetailModel;
    }

    public void setBillDetailModel(BillDetailModel billDetailModel) {
        this.billDetailModel = billDetailModel;
        notifyPropertyChanged(BR.billDetailModel);
    }

    @Bindable
    public DthRechargeInfoModel getInfoModel() {
        return infoModel;
    }

    public void setInfoModel(DthRechargeInfoModel infoModel) {
        this.infoModel = infoModel;
        notifyPropertyChanged(BR.infoModel);
    }

    @Bindable
    public PopUpListModel getState() {
        return state;
    }

    public void setState(PopUpListModel state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Bindable
    public PopUpListModel getDistrict() {
        return district;
    }

    public void setDistrict(PopUpListModel district) {
        this.district = district;
        notifyPropertyChanged(BR.district);
    }

    @Bindable
    public PopUpListModel getDistributor() {
        return distributor;
    }

    public void setDistributor(PopUpListModel distributor) {
        this.distributor = distributor;
        notifyPropertyChanged(BR.distributor);
    }

    public ArrayList<PopUpListModel> getPopUpArrayList() {
        return popUpArrayList;
    }

    public void setPopUpArrayList(ArrayList<PopUpListModel> popUpArrayList) {
        this.popUpArrayList = popUpArrayList;
    }

    /**
     * A detail row shows only when it has a value.
     */
    public boolean isVisible(String value) {
        // Null, "" and "   " give false, and " 12 " gives true, since trim removes only the outer
        // whitespace before the length check.
        return value != null && value.trim().length() > 0;
    }
}
