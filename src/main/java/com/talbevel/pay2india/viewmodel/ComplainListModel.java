/*
 * A plain holder for one complaint row, with no binding or logic. Every field is a String that
 * stays null until it is set, status included, so readers must handle null and compare values as
 * text.
 */
package com.talbevel.pay2india.viewmodel;

/**
 * A complaint of the user: its ids, reason, remark, the reply and status.
 */
public class ComplainListModel {
    private String id;
    private String complainId;
    /**
     * Kept apart from id and complainId; nothing here links the three ids.
     */
    private String transactionId;
    private String reason;
    private String remark;
    private String replay;
    /**
     * The status is free text here; no set of allowed values is enforced.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComplainId() {
        return complainId;
    }

    public void setComplainId(String complainId) {
        this.complainId = complainId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReplay() {
        return replay;
    }

    public void setReplay(String replay) {
        this.replay = replay;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
