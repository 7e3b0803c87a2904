/*
 * Closes the receipt dialog and ends the card sale screen with RESULT_OK and an Intent carrying
 * the outcome. The Intent holds the status, the success and failure messages from the receipt
 * response, and whether the signature was updated. It also carries RRNo, AuthCode, TVR, TSI and
 * the receipt detail from the activity's card sale response.
 */
package com.mivanor.wisepad.sdk.view.cardsale;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.mivanor.wisepad.sdk.data.CardSaleReceiptResponseData;

class FinishSaleListener implements View.OnClickListener {
    final MSCardSaleSignatureActivity.ReceiptResultHandler owner;
    final Dialog dialog;
    final CardSaleReceiptResponseData receiptData;
    final boolean signatureUpdated;

    FinishSaleListener(MSCardSaleSignatureActivity.ReceiptResultHandler owner,
                       Dialog dialog, CardSaleReceiptResponseData receiptData, boolean signatureUpdated) {
        this.owner = owner;
        this.dialog = dialog;
        this.receiptData = receiptData;
        this.signatureUpdated = signatureUpdated;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        Intent resultIntent = new Intent();
        // status is always true here; any failure reason travels separately in errMsg.
        resultIntent.putExtra("status", true);
        resultIntent.putExtra("statusMessage", receiptData.getResponseSuccessMessage());
        resultIntent.putExtra("errMsg", receiptData.getResponseFailureReason());
        resultIntent.putExtra("signatureUpdateStatus", signatureUpdated);
        resultIntent.putExtra("RRNo", owner.activity.cardSaleResponseData.getRRNO());
        resultIntent.putExtra("AuthCode", owner.activity.cardSaleResponseData.getAuthCode());
        resultIntent.putExtra("TVR", owner.activity.cardSaleResponseData.getTVR());
        resultIntent.putExtra("TSI", owner.activity.cardSaleResponseData.getTSI());
        resultIntent.putExtra("receiptDetail", owner.activity.cardSaleResponseData.getStrReceiptData());

        // The result is set before finishScreen is called, so it is already in place if that call
        // finishes the activity.
        owner.activity.setResult(Activity.RESULT_OK, resultIntent);
        owner.activity.finishScreen();
    }
}
