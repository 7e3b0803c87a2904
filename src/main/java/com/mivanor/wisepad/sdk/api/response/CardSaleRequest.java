/*
 * Queues card sales for later upload and sends queued ones to the host. processIccCardSale and
 * processCardSale both go through queue, which checks the total amount, builds one JSON object for
 * the sale and one for the card, stores both in the offline store and posts the outcome to the
 * main thread. uploadOfflineCardSale takes the stored strings back, reads the card scheme out of
 * the stored card object and hands the request to GatewayCall. GatewayCall's callback turns the
 * host reply into a CardSaleResponseData. The responseData field is replaced on each outcome, so
 * it holds the latest one.
 */
package com.mivanor.wisepad.sdk.api.response;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.OfflineTransactionStore;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.errors.DetailedException;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepad.sdk.security.ErrorMessages;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The offline card sale: {@code processIccCardSale}/{@code processCardSale} queue the sale in the
 * offline store (type "card", card type "chip" or "swipe"; pt = the encrypted sale, pn = the
 * reference id, tv = the card data) and answer at once; {@code uploadOfflineCardSale} later sends a
 * queued sale to the gateway ("uploadcardsale") and answers with the host's result.
 */
public class CardSaleRequest {

    MSWisepadControllerResponseListener listener;
    /**
     * Latest response; queue and each gateway callback build a new one rather than reuse it.
     */
    CardSaleResponseData responseData = new CardSaleResponseData();
    private final Context context;
    private final boolean offline;

    public CardSaleRequest(Context context, MSWisepadControllerResponseListener listener, boolean offline) {
        this.context = context;
        this.listener = listener;
        this.offline = offline;
    }

    void hideProgress() {
    }

    void dismissProgress() {
    }

    /**
     * Chip sale: only the reference, currency, PIN data, amounts, contact fields, invoice, mapping
     * id and org acronym are kept, and the track 2 value is empty; the other parameters are not
     * read.
     */
    public void processIccCardSale(String requestSource, String referenceNumber, String currencyCode, String cardPinData,
                                   String amountOther, String amountTotal, String mobileNo, String email, Boolean asDebit,
                                   Boolean asCredit, double latitude, double longitude, boolean isMobile, boolean isBusiness,
                                   String businessName, boolean earlyWarning, String nameOnCard, String billingAddress,
                                   String cardHash, String trxMappingId, String orgAcronym, String invoiceNo, String country,
                                   String state, String city, String poBox, String zipCode, String addressLine1,
                                   String addressLine2, MSWisepadController.NETWORK_SOURCE source) throws Exception {
        queue("chip", referenceNumber, currencyCode, cardPinData, "", amountOther, amountTotal, mobileNo, email, invoiceNo,
                trxMappingId, orgAcronym);
    }

    /**
     * Swipe sale: the same as the chip path but passes track2Data, from which queue derives the
     * stored first-six and last-four digits.
     */
    public void processCardSale(String requestSource, String referenceNumber, String currencyCode, String cardPinData,
                                String amountOther, String amountTotal, String mobileNo, String email, Boolean asDebit,
                                Boolean asCredit, String track2Data, double latitude, double longitude, boolean isMobile,
                                boolean isBusiness, String businessName, boolean earlyWarning, String nameOnCard,
                                String billingAddress, String cardHash, String trxMappingId, String orgAcronym, String invoiceNo,
                                String country, String state, String city, String poBox, String zipCode, String addressLine1,
                                String addressLine2, MSWisepadController.NETWORK_SOURCE source) throws Exception {
        queue("swipe", referenceNumber, currencyCode, cardPinData, track2Data, amountOther, amountTotal, mobileNo, email,
                invoiceNo, trxMappingId, orgAcronym);
    }

    private void queue(String cardType, String referenceNumber, String currencyCode, String pinData, String track2,
                       String amountOther, String amountTotal, String mobileNo, String email, String invoiceNo,
                       String trxMappingId, String orgAcronym) throws Exception {
        // A missing or empty total throws a DetailedException before anything is built or stored;
        // an empty amountOther is accepted as it is.
        if (amountTotal == null || amountTotal.length() == 0) {
            throw new DetailedException(ErrorMessages.getMessage(context, 20016), 108, ErrorMessages.getMessage(context, 20001));
        }
        JSONObject sale = new JSONObject();
        sale.put("refid", referenceNumber);
        sale.put("currency", currencyCode);
        sale.put("amount", amountTotal);
        sale.put("amountother", amountOther);
        sale.put("mobileno", mobileNo);
        sale.put("email", email);
        sale.put("invoiceno", invoiceNo);
        sale.put("trxmappingid", trxMappingId);
        sale.put("orgacronym", orgAcronym);
        JSONObject card = new JSONObject();
        card.put("pindata", pinData);
        card.put("track2", track2);
        // uploadOfflineCardSale later decrypts this scheme and sends it as cardscheme: "chip"
        // gives ICC, any other card type MAG.
        card.put("cardScheme", "chip".equals(cardType) ? "ICC" : "MAG");
        // Formatted with the US locale so the digits stay ASCII whatever the device language; the
        // same string goes to the store and into the response.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        // The PAN is the text before the first '=' or 'D' of track 2, e.g. "1234567890123456=..."
        // gives "1234567890123456", stored below as "123456" and "3456". A chip sale passes "",
        // which splits to one empty part, so both stored digit fields are "".
        String pan = track2 == null ? "" : track2.split("[=D]")[0];
        // Both JSON objects pass through ErrorMessages.encrypt before storing; a false result from
        // the store is reported to the listener, not thrown.
        boolean saved = new OfflineTransactionStore(context).saveTransaction(SdkPreferences.getReferenceId(),
                SdkPreferences.getSessionToken(), "pending", "", "card", amountTotal, cardType, date,
                pan.length() >= 6 ? pan.substring(0, 6) : "", pan.length() >= 4 ? pan.substring(pan.length() - 4) : "",
                ErrorMessages.encrypt(sale.toString()), referenceNumber, ErrorMessages.encrypt(card.toString()),
                "", "", "", "", "", "", "", "", "", "");
        responseData = new CardSaleResponseData();
        responseData.setTrxAmount(amountTotal);
        responseData.setDate(date);
        responseData.setResponseStatus(saved);
        if (saved) {
            responseData.setResponseSuccessMessage("The sale is stored offline and will be uploaded.");
        } else {
            responseData.setResponseFailureReason(ErrorMessages.getMessage(context, 20004));
        }
        // Because of the post, the listener hears the result on the main thread and only after
        // queue has returned, whichever thread called.
        new Handler(Looper.getMainLooper()).post(new CardSaleNotifyTask(this, responseData));
    }

    /** Sends one queued sale (its stored pt/pn/tv) to the gateway. */
    public void uploadOfflineCardSale(String apiKey, String merchantId, String saleData, String referenceId, String cardData,
                                      MSWisepadController.NETWORK_SOURCE source) throws Exception {
        ErrorMessages.setNetworkSource(context, source);
        JSONObject f = new JSONObject();
        f.put("apikey", apiKey);
        f.put("merchantid", merchantId);
        f.put("pt", saleData);
        f.put("pn", referenceId);
        f.put("tv", cardData);
        // cardData must be the string queue stored: it is decrypted and parsed here, and text that
        // does not parse throws JSONException before any network call; a missing cardScheme key
        // sends "".
        f.put("cardscheme", new JSONObject(ErrorMessages.decrypt(cardData)).optString("cardScheme"));
        new GatewayCall(context, new GatewayCall.Result() {
            @Override
            public void onResult(JSONObject a, String errorMessage) {
                responseData = new CardSaleResponseData();
                // Host fields are copied whenever a reply object exists, even on failure, so a
                // declined sale can still carry the host's data.
                if (a != null) {
                    CardTransactionController.fill(responseData, a);
                }
                // A non-empty errorMessage marks failure; errorNo comes from the reply's
                // "errorno", or 0 when there is no reply or no such field.
                if (errorMessage.length() > 0) {
                    responseData.setResponseStatus(false);
                    responseData.setResponseFailureReason(errorMessage);
                    responseData.setErrorNo(a == null ? 0 : a.optInt("errorno", 0));
                } else {
                    responseData.setResponseStatus(true);
                    responseData.setResponseSuccessMessage(a.optString("responsemessage"));
                }
                new Handler(Looper.getMainLooper()).post(new CardSaleHandoffTask(CardSaleRequest.this, false, responseData));
            }
        }).call("uploadcardsale", f);
    }
}
