/*
 * Most operations follow one pattern. They build a JSON field object, usually starting from
 * session() with refid, sessiontoken and versionno, and send it with a GatewayCall under an action
 * name such as "login" or "cashsale". In the GatewayCall.Result they copy the answer into an
 * MSDataStore subclass, mark it failed when errorMessage is non-empty, and post it to the listener
 * through mainHandler. Card sales, receipts and card type are handed to CardTransactionController,
 * ReceiptController and CardTypeHandler instead. A card sale needs setCurrentTransaction to have
 * stored card data first. A successful login stores the session in SdkConfig and SdkPreferences.
 */
package com.mivanor.wisepad.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mivanor.sdk.network.ConnectionMonitor;
import com.mivanor.sdk.network.MSGatewayConnectionListener;
import com.mivanor.sdk.network.NetworkRequest;
import com.mivanor.wisepad.sdk.api.response.CardTransactionController;
import com.mivanor.wisepad.sdk.api.response.CardTypeHandler;
import com.mivanor.wisepad.sdk.api.response.GatewayCall;
import com.mivanor.wisepad.sdk.api.response.ReceiptController;
import com.mivanor.wisepad.sdk.component.CardSaleReceiptView;
import com.mivanor.wisepad.sdk.component.CashSaleReceiptView;
import com.mivanor.wisepad.sdk.data.BankHistoryDetailsResponseData;
import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.CardTypeResponseData;
import com.mivanor.wisepad.sdk.data.CashSaleResponseData;
import com.mivanor.wisepad.sdk.data.InvoiceTransactionDetailsResponseData;
import com.mivanor.wisepad.sdk.data.LoginResponseData;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.data.PreAuthData;
import com.mivanor.wisepad.sdk.data.PreauthTransactionDetailsResponsedata;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.data.TransactionDetailsResponseData;
import com.mivanor.wisepad.sdk.data.VoidTransactionResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepad.sdk.security.ErrorMessages;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * The SDK's front for a caller: merchant login, card sale and sale with cash (with the card the
 * reader read), cash sale, receipts, card scheme, transaction status, pre-auth completion, sale
 * details and bank history, each answered through a {@link MSWisepadControllerResponseListener}
 * on the main thread with the matching {@link MSDataStore} subclass.
 * One shared instance: {@link #getSharedMSWisepadController}.
 */
public class MSWisepadController {

    /**
     * Passed to SdkPreferences.configureGateway, only on the call that creates the shared
     * instance.
     */
    public enum GATEWAY_ENVIRONMENT { PRODUCTION, LABS }

    /**
     * Passed to SdkPreferences.setNetworkSource.
     */
    public enum NETWORK_SOURCE { SIM, WIFI, EHTERNET }

    /**
     * Created lazily by getSharedMSWisepadController and reused by every later call.
     */
    private static MSWisepadController sharedInstance = null;

    /**
     * Replaced with the application context on every getSharedMSWisepadController call;
     * GatewayCall, the controllers and ErrorMessages all receive it.
     */
    protected Context context;
    public boolean mIsMultipelRequestTrxResposeEnable = false;
    /** The reader's data of the card of the sale in progress (see {@link #setCurrentTransaction}). */
    private Hashtable<String, String> currentCard = null;
    /**
     * Bound to the main looper, so every result posted through it reaches the listener on the UI
     * thread, whatever thread GatewayCall answers on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected MSWisepadController() {
    }

    /**
     * The shared controller. The gateway environment and network source are taken on first use;
     * a non-null connection listener is registered for the gateway connection state.
     */
    public static MSWisepadController getSharedMSWisepadController(Context context, GATEWAY_ENVIRONMENT environment,
                                                                   NETWORK_SOURCE source, MSGatewayConnectionListener connectionListener) {
        // Runs on every call, before the null check, so later calls initialize SdkConfig again
        // with their context.
        SdkConfig.getInstance().initialize(context);
        // Environment and network source apply only when the instance is first created. Later
        // calls with other values keep the first configuration, though setNetworkSource can still
        // be called directly.
        if (sharedInstance == null) {
            sharedInstance = new MSWisepadController();
            setNetworkSource(source);
            SdkPreferences.configureGateway(environment);
        }
        // The application context is kept, not the caller's context, so the shared instance does
        // not hold on to an activity.
        sharedInstance.context = context.getApplicationContext();
        // Each call may add one more listener; ConnectionMonitor ignores a listener that is
        // already registered.
        if (connectionListener != null) {
            ConnectionMonitor.getInstance(context).addConnectionListener(connectionListener);
        }
        return sharedInstance;
    }

    public static void setNetworkSource(NETWORK_SOURCE source) {
        SdkPreferences.setNetworkSource(source);
    }

    /** Read timeout of gateway requests, in seconds. */
    public static void setRequestTimeOut(int seconds) {
        // Zero or negative values are ignored, keeping the current value (60 by default). For
        // example, 30 gives NetworkRequest a 30000 ms read timeout, while its connect timeout
        // stays 30 s.
        if (seconds > 0) {
            NetworkRequest.timeoutSeconds = seconds;
        }
    }

    /** Checks the gateway and reports the connection state to the registered listeners. */
    public void startMSGatewayConnection(Context ctx) {
        // The ping answer is ignored here. Only an exception thrown while building or starting the
        // call is turned into a DISCONNECTED state in the catch below.
        try {
            JSONObject fields = new JSONObject();
            fields.put("versionno", SdkPreferences.getProtocolVersion());
            new GatewayCall(context, new GatewayCall.Result() {
                @Override
                public void onResult(JSONObject answer, String errorMessage) {
                }
            }).call("ping", fields);
        } catch (Exception e) {
            // The exception's message, which may be null, goes unchanged to every listener's
            // disConnect.
            ConnectionMonitor.getInstance(context).setState(ConnectionMonitor.State.DISCONNECTED, e.getMessage());
        }
    }

    /** Stops reporting the gateway state to the listeners registered so far. */
    public void stopMSGatewayConnection() {
        // Clears every listener in the shared monitor, including ones registered through other
        // calls.
        ConnectionMonitor.getInstance(context).removeAllListeners();
    }

    /** Keeps the reader's card data for the next sale; null clears it. */
    public void setCurrentTransaction(Hashtable<String, String> cardData) {
        // The table is copied, so later changes to the caller's table do not alter the card used
        // for the sale. Null clears it, and noCard then rejects the next sale.
        currentCard = cardData == null ? null : new Hashtable<String, String>(cardData);
    }

    public void setSessionState(Hashtable<String, String> cardData) {
        // Same effect as setCurrentTransaction.
        setCurrentTransaction(cardData);
    }

    public void clearTransactionRequestData() {
        // Clears the stored card as well as SdkConfig's session fields.
        setCurrentTransaction(null);
        SdkConfig.clearSessionFields();
    }

    /**
     * The listener is called without a null check, so it must not be null.
     */
    private void post(final MSWisepadControllerResponseListener listener, final MSDataStore data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReponseData(data);
            }
        });
    }

    /**
     * Only the status and reason are set; fields already copied from an answer stay in place.
     */
    private static void fail(MSDataStore data, String message) {
        data.setResponseStatus(false);
        data.setResponseFailureReason(message);
    }

    /**
     * Shared fields of session-bound actions. org.json's put drops a key whose value is null, so a
     * null referenceId or token is simply left out.
     */
    private static JSONObject session(String referenceId, String sessionToken) throws Exception {
        JSONObject f = new JSONObject();
        f.put("refid", referenceId);
        f.put("sessiontoken", sessionToken);
        f.put("versionno", SdkPreferences.getProtocolVersion());
        return f;
    }

    /** Signs the merchant in; a LoginResponseData with the session and the merchant's settings. */
    public void authenticateMerchant(final String userId, String password, final MSWisepadControllerResponseListener listener)
            throws Exception {
        // Login sends the user id, password, protocol version and SdkConfig's device serial as
        // imeino.
        JSONObject f = new JSONObject();
        f.put("userid", userId);
        f.put("password", password);
        f.put("versionno", SdkPreferences.getProtocolVersion());
        f.put("imeino", SdkConfig.getDeviceSerial());
        new GatewayCall(context, new GatewayCall.Result() {
            @Override
            public void onResult(JSONObject a, String errorMessage) {
                LoginResponseData data = new LoginResponseData();
                // Success or failure depends only on errorMessage being non-empty, so errorMessage
                // must never be null. The answer is read only on the success path.
                if (errorMessage.length() > 0) {
                    fail(data, errorMessage);
                } else {
                    data.setResponseStatus(true);
                    data.setResponseSuccessMessage(a.optString("responsemessage"));
                    data.setReferenceId(a.optString("refid"));
                    data.setSessionTokeniser(a.optString("sessiontoken"));
                    data.setFirstName(a.optString("firstname"));
                    data.setMerchantName(a.optString("merchantname"));
                    data.setMerchantAddress(a.optString("merchantaddress"));
                    data.setMID(a.optString("mid"));
                    data.setTID(a.optString("tid"));
                    // A missing currency falls back to "INR"; missing flags read as false and
                    // missing percentages as 0.
                    data.setCurrency(a.optString("currency", "INR"));
                    data.setCustCode(a.optString("custcode"));
                    data.setFirstTimePasswordChanged(a.optBoolean("passwordchanged"));
                    data.setTipsRequired(a.optBoolean("tipsrequired"));
                    data.setReceiptRequired(a.optBoolean("receiptrequired"));
                    data.setPinBypass(a.optBoolean("pinbypass"));
                    data.setCashSaleEnabled(a.optBoolean("cashsale"));
                    data.setPreauthEnabled(a.optBoolean("preauth"));
                    data.setSaleWithCashEnabled(a.optBoolean("salewithcash"));
                    data.setConveniencePercentage((float) a.optDouble("conveniencepercentage", 0));
                    data.setServiceTax((float) a.optDouble("servicetax", 0));
                    // Login also records the user id, which changePassword reads later, and the
                    // terminal id. It saves the session in SdkPreferences together with the
                    // answer's apikey, which the response data does not carry.
                    SdkConfig.username = userId;
                    SdkConfig.terminalId = a.optString("tid");
                    SdkPreferences.setSession(data.getReferenceId(), data.getSessionTokeniser(), a.optString("apikey"),
                            data.getCustCode());
                }
                // Login results go through LoginResponseDelivery rather than post().
                mainHandler.post(new LoginResponseDelivery(MSWisepadController.this, listener, data));
            }
        }).call("login", f);
    }

    /** Changes the merchant's password; a LoginResponseData whose status tells whether it was changed. */
    public void changePassword(String referenceId, String sessionToken, String oldPassword, String newPassword,
                               final MSWisepadControllerResponseListener listener) throws Exception {
        JSONObject f = session(referenceId, sessionToken);
        // The user id comes from SdkConfig.username, which authenticateMerchant sets, so this
        // expects an earlier successful login in the same process.
        f.put("userid", SdkConfig.username);
        f.put("oldpassword", oldPassword);
        f.put("newpassword", newPassword);
        new GatewayCall(context, new GatewayCall.Result() {
            @Override
            public void onResult(JSONObject a, String errorMessage) {
                LoginResponseData data = new LoginResponseData();
                if (errorMessage.length() > 0) {
                    fail(data, errorMessage);
                } else {
                    data.setResponseStatus(true);
                    // A successful change also marks the first-time password change as done.
                    data.setFirstTimePasswordChanged(true);
                    data.setResponseSuccessMessage(a.optString("responsemessage"));
                }
                mainHandler.post(new LoginResponseDelivery(MSWisepadController.this, listener, data));
            }
        }).call("changepassword", f);
    }

    /**
     * An empty table counts the same as null. When it returns true the failure (message 20037) is
     * already posted, so the caller just returns.
     */
    private boolean noCard(MSWisepadControllerResponseListener listener) {
        if (currentCard == null || currentCard.isEmpty()) {
            CardSaleResponseData data = new CardSaleResponseData();
            fail(data, ErrorMessages.getMessage(context, 20037));
            mainHandler.post(new CardSaleCompletionNotifier(this, listener, data));
            return true;
        }
        return false;
    }

    /**
     * Shared by card sale and sale with cash; they differ in transaction type, cash amount and
     * location.
     */
    private void cardSale(CardTransactionController.TransactionType type, String referenceId, String sessionToken,
                          String amount, String tip, String cash, String phone, String receipt, String email, String notes,
                          boolean tipEnabled, String amexCode, double lat, double lng, String[] extra,
                          MSWisepadControllerResponseListener listener) {
        if (noCard(listener)) {
            return;
        }
        try {
            // With tipEnabled false the tip is replaced: a tip of "10.00" is sent as "0.00". The
            // stored card data goes with every sale.
            new CardTransactionController(context, listener).processCardSale(type, referenceId, sessionToken, amount,
                    tipEnabled ? tip : "0.00", cash, phone, receipt, email, notes, amexCode, lat, lng, extra, currentCard);
        } catch (Exception e) {
            // An exception thrown while starting the sale becomes a failed result with message
            // 20004 and error number 104. It is posted through CardSaleFinishNotifier, while
            // noCard uses CardSaleCompletionNotifier.
            CardSaleResponseData data = new CardSaleResponseData();
            fail(data, ErrorMessages.getMessage(context, 20004));
            data.setErrorNo(104);
            mainHandler.post(new CardSaleFinishNotifier(this, listener, data));
        }
    }

    /** Card sale with the card the reader read; a CardSaleResponseData. */
    public void processCardSaleOnline(String referenceId, String sessionToken, String amount, String tipAmount, String mobileNo,
                                      String receiptNo, String email, String notes, boolean isTipEnabled, boolean isReceiptEnabled,
                                      String amexSecurityCode, double latitude, double longitude, String extra,
                                      String extraNote1, String extraNote2, String extraNote3, String extraNote4, String extraNote5,
                                      String extraNote6, String extraNote7, String extraNote8, String extraNote9, String extraNote10,
                                      MSWisepadControllerResponseListener listener) {
        // A plain card sale sends cash "0.00" and packs the ten extra notes into an array in
        // order.
        cardSale(CardTransactionController.TransactionType.CARD_SALE, referenceId, sessionToken, amount, tipAmount, "0.00",
                mobileNo, receiptNo, email, notes, isTipEnabled, amexSecurityCode, latitude, longitude,
                new String[]{extraNote1, extraNote2, extraNote3, extraNote4, extraNote5, extraNote6, extraNote7, extraNote8,
                        extraNote9, extraNote10}, listener);
    }

    /** Sale with cash at the POS (sale amount plus cash paid out); a CardSaleResponseData. */
    public void processSaleWithCashOnline(String referenceId, String sessionToken, String amount, String tipAmount, String mobileNo,
                                          String receiptNo, String email, String notes, boolean isTipEnabled, boolean isReceiptEnabled,
                                          String amexSecurityCode, String cashAmount, String extra,
                                          String extraNote1, String extraNote2, String extraNote3, String extraNote4, String extraNote5,
                                          String extraNote6, String extraNote7, String extraNote8, String extraNote9, String extraNote10,
                                          MSWisepadControllerResponseListener listener) {
        // Sale with cash sends latitude and longitude as 0.0.
        cardSale(CardTransactionController.TransactionType.SALE_WITH_CASH, referenceId, sessionToken, amount, tipAmount, cashAmount,
                mobileNo, receiptNo, email, notes, isTipEnabled, amexSecurityCode, 0.0, 0.0,
                new String[]{extraNote1, extraNote2, extraNote3, extraNote4, extraNote5, extraNote6, extraNote7, extraNote8,
                        extraNote9, extraNote10}, listener);
    }

    /** Cash sale recorded with the gateway; a CashSaleResponseData with the voucher and receipt. */
    public void processCashSaleOnline(String referenceId, String sessionToken, String amount, String receiptNo, String mobileNo,
                                      String email, String notes, String extraNote1, String extraNote2, String extraNote3,
                                      String extraNote4, String extraNote5, String extraNote6, String extraNote7,
                                      String extraNote8, String extraNote9, String extraNote10,
                                      final MSWisepadControllerResponseListener listener) {
        // The try covers building the fields and starting the call; any exception there becomes a
        // failure with message 20004.
        try {
            JSONObject f = session(referenceId, sessionToken);
            f.put("amount", amount);
            f.put("invoiceno", receiptNo);
            f.put("mobileno", mobileNo);
            f.put("email", email);
            f.put("notes", notes);
            String[] extra = {extraNote1, extraNote2, extraNote3, extraNote4, extraNote5, extraNote6, extraNote7, extraNote8,
                    extraNote9, extraNote10};
            // Notes map to keys from index plus one, so extra[0] becomes "extranote1" and extra[9]
            // becomes "extranote10". Null notes are left out by put.
            for (int i = 0; i < extra.length; i++) {
                f.put("extranote" + (i + 1), extra[i]);
            }
            new GatewayCall(context, new GatewayCall.Result() {
                @Override
                public void onResult(JSONObject a, String errorMessage) {
                    CashSaleResponseData data = new CashSaleResponseData();
                    // Answer fields are copied whenever an answer exists, even when errorMessage
                    // then marks the result failed.
                    if (a != null) {
                        data.setTrxAmount(a.optString("trxamount"));
                        data.setVoucherNo(a.optString("voucherno"));
                        data.setInvoiceNo(a.optString("invoiceno"));
                        data.setDate(a.optString("trxdate"));
                        data.setMobileNo(a.optString("mobileno"));
                        data.setReceiptData(CardTransactionController.receipt(a));
                    }
                    // The success path reads responsemessage from a, so a call without an error
                    // must come with an answer.
                    if (errorMessage.length() > 0) {
                        fail(data, errorMessage);
                    } else {
                        data.setResponseStatus(true);
                        data.setResponseSuccessMessage(a.optString("responsemessage"));
                    }
                    post(listener, data);
                }
            }).call("cashsale", f);
        } catch (Exception e) {
            CashSaleResponseData data = new CashSaleResponseData();
            fail(data, ErrorMessages.getMessage(context, 20004));
            post(listener, data);
        }
    }

    /** Uploads the signed card receipt; a CardSaleReceiptResponseData. */
    public void processCardSaleReceipt(String referenceId, String sessionToken, CardSaleResponseData sale,
                                       CardSaleReceiptView receiptView, MSWisepadControllerResponseListener listener) {
        try {
            // The sale's voucher number and amount identify the receipt, and the signature comes
            // from the view. A null sale or view throws and ends in the catch below.
            new ReceiptController(context, listener).submitCardReceipt(referenceId, sessionToken, sale.getVoucherNo(),
                    sale.getTrxAmount(), receiptView.getSignature());
        } catch (Exception e) {
            com.mivanor.wisepad.sdk.data.CardSaleReceiptResponseData data = new com.mivanor.wisepad.sdk.data.CardSaleReceiptResponseData();
            fail(data, ErrorMessages.getMessage(context, 20004));
            // A card receipt failure is posted through CardSaleReceiptNotifier, while a cash
            // receipt failure uses post().
            mainHandler.post(new CardSaleReceiptNotifier(this, listener, data));
        }
    }

    /** Uploads the signed cash receipt; a CashSaleReceiptResponseData. */
    public void processCashSaleReceipt(String referenceId, String sessionToken, CashSaleResponseData sale,
                                       CashSaleReceiptView receiptView, MSWisepadControllerResponseListener listener) {
        try {
            new ReceiptController(context, listener).submitCashReceipt(referenceId, sessionToken, sale.getVoucherNo(),
                    sale.getTrxAmount(), receiptView.getSignature());
        } catch (Exception e) {
            com.mivanor.wisepad.sdk.data.CashSaleReceiptResponseData data = new com.mivanor.wisepad.sdk.data.CashSaleReceiptResponseData();
            fail(data, ErrorMessages.getMessage(context, 20004));
            post(listener, data);
        }
    }

    /** Card type (credit "C" / debit "D") and scheme of the card's first digits; a CardTypeResponseData. */
    public void getCardScheme(String referenceId, String sessionToken, String firstDigits, MSWisepadControllerResponseListener listener) {
        try {
            // Unlike the other methods, a failure to start this call reports message 20029.
            new CardTypeHandler(context, listener).requestCardType(referenceId, sessionToken, firstDigits);
        } catch (Exception e) {
            CardTypeResponseData data = new CardTypeResponseData();
            fail(data, ErrorMessages.getMessage(context, 20029));
            post(listener, data);
        }
    }

    /** Status of the transaction of an order (invoice) id; an InvoiceTransactionDetailsResponseData. */
    public void verifyTransactionStatus(String merchantId, String userId, String password, String orderId,
                                        final MSWisepadControllerResponseListener listener) throws Exception {
        // Takes merchant credentials directly instead of a session. There is no catch here, so an
        // exception while building or starting the call goes to the caller.
        JSONObject f = new JSONObject();
        f.put("merchantid", merchantId);
        f.put("userid", userId);
        f.put("password", password);
        f.put("orderid", orderId);
        new GatewayCall(context, new GatewayCall.Result() {
            @Override
            public void onResult(JSONObject a, String errorMessage) {
                InvoiceTransactionDetailsResponseData data = new InvoiceTransactionDetailsResponseData();
                // As in cash sale, fields are filled from any answer before the error check sets
                // the status.
                if (a != null) {
                    data.setReferenceNo(a.optString("referenceno"));
                    data.setAmount(a.optString("trxamount"));
                    data.setAuthCode(a.optString("authcode"));
                    data.setRRNO(a.optString("rrno"));
                    data.setVoucherNo(a.optString("voucherno"));
                    data.setInvoiceNO(a.optString("invoiceno"));
                    data.setTxnDate(a.optString("trxdate"));
                    data.setResponseMsg(a.optString("responsemessage"));
                }
                if (errorMessage.length() > 0) {
                    fail(data, errorMessage);
                } else {
                    data.setResponseStatus(true);
                    data.setResponseSuccessMessage(a.optString("responsemessage"));
                }
                post(listener, data);
            }
        }).call("trxstatus", f);
    }

    /** Pre-auth sales of a date matching the amount and last four digits; a PreauthTransactionDetailsResponsedata. */
    public void getPreauthSaleTrxDetails(String referenceId, String sessionToken, String date, String amount, String last4Digits,
                                         final MSWisepadControllerResponseListener listener) {
        try {
            JSONObject f = session(referenceId, sessionToken);
            f.put("trxdate", date);
            f.put("amount", amount);
            f.put("lastfourdigits", last4Digits);
            new GatewayCall(context, new GatewayCall.Result() {
                @Override
                public void onResult(JSONObject a, String errorMessage) {
                    PreauthTransactionDetailsResponsedata data = new PreauthTransactionDetailsResponsedata();
                    ArrayList<PreAuthData> list = new ArrayList<PreAuthData>();
                    // A null answer or a missing "data" array gives an empty list.
                    JSONArray rows = a == null ? null : a.optJSONArray("data");
                    for (int i = 0; rows != null && i < rows.length(); i++) {
                        JSONObject r = rows.optJSONObject(i);
                        PreAuthData p = new PreAuthData();
                        p.trxAmount = r.optString("trxamount");
                        p.trxDate = r.optString("trxdate");
                        p.stanNo = r.optString("stanid");
                        p.voucherNo = r.optString("voucherno");
                        p.cardLastFourDigits = r.optString("lastfourdigits");
                        p.prismInvoiceNo = r.optString("prisminvoiceno");
                        p.authNo = r.optString("authcode");
                        p.rrNo = r.optString("rrno");
                        list.add(p);
                    }
                    // The list is attached even when the result is then marked failed.
                    data.setPreauthTxtResultData(list);
                    // The gateway error takes precedence. Without one, an empty list still fails
                    // with message 20035; for example, an answer with "data": [] and no error
                    // fails this way.
                    if (errorMessage.length() > 0) {
                        fail(data, errorMessage);
                    } else if (list.isEmpty()) {
                        fail(data, ErrorMessages.getMessage(context, 20035));
                    } else {
                        data.setResponseStatus(true);
                    }
                    // Both the answer path and the catch below deliver through
                    // PreauthDetailsNotifier.
                    mainHandler.post(new PreauthDetailsNotifier(MSWisepadController.this, listener, data));
                }
            }).call("preauthdetails", f);
        } catch (Exception e) {
            PreauthTransactionDetailsResponsedata data = new PreauthTransactionDetailsResponsedata();
            fail(data, ErrorMessages.getMessage(context, 20004));
            mainHandler.post(new PreauthDetailsNotifier(this, listener, data));
        }
    }

    /** Completes a pre-auth sale for the given amount; a VoidTransactionResponseData with the receipt. */
    public void processPreauthVoidTransaction(String referenceId, String sessionToken, String date, String amount,
                                              String last4Digits, String stanNo, String voucherNo, String prismInvoiceNo,
                                              final MSWisepadControllerResponseListener listener) {
        try {
            // Sends the same keys that the preauthdetails rows carry (trxdate, lastfourdigits,
            // stanid, voucherno, prisminvoiceno) along with the completion amount.
            JSONObject f = session(referenceId, sessionToken);
            f.put("trxdate", date);
            f.put("amount", amount);
            f.put("lastfourdigits", last4Digits);
            f.put("stanid", stanNo);
            f.put("voucherno", voucherNo);
            f.put("prisminvoiceno", prismInvoiceNo);
            new GatewayCall(context, new GatewayCall.Result() {
                @Override
                public void onResult(JSONObject a, String errorMessage) {
                    VoidTransactionResponseData data = new VoidTransactionResponseData();
                    if (errorMessage.length() > 0) {
                        fail(data, errorMessage);
                    } else {
                        data.setResponseStatus(true);
                        data.setResponseSuccessMessage(a.optString("responsemessage"));
                        data.setTrxDate(a.optString("trxdate"));
                        data.setVoucherNo(a.optString("voucherno"));
                        data.setRRNo(a.optString("rrno"));
                        data.setAuthCode(a.optString("authcode"));
                        // The receipt is built from the whole answer by
                        // CardTransactionController.receipt.
                        data.setReceiptData(CardTransactionController.receipt(a));
                    }
                    mainHandler.post(new VoidTransactionNotifier(MSWisepadController.this, listener, data));
                }
            }).call("preauthcompletion", f);
        } catch (Exception e) {
            VoidTransactionResponseData data = new VoidTransactionResponseData();
            fail(data, ErrorMessages.getMessage(context, 20004));
            mainHandler.post(new VoidTransactionNotifier(this, listener, data));
        }
    }

    /** The card sale of a date matching the amount and last four digits; a TransactionDetailsResponseData. */
    public void getCardSaleTrxDetails(String referenceId, String sessionToken, String date, String amount, String last4Digits,
                                      final MSWisepadControllerResponseListener listener) {
        try {
            JSONObject f = session(referenceId, sessionToken);
            f.put("trxdate", date);
            f.put("amount", amount);
            f.put("lastfourdigits", last4Digits);
            new GatewayCall(context, new GatewayCall.Result() {
                @Override
                public void onResult(JSONObject a, String errorMessage) {
                    TransactionDetailsResponseData data = new TransactionDetailsResponseData();
                    // A single record comes back from the answer's top level; unlike pre-auth
                    // details, no answer is treated as empty.
                    if (errorMessage.length() > 0) {
                        fail(data, errorMessage);
                    } else {
                        data.setResponseStatus(true);
                        data.setTrxDate(a.optString("trxdate"));
                        data.setStanNo(a.optString("stanid"));
                        data.setVoucherNo(a.optString("voucherno"));
                        data.setCardLastFourDigits(a.optString("lastfourdigits"));
                        data.setTrxAmount(a.optString("trxamount"));
                        data.setAuthNo(a.optString("authcode"));
                        data.setRRNo(a.optString("rrno"));
                    }
                    mainHandler.post(new TransactionDetailsNotifier(MSWisepadController.this, listener, data));
                }
            }).call("cardsaledetails", f);
        } catch (Exception e) {
            TransactionDetailsResponseData data = new TransactionDetailsResponseData();
            fail(data, ErrorMessages.getMessage(context, 20004));
            mainHandler.post(new TransactionDetailsNotifier(this, listener, data));
        }
    }

    /**
     * The merchant's sales as the gateway recorded them; a BankHistoryDetailsResponseData whose
     * result is {@code <ResultElement><data><TrxDate/><TrxAmount/><TrxType/><MerchantInvoice/>
     * <VoucherNo/><ChequeNo/></data>...</ResultElement>}.
     */
    public void getBankHistory(String referenceId, String sessionToken, final MSWisepadControllerResponseListener listener) {
        try {
            // session() runs as the argument of call, so any exception it throws is caught below
            // too.
            new GatewayCall(context, new GatewayCall.Result() {
                @Override
                public void onResult(JSONObject a, String errorMessage) {
                    BankHistoryDetailsResponseData data = new BankHistoryDetailsResponseData();
                    if (errorMessage.length() > 0) {
                        fail(data, errorMessage);
                    } else {
                        // The XML is built first and discarded if there were no rows.
                        JSONArray rows = a.optJSONArray("data");
                        StringBuilder xml = new StringBuilder("<ResultElement>");
                        for (int i = 0; rows != null && i < rows.length(); i++) {
                            JSONObject r = rows.optJSONObject(i);
                            xml.append("<data>");
                            tag(xml, "TrxDate", r.optString("trxdate"));
                            tag(xml, "TrxAmount", r.optString("trxamount"));
                            tag(xml, "TrxType", r.optString("trxtype"));
                            tag(xml, "MerchantInvoice", r.optString("invoiceno"));
                            tag(xml, "VoucherNo", r.optString("voucherno"));
                            tag(xml, "ChequeNo", r.optString("chequeno"));
                            xml.append("</data>");
                        }
                        xml.append("</ResultElement>");
                        // A missing or empty "data" array fails with message 20035. Two rows give
                        // "<ResultElement><data>…</data><data>…</data></ResultElement>", with six
                        // tags in each data element.
                        if (rows == null || rows.length() == 0) {
                            fail(data, ErrorMessages.getMessage(context, 20035));
                        } else {
                            data.setResponseStatus(true);
                            data.setBankHistoryResultData(xml.toString());
                        }
                    }
                    post(listener, data);
                }
            }).call("bankhistory", session(referenceId, sessionToken));
        } catch (Exception e) {
            BankHistoryDetailsResponseData data = new BankHistoryDetailsResponseData();
            fail(data, ErrorMessages.getMessage(context, 20004));
            post(listener, data);
        }
    }

    /**
     * htmlEncode escapes markup characters in the value, so "A&B" is written as "A&amp;B" and
     * cannot break the element. Tag names are literals from getBankHistory.
     */
    private static void tag(StringBuilder xml, String name, String value) {
        xml.append('<').append(name).append('>').append(android.text.TextUtils.htmlEncode(value))
                .append("</").append(name).append('>');
    }
}
