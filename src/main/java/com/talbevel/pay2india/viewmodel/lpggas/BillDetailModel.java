/*
 * Holds one bill record that Gson fills from the JSON keys named in each @SerializedName: amounts,
 * due date, user name, cell number and two payment flags. getFormatAmount turns the text
 * billAmount into a display value by removing commas and rounding it through AppConstant.
 */
package com.talbevel.pay2india.viewmodel.lpggas;

import com.talbevel.pay2india.util.AppConstant;
import com.google.gson.annotations.SerializedName;

public class BillDetailModel {

    /**
     * Amounts are kept as the text that was sent. Only getFormatAmount parses billAmount, and no
     * method here parses billnetamount.
     */
    @SerializedName("billAmount")
    private String billAmount;

    @SerializedName("billnetamount")
    private String billnetamount;

    @SerializedName("dueDate")
    private String dueDate;

    /**
     * Primitive booleans: when the key is absent from the JSON, the flag reads as false, not null.
     */
    @SerializedName("acceptPartPay")
    private boolean acceptPartPay;

    @SerializedName("userName")
    private String userName;

    @SerializedName("acceptPayment")
    private boolean acceptPayment;

    @SerializedName("cellNumber")
    private String cellNumber;


    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillnetamount(String billnetamount) {
        this.billnetamount = billnetamount;
    }

    public String getBillnetamount() {
        return billnetamount;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setAcceptPartPay(boolean acceptPartPay) {
        this.acceptPartPay = acceptPartPay;
    }

    public boolean isAcceptPartPay() {
        return acceptPartPay;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setAcceptPayment(boolean acceptPayment) {
        this.acceptPayment = acceptPayment;
    }

    public boolean isAcceptPayment() {
        return acceptPayment;
    }

    public void setCellNumber(String cellNumber) {
        this.cellNumber = cellNumber;
    }

    public String getCellNumber() {
        return cellNumber;
    }

    /**
     * billAmount must be non-null and numeric once commas are removed, or replace or
     * Double.parseDouble throws. For "1,250.75" the commas go, giving "1250.75", which is parsed
     * to 1250.75 and passed to getRoundPriceWithoutDecimal.
     */
    public String getFormatAmount() {
        String s = billAmount;
        s = s.replace(",", "");
        // Both branches do the same parse and rounding, so values with and without a decimal point
        // are formatted alike. An empty string takes the else branch and fails in parseDouble.
        if (s.contains(".")) {
            if (s != null && s.length() > 0) {
                s = AppConstant.getRoundPriceWithoutDecimal(Double.parseDouble(s));
            }
        } else {
            s = AppConstant.getRoundPriceWithoutDecimal(Double.parseDouble(s));
        }
        return s;

    }
}
