/*
 * Rebuilds a VoidSaleRequest from a Parcel by reading its fields one at a time into a new
 * instance, and supplies typed arrays for the Parcelable machinery. A Parcel carries no field
 * names, so the read order here must match the order in which the writing side stored the fields,
 * one for one. A swapped or missing read shifts every later value into the wrong field.
 */
package com.mivanor.wisepad.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

final class DetailsParcelCreator implements Parcelable.Creator<VoidSaleRequest> {
    @Override
    public VoidSaleRequest createFromParcel(Parcel parcel) {
        VoidSaleRequest voidSaleRequest = new VoidSaleRequest();
        voidSaleRequest.referenceId = parcel.readString();
        voidSaleRequest.sessionToken = parcel.readString();
        voidSaleRequest.merchantId = parcel.readString();
        voidSaleRequest.terminalId = parcel.readString();
        voidSaleRequest.transactionId = parcel.readString();
        voidSaleRequest.transactionDate = parcel.readString();
        voidSaleRequest.amount = parcel.readString();
        voidSaleRequest.cardLastFourDigits = parcel.readString();
        // Booleans travel as ints: any nonzero value reads as true, so a writer storing 1 or -1
        // gives true and 0 gives false.
        voidSaleRequest.emvTransaction = parcel.readInt() != 0;
        voidSaleRequest.authCode = parcel.readString();
        voidSaleRequest.rrn = parcel.readString();
        voidSaleRequest.stan = parcel.readString();
        voidSaleRequest.invoiceNumber = parcel.readString();
        voidSaleRequest.batchNumber = parcel.readString();
        voidSaleRequest.cardType = parcel.readString();
        voidSaleRequest.cardHolderName = parcel.readString();
        voidSaleRequest.mobileNumber = parcel.readString();
        voidSaleRequest.email = parcel.readString();
        voidSaleRequest.notes = parcel.readString();
        voidSaleRequest.currencyCode = parcel.readString();
        voidSaleRequest.tipAmount = parcel.readString();
        voidSaleRequest.cashbackAmount = parcel.readString();
        // This uses the same int-to-boolean rule as emvTransaction. The read sits between
        // cashbackAmount and deviceSerial and must stay in that position.
        voidSaleRequest.receiptRequired = parcel.readInt() != 0;
        voidSaleRequest.deviceSerial = parcel.readString();
        voidSaleRequest.appVersion = parcel.readString();
        voidSaleRequest.voidReason = parcel.readString();
        voidSaleRequest.originalAmount = parcel.readString();
        voidSaleRequest.originalDate = parcel.readString();
        voidSaleRequest.merchantName = parcel.readString();
        voidSaleRequest.terminalName = parcel.readString();
        voidSaleRequest.bankName = parcel.readString();
        voidSaleRequest.requestId = parcel.readString();
        voidSaleRequest.requestTimestamp = parcel.readString();
        return voidSaleRequest;
    }

    @Override
    public VoidSaleRequest[] newArray(int size) {
        // This only allocates the array; every slot starts null and the caller fills it.
        return new VoidSaleRequest[size];
    }
}
