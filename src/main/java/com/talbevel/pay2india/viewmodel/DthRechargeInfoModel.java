/*
 * Gson-mapped record of DTH recharge details whose fields are filled from the JSON keys named in
 * the @SerializedName annotations. Two helpers turn the raw date strings into the app's display
 * format and return an empty string instead of calling the formatter when the source field is
 * missing.
 */
package com.talbevel.pay2india.viewmodel;

import com.talbevel.pay2india.util.AppConstant;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;

public class DthRechargeInfoModel {

    @SerializedName("NextRechargeDate")
    private String nextRechargeDate;

    @SerializedName("lastrechargeamount")
    private String lastrechargeamount;

    @SerializedName("planname")
    private String planname;

    @SerializedName("MonthlyRecharge")
    private String monthlyRecharge;

    @SerializedName("lastrechargedate")
    private String lastrechargedate;

    @SerializedName("Balance")
    private String balance;

    @SerializedName("customerName")
    private String customerName;

    @SerializedName("status")
    private String status;

    public void setNextRechargeDate(String nextRechargeDate) {
        this.nextRechargeDate = nextRechargeDate;
    }

    public String getNextRechargeDate() {
        return nextRechargeDate;
    }

    public void setLastrechargeamount(String lastrechargeamount) {
        this.lastrechargeamount = lastrechargeamount;
    }

    public String getLastrechargeamount() {
        return lastrechargeamount;
    }

    public void setPlanname(String planname) {
        this.planname = planname;
    }

    public String getPlanname() {
        return planname;
    }

    public void setMonthlyRecharge(String monthlyRecharge) {
        this.monthlyRecharge = monthlyRecharge;
    }

    public String getMonthlyRecharge() {
        return monthlyRecharge;
    }

    public void setLastrechargedate(String lastrechargedate) {
        this.lastrechargedate = lastrechargedate;
    }

    public String getLastrechargedate() {
        return lastrechargedate;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalance() {
        return balance;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns an empty string for a null or empty lastrechargedate. Otherwise the text is parsed
     * with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS, which expects the milliseconds part, and
     * reformatted with AppConstant.sdfFormateDate. A new SimpleDateFormat is built on each call,
     * so no formatter instance is shared between calls.
     */
    public String lastRechDateFormate(){
        return  lastrechargedate!=null && lastrechargedate.length()>0 ? AppConstant.getFromattedDate(lastrechargedate,new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS"), AppConstant.sdfFormateDate):"";
    }

    /**
     * Formats only when nextRechargeDate contains the Last RCDate: marker. Every occurrence of the
     * marker is removed, and the rest is parsed and reformatted the same way as in
     * lastRechDateFormate. Without the marker, or on null or empty input, the result is an empty
     * string even if the field holds a date.
     */
    public String nextRechDateFormate(){
        return  nextRechargeDate!=null && nextRechargeDate.length()>0 &&nextRechargeDate.contains("Last RCDate:") ? AppConstant.getFromattedDate(nextRechargeDate.replace("Last RCDate:",""),new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS"), AppConstant.sdfFormateDate):"";
    }
}
