/*
 * Holds the entries and card details of one sale as public strings that a screen fills in while it
 * collects them. Every field starts empty except the base amount, so readers see blank text rather
 * than null until a field is set.
 */
package com.mivanor.wisepos.demo.sdk.data;

/**
 * The values of the sale being entered on a screen.
 */
public class TransactionData {
    /**
     * Starts as "0.00", the same two-decimal text the sale screen writes after it formats an
     * amount.
     */
    public String mBaseAmount = "0.00";
    public String mLast4Digits = "";
    public String mTipAmount = "";
    public String mPhoneNo = "";
    public String mReceipt = "";
    public String mEmail = "";
    public String mNotes = "";
    public String mAmexSecurityCode = "";
    public String mExtraNote1 = "";
    public String mExtraNote2 = "";
    public String mExtraNote3 = "";
    public String mExtraNote4 = "";
    public String mExtraNote5 = "";
    public String mExtraNote6 = "";
    public String mExtraNote7 = "";
    public String mExtraNote8 = "";
    public String mExtraNote9 = "";
    public String mExtraNote10 = "";
    public String mCardFirstSixDigit = "";
    public String mSaleCashAmount = "";
    public String mSelectedDate = "";
    public String mDate = "";
    public String mStandId = "";
    public String mVoucherNo = "";
    public String mPrismInvoiceNo = "";
    public String mAuthCode = "";
    public String mRRNo = "";
}
