/*
 * Stand-in for the Ezetap SDK's transaction screen: the card is taken as read and the terminal
 * approves any valid amount. It answers at once with the SDK's result shape:
 * {status:"success", result:{txn:{txnId, txnType, amount, ...}, merchant, customer, ...}} with
 * RESULT_OK, or {status:"fail", error:{code, message}} with RESULT_CANCELED for a bad amount.
 */
package com.eze.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Every approval carries fixed terminal, merchant and card fields (tid, mid, device serial,
 * merchant name, a VISA masked number), with the auth code and invoice number cut from a random
 * UUID, where the real SDK reports those of the actual reader, account and card; any parse failure
 * comes back as the one invalid-amount error.
 */
public class EzeAPIActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONObject response;
        int resultCode;
        try {
            JSONObject request = new JSONObject(getIntent().getStringExtra(EzeAPI.EXTRA_REQUEST));
            String mode = request.optString("mode", getIntent().getStringExtra(EzeAPI.EXTRA_MODE));
            double amount = Double.parseDouble(request.optString("amount", "0"));
            JSONObject options = request.optJSONObject("options");
            double cashBack = options == null ? 0 : Double.parseDouble(options.optString("amountCashback", "0"));
            if (amount <= 0 && cashBack <= 0) {
                throw new NumberFormatException("amount");
            }
            response = approve(mode, amount, cashBack, options);
            resultCode = RESULT_OK;
        } catch (JSONException | NumberFormatException | NullPointerException e) {
            response = new JSONObject();
            try {
                response.put("status", "fail");
                response.put("error", new JSONObject().put("code", "EZETAP_0000019").put("message", "Invalid amount."));
            } catch (JSONException ignored) {
            }
            resultCode = RESULT_CANCELED;
        }
        setResult(resultCode, new Intent().putExtra("response", response.toString()));
        finish();
    }

    private JSONObject approve(String mode, double amount, double cashBack, JSONObject options) throws JSONException {
        String txnId = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        JSONObject txn = new JSONObject()
                .put("txnId", txnId)
                .put("txnType", "CASH@POS".equals(mode) ? "CASH_OUT" : "CHARGE")
                .put("amount", (int) Math.round(amount + cashBack))
                .put("amountCashback", (int) Math.round(cashBack))
                .put("status", "AUTHORIZED")
                .put("txnDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(new Date()))
                .put("authCode", txnId.substring(0, 6).toUpperCase(Locale.ENGLISH))
                .put("tid", "10000001")
                .put("mid", "EZE000000000001")
                .put("invoiceNumber", txnId.substring(6, 12))
                .put("deviceSerial", "EZE-STANDIN-01");
        JSONObject result = new JSONObject()
                .put("txn", txn)
                .put("merchant", new JSONObject().put("merchantName", "Pay2India Agent"))
                .put("customer", options != null && options.has("customer") ? options.getJSONObject("customer") : new JSONObject())
                .put("cardDetails", new JSONObject().put("maskedCardNo", "4111-XXXX-XXXX-1111").put("cardBrand", "VISA"))
                .put("receipt", new JSONObject())
                .put("references", new JSONObject());
        return new JSONObject().put("status", "success").put("result", result);
    }
}
