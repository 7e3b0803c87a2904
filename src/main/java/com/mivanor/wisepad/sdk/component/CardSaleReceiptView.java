/*
 * Fills the signature receipt with a card sale's receipt lines, which the parent view then draws
 * above the signature pad.
 */
package com.mivanor.wisepad.sdk.component;

import android.content.Context;
import android.util.AttributeSet;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;

/**
 * The card sale receipt the customer signs.
 */
public class CardSaleReceiptView extends SignatureReceiptView {

    public CardSaleReceiptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces all lines with seven, so the signature line moves to 40 × 7 + 20 = 300 px. A null
     * value passed through line() prints as empty, but the card type is appended without line().
     */
    public void setCardSaleResponseData(CardSaleResponseData data, String currency) {
        lines.clear();
        lines.add(line("Date", data.getDate()));
        lines.add(line("MID", data.getMID()) + "  " + line("TID", data.getTID()));
        lines.add(line("Batch", data.getBatchNo()) + "  " + line("Voucher", data.getVoucherNo()));
        lines.add(line("Card", data.getMaskedCardNo()) + "  " + data.getCardType());
        lines.add(line("Auth code", data.getAuthCode()) + "  " + line("RRN", data.getRRNO()));
        lines.add(line("Amount", currency + " " + data.getTrxAmount()));
        lines.add("Please sign below");
        requestLayout();
        invalidate();
    }
}
