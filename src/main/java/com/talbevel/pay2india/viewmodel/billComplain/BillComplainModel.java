/*
 * Holds the form state of a complaint screen as a data-binding observable: two option lists, each
 * with its chosen entry, some free-text fields and two flags. Every setter stores its value and
 * then calls notifyChange(). That call tells all bound views that any property may have changed,
 * so one assignment makes the views re-read every @Bindable getter, not just the one that changed.
 */
package com.talbevel.pay2india.viewmodel.billComplain;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.viewmodel.PopUpListModel;

import java.util.ArrayList;

public class BillComplainModel extends BaseObservable {


    /**
     * Options for the first picker; complainModel holds the entry picked from it, and nothing here
     * checks that the picked entry belongs to this list.
     */
    private ArrayList<PopUpListModel> complainList;
    /**
     * All three start null until a setter runs, so any binding that reads them before then gets
     * null.
     */
    private PopUpListModel complainModel, reasonModel, billReasonModel;
    private String remark, complainOf, agentId, desc, reason, transactionId, billReason;
    private ArrayList<PopUpListModel> billReasonList;
    /**
     * Both flags are false after the empty constructor.
     */
    private boolean billQuery, transaction;

    public BillComplainModel() {
    }

    @Bindable
    public PopUpListModel getComplainModel() {
        return complainModel;
    }

    public void setComplainModel(PopUpListModel complainModel) {
        this.complainModel = complainModel;
        // notifyChange() refreshes every binding on this object, not only the complainModel
        // property; each setter below does the same.
        notifyChange();
    }

    @Bindable
    public ArrayList<PopUpListModel> getComplainList() {
        return complainList;
    }

    /**
     * The caller's list reference is stored as is, so later changes made to that list show up here
     * but fire no change notice.
     */
    public void setComplainList(ArrayList<PopUpListModel> complainList) {
        this.complainList = complainList;
        notifyChange();
    }

    @Bindable
    public PopUpListModel getReasonModel() {
        return reasonModel;
    }

    public void setReasonModel(PopUpListModel reasonModel) {
        this.reasonModel = reasonModel;
        notifyChange();
    }

    @Bindable
    public ArrayList<PopUpListModel> getBillReasonList() {
        return billReasonList;
    }

    public void setBillReasonList(ArrayList<PopUpListModel> billReasonList) {
        this.billReasonList = billReasonList;
        notifyChange();
    }

    @Bindable
    public PopUpListModel getBillReasonModel() {
        return billReasonModel;
    }

    public void setBillReasonModel(PopUpListModel billReasonModel) {
        this.billReasonModel = billReasonModel;
        notifyChange();
    }

    @Bindable
    public boolean isBillQuery() {
        return billQuery;
    }

    public void setBillQuery(boolean billQuery) {
        this.billQuery = billQuery;
        notifyChange();
    }

    @Bindable
    public String getBillReason() {
        return billReason;
    }

    public void setBillReason(String billReason) {
        this.billReason = billReason;
        notifyChange();
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyChange();
    }

    @Bindable
    public String getComplainOf() {
        return complainOf;
    }

    public void setComplainOf(String complainOf) {
        this.complainOf = complainOf;
        notifyChange();
    }

    @Bindable
    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
        notifyChange();
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyChange();
    }

    @Bindable
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
        notifyChange();
    }

    @Bindable
    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        notifyChange();
    }

    @Bindable
    public boolean isTransaction() {
        return transaction;
    }

    public void setTransaction(boolean transaction) {
        this.transaction = transaction;
        notifyChange();
    }
}
