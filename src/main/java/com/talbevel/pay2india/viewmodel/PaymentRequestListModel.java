/*
 * Carries one payment request as a plain bean with no observable behaviour. Every value, the id
 * included, is a string, and the getters hand back exactly what was stored.
 */
package com.talbevel.pay2india.viewmodel;

/**
 * A payment request (money added to the wallet by deposit) as the server lists it.
 */
public class PaymentRequestListModel {
    private String payment_request_id;
    private String payment_type;
    /**
     * Amount and date are strings, so no number or date parsing happens on the way in. A caller
     * that needs arithmetic or formatting must convert them and handle text that does not parse.
     */
    private String amount;
    private String remark;
    private String date;
    private String status;

    public String getPayment_request_id() {
        return payment_request_id;
    }

    public void setPayment_request_id(String payment_request_id) {
        this.payment_request_id = payment_request_id;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
