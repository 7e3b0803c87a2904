/*
 * Sends the customer's signature for a card or cash sale receipt to the gateway and reports the
 * outcome on the main thread. The two public methods differ only in the operation name and the
 * card flag. send builds the fields and runs GatewayCall, and complete turns the answer into the
 * response of the matching type.
 */
package com.mivanor.wisepad.sdk.api.response;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.mivanor.wisepad.sdk.data.CardSaleReceiptResponseData;
import com.mivanor.wisepad.sdk.data.CashSaleReceiptResponseData;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepad.sdk.util.ErrorMessages;

import org.json.JSONObject;

/**
 * Uploads the customer's signature for a card or cash sale receipt ("cardsalereceipt",
 * "cashsalereceipt"); the gateway stores it with the sale of that voucher.
 */
public class ReceiptController {

    MSWisepadControllerResponseListener listener;
    private final Context context;

    public ReceiptController(Context context, MSWisepadControllerResponseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void submitCardReceipt(String referenceId, String sessionToken, String voucherNo, String amount, Bitmap signature)
            throws Exception {
        send("cardsalereceipt", referenceId, sessionToken, voucherNo, amount, signature, true);
    }

    public void submitCashReceipt(String referenceId, String sessionToken, String voucherNo, String amount, Bitmap signature)
            throws Exception {
        send("cashsalereceipt", referenceId, sessionToken, voucherNo, amount, signature, false);
    }

    /**
     * card is final so the anonymous callback can read it; it decides both the response type and
     * how the result reaches the listener.
     */
    private void send(String operation, String referenceId, String sessionToken, String voucherNo, String amount,
                      Bitmap signature, final boolean card) throws Exception {
        JSONObject fields = new JSONObject();
        fields.put("refid", referenceId);
        fields.put("sessiontoken", sessionToken);
        fields.put("voucherno", voucherNo);
        fields.put("amount", amount);
        // A null signature is sent as an empty string; otherwise the bitmap's bytes go as Base64,
        // which NO_WRAP keeps on a single line inside the JSON value.
        fields.put("signature", signature == null ? "" : Base64.encodeToString(ErrorMessages.toByteArray(signature), Base64.NO_WRAP));
        new GatewayCall(context, new GatewayCall.Result() {
            @Override
            public void onResult(JSONObject answer, String errorMessage) {
                // Card results go through a CardSaleReceiptTask, while cash results call the
                // listener from a Runnable; both are posted to the main looper.
                if (card) {
                    CardSaleReceiptResponseData data = new CardSaleReceiptResponseData();
                    complete(data, answer, errorMessage);
                    new Handler(Looper.getMainLooper()).post(new CardSaleReceiptTask(ReceiptController.this, data));
                } else {
                    final CashSaleReceiptResponseData data = new CashSaleReceiptResponseData();
                    complete(data, answer, errorMessage);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onReponseData(data);
                        }
                    });
                }
            }
        }).call(operation, fields);
    }

    /**
     * Status is true exactly when the error text is empty; GatewayCall gives an empty error only
     * with an answer, so answer is not null when it is read, and the message defaults to "Receipt
     * submitted.".
     */
    private static void complete(MSDataStore data, JSONObject answer, String errorMessage) {
        data.setResponseStatus(errorMessage.length() == 0);
        if (errorMessage.length() == 0) {
            data.setResponseSuccessMessage(answer.optString("responsemessage", "Receipt submitted."));
        } else {
            data.setResponseFailureReason(errorMessage);
        }
    }
}
