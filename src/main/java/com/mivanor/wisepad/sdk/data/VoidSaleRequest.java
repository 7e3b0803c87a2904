/*
 * Carries a void request between screens as a Parcelable. writeToParcel flattens the fields in one
 * fixed order, with the two booleans written as ints, and the CREATOR rebuilds the object by
 * reading them back in that same order. Every string field starts as "" rather than null.
 */
package com.mivanor.wisepad.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A void request handed between screens. Written in the order {@link DetailsParcelCreator} reads;
 * totalAmount, lastFourDigits and formattedDate are screen values and do not travel.
 */
public class VoidSaleRequest implements Parcelable {

    /**
     * Android looks up this static CREATOR field when it rebuilds the object from a Parcel.
     * DetailsParcelCreator must read exactly the sequence that writeToParcel writes.
     */
    public static final Parcelable.Creator<VoidSaleRequest> CREATOR = new DetailsParcelCreator();

    public String referenceId = "";
    public String sessionToken = "";
    public String merchantId = "";
    public String terminalId = "";
    public String transactionId = "";
    public String transactionDate = "";
    public String amount = "";
    public String cardLastFourDigits = "";
    public String authCode = "";
    public String rrn = "";
    public String stan = "";
    public String invoiceNumber = "";
    public String batchNumber = "";
    public String cardType = "";
    public String cardHolderName = "";
    public String mobileNumber = "";
    public String email = "";
    public String notes = "";
    public String currencyCode = "";
    public String tipAmount = "";
    public String cashbackAmount = "";
    public String deviceSerial = "";
    public String appVersion = "";
    public String voidReason = "";
    public String originalAmount = "";
    public String originalDate = "";
    public String merchantName = "";
    public String terminalName = "";
    public String bankName = "";
    public String requestId = "";
    public String requestTimestamp = "";
    public String totalAmount = "";
    public String lastFourDigits = "";
    public String formattedDate = "";
    /**
     * Neither boolean is written as a boolean: each goes out as 1 for true and 0 for false, at its
     * own position among the strings.
     */
    public boolean emvTransaction = false;
    public boolean receiptRequired = false;

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, so this write order is the whole format. Adding,
        // removing or moving one write without the same change in DetailsParcelCreator shifts
        // every later value into the wrong field.
        dest.writeString(referenceId);
        dest.writeString(sessionToken);
        dest.writeString(merchantId);
        dest.writeString(terminalId);
        dest.writeString(transactionId);
        dest.writeString(transactionDate);
        dest.writeString(amount);
        dest.writeString(cardLastFourDigits);
        // The EMV flag sits between cardLastFourDigits and authCode, for example true goes out as
        // the int 1.
        dest.writeInt(emvTransaction ? 1 : 0);
        dest.writeString(authCode);
        dest.writeString(rrn);
        dest.writeString(stan);
        dest.writeString(invoiceNumber);
        dest.writeString(batchNumber);
        dest.writeString(cardType);
        dest.writeString(cardHolderName);
        dest.writeString(mobileNumber);
        dest.writeString(email);
        dest.writeString(notes);
        dest.writeString(currencyCode);
        dest.writeString(tipAmount);
        dest.writeString(cashbackAmount);
        // The receipt flag follows cashbackAmount, and deviceSerial comes after it.
        dest.writeInt(receiptRequired ? 1 : 0);
        dest.writeString(deviceSerial);
        dest.writeString(appVersion);
        dest.writeString(voidReason);
        dest.writeString(originalAmount);
        dest.writeString(originalDate);
        dest.writeString(merchantName);
        dest.writeString(terminalName);
        dest.writeString(bankName);
        dest.writeString(requestId);
        dest.writeString(requestTimestamp);
    }
}
