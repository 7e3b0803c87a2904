/*
 * Both process methods build the same JSON sale from the reference, amount, currency, mobile,
 * email and mapping id, and the bank sale adds bank code and IBAN. queue rejects an empty amount,
 * stamps the type and current time, encrypts the JSON, saves it as a pending row and reports
 * whether the save worked. The upload methods wrap a sale's data with the API key and merchant id
 * and post it, turning the gateway's answer or error into a CashSaleResponseData. Every result
 * reaches the listener through the main looper, and only the upload path clears the SDK busy flag.
 */
package com.mivanor.wisepad.sdk.transaction;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.api.response.CardTransactionController;
import com.mivanor.wisepad.sdk.api.response.GatewayCall;
import com.mivanor.wisepad.sdk.data.CashSaleResponseData;
import com.mivanor.wisepad.sdk.data.OfflineTransactionStore;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.errors.ProcessingException;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepad.sdk.security.ErrorMessages;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The offline cash and bank sale: {@code processCashSale}/{@code processBankSale} queue the sale
 * in the offline store (type "cash" or "bank"; pt = the encrypted sale, pn = the reference id) and
 * answer at once; {@code uploadCashSale}/{@code uploadBankSale} send a queued sale to the gateway
 * ("uploadcashsale").
 */
public class CashSaleRequest {

    private final Context context;
    private final MSWisepadControllerResponseListener listener;

    public CashSaleRequest(Context context, MSWisepadControllerResponseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void processBankSale(String referenceNumber, String amountOther, String currencyCode, String source, String mobileNo,
                                String amountTotal, String email, String bankCode, String iban, String businessName,
                                String trxMappingId, String orgAcronym, String country, String state, String city, String poBox,
                                String zipCode, String addressLine1, String addressLine2, String addressLine3,
                                MSWisepadController.NETWORK_SOURCE networkSource) throws Exception {
        // The bank sale starts from the same six keys as a cash sale and then adds the two bank
        // fields.
        JSONObject sale = sale(referenceNumber, amountTotal, currencyCode, mobileNo, email, trxMappingId);
        sale.put("bankcode", bankCode);
        sale.put("iban", iban);
        // The lower-case type is the offline row's type; queue also puts it into the JSON in upper
        // case.
        queue("bank", referenceNumber, amountTotal, sale);
    }

    public void processCashSale(String referenceNumber, String amountOther, String currencyCode, String source, String mobileNo,
                                String amountTotal, String email, String businessName, String trxMappingId, String orgAcronym,
                                String country, String state, String city, String poBox, String zipCode, String addressLine1,
                                String addressLine2, String addressLine3, MSWisepadController.NETWORK_SOURCE networkSource)
            throws Exception {
        queue("cash", referenceNumber, amountTotal, sale(referenceNumber, amountTotal, currencyCode, mobileNo, email, trxMappingId));
    }

    private static JSONObject sale(String ref, String amount, String currency, String mobile, String email, String mapping)
            throws Exception {
        JSONObject sale = new JSONObject();
        sale.put("refid", ref);
        sale.put("amount", amount);
        sale.put("currency", currency);
        sale.put("mobileno", mobile);
        sale.put("email", email);
        // The mapping id travels under the key "invoiceno".
        sale.put("invoiceno", mapping);
        return sale;
    }

    private void queue(String type, String referenceNumber, String amount, JSONObject sale) throws Exception {
        // A null or "" amount throws ProcessingException with code 108 before anything is stored.
        // Only emptiness is checked here, so a value such as "abc" passes.
        if (amount == null || amount.length() == 0) {
            throw new ProcessingException(ErrorMessages.getMessage(context, 20016), 108, ErrorMessages.getMessage(context, 20001));
        }
        // For example "cash" becomes "CASH"; Locale.US keeps the result the same whatever the
        // device language.
        sale.put("trxtype", type.toUpperCase(Locale.US));
        // Formatted in the device's default time zone on a 24-hour clock; the same string is
        // stored and returned to the listener.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        // Stores the reference id and session token from preferences, status "pending", the type,
        // the amount and the date, with the encrypted JSON as pt and referenceNumber as pn. If
        // encrypt throws, the exception reaches the caller and the listener is never called.
        boolean saved = new OfflineTransactionStore(context).saveTransaction(SdkPreferences.getReferenceId(),
                SdkPreferences.getSessionToken(), "pending", "", type, amount, "", date, "", "",
                ErrorMessages.encrypt(sale.toString()), referenceNumber, "", "", "", "", "", "", "", "", "", "", "");
        // The amount and date are returned whether or not the row was saved; only the status and
        // message differ.
        CashSaleResponseData data = new CashSaleResponseData();
        data.setTrxAmount(amount);
        data.setDate(date);
        data.setResponseStatus(saved);
        if (saved) {
            data.setResponseSuccessMessage("The sale is stored offline and will be uploaded.");
        } else {
            data.setResponseFailureReason(ErrorMessages.getMessage(context, 20004));
        }
        deliver(data);
    }

    public void uploadCashSale(String apiKey, String merchantId, String saleData, String referenceId,
                               MSWisepadController.NETWORK_SOURCE networkSource) throws Exception {
        upload(apiKey, merchantId, saleData, referenceId);
    }

    public void uploadBankSale(String apiKey, String merchantId, String saleData, String referenceId,
                               MSWisepadController.NETWORK_SOURCE networkSource) throws Exception {
        upload(apiKey, merchantId, saleData, referenceId);
    }

    /**
     * Cash and bank uploads share this path and the same "uploadcashsale" endpoint.
     */
    private void upload(String apiKey, String merchantId, String saleData, String referenceId) throws Exception {
        JSONObject f = new JSONObject();
        f.put("apikey", apiKey);
        f.put("merchantid", merchantId);
        // saleData goes out as "pt" and referenceId as "pn", the names the offline row uses for
        // the encrypted sale and the reference.
        f.put("pt", saleData);
        f.put("pn", referenceId);
        new GatewayCall(context, new GatewayCall.Result() {
            @Override
            public void onResult(JSONObject a, String errorMessage) {
                CashSaleResponseData data = new CashSaleResponseData();
                // With no answer object the amount, voucher, date and receipt keep their defaults.
                if (a != null) {
                    data.setTrxAmount(a.optString("trxamount"));
                    data.setVoucherNo(a.optString("voucherno"));
                    data.setDate(a.optString("trxdate"));
                    data.setReceiptData(CardTransactionController.receipt(a));
                }
                // Success means an empty errorMessage, so the callback relies on errorMessage
                // never being null.
                data.setResponseStatus(errorMessage.length() == 0);
                if (errorMessage.length() > 0) {
                    data.setResponseFailureReason(errorMessage);
                    // The error number comes from the answer's "errorno", or 0 when it is absent
                    // or there is no answer.
                    data.setErrorNo(a == null ? 0 : a.optInt("errorno", 0));
                } else {
                    data.setResponseSuccessMessage(a.optString("responsemessage"));
                }
                // The busy flag is cleared on the callback's thread before the post, so it is
                // already down when the listener runs.
                SdkConfig.enabled = false;
                SdkConfig.lastUpdated = System.currentTimeMillis();
                deliver(data);
            }
        }).call("uploadcashsale", f);
    }

    private void deliver(final CashSaleResponseData data) {
        // Always posted, even from the main thread, so the listener runs only after the current
        // call has returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onReponseData(data);
            }
        });
    }
}
