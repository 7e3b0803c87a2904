/*
 * Sends an online sale to the gateway and turns its answer into a CardSaleResponseData.
 * processCardSale records the type and reference id, packs the sale fields and the reader's card
 * data into one JSON object and starts the "cardsale" call through GatewayCall. When the call
 * completes, finish builds a fresh response, filling it through fill and receipt when an answer
 * came. It then broadcasts the host's issuer script to the reader within this app's package and
 * posts a CardSaleResponseTask to the main thread. The responseData field keeps the latest result,
 * and AutoReversalListener later edits that same object.
 */
package com.mivanor.wisepad.sdk.api.response;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.data.ReceiptData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.device.MSWisepadDeviceController;
import com.mivanor.wisepad.sdk.device.MSWisepadDeviceControllerResponseListener;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepad.sdk.security.ErrorMessages;

import org.json.JSONObject;

import java.util.Hashtable;

/**
 * Runs an online card sale (or sale with cash): sends the card read by the reader with the sale
 * details to the gateway ("cardsale"), hands the host's answer to the reader (issuer script by
 * broadcast) and gives the listener a {@link CardSaleResponseData} with the receipt.
 */
public class CardTransactionController {

    /**
     * Only SALE_WITH_CASH changes the "trxtype" that is sent; CARD_SALE and AUTO_REVERSAL_TRX both
     * go out as "SALE".
     */
    public enum TransactionType { CARD_SALE, SALE_WITH_CASH, AUTO_REVERSAL_TRX }

    MSWisepadControllerResponseListener listener;
    /**
     * Passed unchanged to every CardSaleResponseTask that finish posts; nothing shown here sets it
     * to anything but true.
     */
    boolean clearSession = true;
    /**
     * Replaced on each finish, so it holds the latest sale result; AutoReversalListener changes
     * this same object before handing it to the listener.
     */
    CardSaleResponseData responseData = new CardSaleResponseData();
    Context context;
    String referenceId = "";
    TransactionType transactionType = TransactionType.CARD_SALE;
    private boolean inProgress = false;

    public CardTransactionController(Context context, MSWisepadControllerResponseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    void resetSession(Object session) {
        SdkPreferences.setAuxTokenOneValue("");
    }

    void hideProgress() {
        inProgress = false;
    }

    void dismissProgress() {
        inProgress = false;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    /**
     * Sends the sale. {@code card} is the reader's card data (pan, expiryDate, cardholderName,
     * ksn, cardScheme, and epb/epbKsn when a PIN was entered).
     */
    public void processCardSale(TransactionType type, String referenceId, String sessionToken, String amount, String tipAmount,
                                String cashAmount, String mobileNo, String receiptNo, String email, String notes,
                                String amexSecurityCode, double latitude, double longitude, String[] extraNotes,
                                Hashtable<String, String> card) throws Exception {
        this.transactionType = type;
        this.referenceId = referenceId;
        inProgress = true;
        JSONObject fields = new JSONObject();
        fields.put("trxtype", type == TransactionType.SALE_WITH_CASH ? "SALEWITHCASH" : "SALE");
        fields.put("refid", referenceId);
        fields.put("sessiontoken", sessionToken);
        fields.put("amount", amount);
        fields.put("tipamount", tipAmount);
        fields.put("cashamount", cashAmount);
        fields.put("mobileno", mobileNo);
        fields.put("invoiceno", receiptNo);
        fields.put("email", email);
        fields.put("notes", notes);
        fields.put("amexcode", amexSecurityCode);
        fields.put("latitude", latitude);
        fields.put("longitude", longitude);
        // Extra notes become numbered keys starting at 1, so {"a","b"} sends extranote1="a" and
        // extranote2="b"; an empty array adds none.
        for (int i = 0; i < extraNotes.length; i++) {
            fields.put("extranote" + (i + 1), extraNotes[i]);
        }
        // Every entry of the card table is copied into a nested "card" object, so the gateway gets
        // whichever reader keys are present, epb and epbKsn included only after a PIN.
        JSONObject cardJson = new JSONObject();
        for (String key : card.keySet()) {
            cardJson.put(key, card.get(key));
        }
        fields.put("card", cardJson);
        SdkConfig.setAmount(amount);
        // The answer arrives later through the Result callback; processCardSale returns as soon as
        // the request has started.
        new GatewayCall(context, new GatewayCall.Result() {
            @Override
            public void onResult(JSONObject answer, String errorMessage) {
                finish(answer, errorMessage);
            }
        }).call("cardsale", fields);
    }

    private void finish(JSONObject answer, String errorMessage) {
        responseData = new CardSaleResponseData();
        if (answer != null) {
            fill(responseData, answer);
        }
        // Read after fill, which stores ICC_CARD when no scheme result was set; when no answer
        // came, fill is skipped and the stored value, possibly null, is used as it is.
        responseData.setCardSchemeResults(SdkConfig.getCardSchemeResult());
        // GatewayCall passes an empty error only together with an answer whose status is "true",
        // so answer is not null on this branch; the message defaults to "APPROVED".
        if (errorMessage.length() == 0) {
            responseData.setResponseStatus(true);
            responseData.setResponseSuccessMessage(answer.optString("responsemessage", "APPROVED"));
        } else {
            // A rejected answer still leaves the fields that fill copied, while the failure reason
            // carries the host's or the network's text.
            responseData.setResponseStatus(false);
            responseData.setResponseFailureReason(errorMessage);
            responseData.setErrorCode(ErrorMessages.getMessage(context, 20001));
        }
        // The reader finishes the card transaction with the host's answer (no script = host not reached).
        Intent result = new Intent(MSWisepadDeviceController.ACTION_ONLINE_PROCESS_RESULT);
        // Setting the package limits delivery of the issuer script to receivers in this app.
        result.setPackage(context.getPackageName());
        // A missing answer sends a null script, while an answer without "issuerscript" sends "",
        // since optString returns "" for an absent key.
        result.putExtra("issuerScript", answer == null ? null : answer.optString("issuerscript"));
        context.sendBroadcast(result);
        // Posting to the main looper makes the result task run on the main thread, whatever thread
        // called finish.
        new Handler(Looper.getMainLooper()).post(new CardSaleResponseTask(this, clearSession, responseData));
    }

    /** Copies the host's sale fields into the response and its receipt. */
    static void fill(CardSaleResponseData data, JSONObject a) {
        // optString yields "" for any absent key, so missing host fields become empty strings
        // rather than nulls.
        data.setTrxAmount(a.optString("trxamount"));
        data.setVoucherNo(a.optString("voucherno"));
        data.setRRNO(a.optString("rrno"));
        data.setTID(a.optString("tid"));
        data.setMID(a.optString("mid"));
        data.setBatchNo(a.optString("batchno"));
        data.setStandId(a.optString("stanid"));
        data.setAuthCode(a.optString("authcode"));
        data.setDate(a.optString("trxdate"));
        data.setCardType(a.optString("cardtype"));
        data.setSwitchCardType(a.optString("switchcardtype"));
        data.setExpiryDate(a.optString("expirydate"));
        data.setEmvCardExpdate(a.optString("expirydate"));
        data.setFirst4Digits(a.optString("firstdigits"));
        data.setLastFourDigits(a.optString("lastfourdigits"));
        data.setCardHolderName(a.optString("cardholdername"));
        data.setMaskedCardNo(a.optString("maskedcardno"));
        data.setCertif(a.optString("certif"));
        data.setFO39Tag(a.optString("f039"));
        data.setTVR(a.optString("tvr"));
        data.setTSI(a.optString("tsi"));
        data.setApplicationName(a.optString("appname"));
        data.setAID(a.optString("aid"));
        data.setSignatureRequired(a.optBoolean("signaturerequired", true));
        // receipt supplies the shared merchant and transaction fields; the card fields are then
        // copied from the values just set on data.
        ReceiptData r = receipt(a);
        r.cardType = data.getCardType();
        r.cardNo = data.getMaskedCardNo();
        // The receipt never shows the real expiry date, only the fixed mask XX/XX.
        r.expDate = "XX/XX";
        r.cardHolderName = data.getCardHolderName();
        r.appName = data.getApplicationName();
        r.aid = data.getAID();
        r.tvr = data.getTVR();
        r.tsi = data.getTSI();
        r.certif = data.getCertif();
        r.isPinVarifed = a.optString("pinverified", "false");
        r.noOfEmi = a.optString("noofemi");
        data.setReceiptData(r);
        data.setStrReceiptData(a.optString("receipttext"));
        // Keeps an existing card scheme result and stores ICC_CARD only when none was set.
        SdkConfig.setCardSchemeResult(SdkConfig.getCardSchemeResult() == null
                ? MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS.ICC_CARD : SdkConfig.getCardSchemeResult());
    }

    /** The receipt fields common to every sale answer. */
    public static ReceiptData receipt(JSONObject a) {
        ReceiptData r = new ReceiptData();
        r.merchantName = a.optString("merchantname");
        r.merchantAdd = a.optString("merchantaddress");
        r.dateTime = a.optString("trxdate");
        r.mId = a.optString("mid");
        r.tId = a.optString("tid");
        r.batchNo = a.optString("batchno");
        r.voucherNo = a.optString("voucherno");
        r.refNo = a.optString("rrno");
        r.authCode = a.optString("authcode");
        r.stan = a.optString("stanid");
        r.invoiceNo = a.optString("invoiceno");
        r.amount = a.optString("trxamount");
        r.tipAmount = a.optString("tipamount");
        r.cashAmount = a.optString("cashamount");
        // Total falls back to the transaction amount: trxamount "100.00" with no totalamount gives
        // a total of "100.00".
        r.totalAmount = a.optString("totalamount", a.optString("trxamount"));
        r.currency = a.optString("currency", "INR");
        r.statusMessage = a.optString("responsemessage");
        r.trxType = a.optString("trxtype");
        return r;
    }

    /** Receives the result of an automatic reversal and tells the sale's listener the sale failed. */
    class AutoReversalListener implements MSWisepadControllerResponseListener {
        @Override
        public void onReponseData(MSDataStore data) {
            // Marks the latest sale result as failed: a successful reversal gives the fixed text
            // "The transaction was reversed.", and a failed one passes on the reversal's own
            // failure reason.
            responseData.setResponseStatus(false);
            responseData.setResponseFailureReason(data.getResponseStatus()
                    ? "The transaction was reversed." : data.getResponseFailureReason());
            listener.onReponseData(responseData);
        }
    }
}
