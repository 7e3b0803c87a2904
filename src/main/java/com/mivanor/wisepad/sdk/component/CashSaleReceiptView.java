/*
 * Fills the signature receipt with a cash sale's date, voucher, invoice and amount for the
 * customer to sign under.
 */
package com.mivanor.wisepad.sdk.component;

import android.content.Context;
import android.util.AttributeSet;

import com.mivanor.wisepad.sdk.data.CashSaleResponseData;

/**
 * The cash sale receipt the customer signs.
 */
public class CashSaleReceiptView extends SignatureReceiptView {

    public CashSaleReceiptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Leaves four lines, which puts the signature line at 40 × 4 + 20 = 180 px. requestLayout and
     * invalidate make the moved line and the new text show.
     */
    public void setCashSaleResponseData(CashSaleResponseData data, String currency) {
        lines.clear();
        lines.add(line("Date", data.getDate()));
        lines.add(line("Voucher", data.getVoucherNo()) + "  " + line("Invoice", data.getInvoiceNo()));
        lines.add(line("Amount", currency + " " + data.getTrxAmount()));
        lines.add("Please sign below");
        requestLayout();
        invalidate();
    }
}
