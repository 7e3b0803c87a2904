/*
 * Keeps one shared controller that turns card, cash and bank sales, and uploads of previously
 * captured sale data, into CardSaleRequest or CashSaleRequest calls carrying the network source
 * chosen when the instance was created. getSharedMSWisepadController creates the instance and sets
 * the context that every request is built with, so it has to be called before any sale or upload.
 * The public process methods fill in fixed defaults and call private send helpers, while the
 * upload methods build their requests directly. All paths share the static SdkConfig.enabled flag
 * and SdkConfig.lastUpdated timestamp as a gate against overlapping requests, and each caught
 * failure becomes a response object posted with the listener to a main-looper Handler.
 */
package com.mivanor.wisepad.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mivanor.sdk.network.ConnectionMonitor;
import com.mivanor.sdk.network.MSGatewayConnectionListener;
import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.CashSaleResponseData;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.device.MSWisepadDeviceControllerResponseListener;
import com.mivanor.wisepad.sdk.errors.DetailedException;
import com.mivanor.wisepad.sdk.errors.ProcessingException;
import com.mivanor.wisepad.sdk.errors.ServiceException;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepad.sdk.api.response.CardSaleRequest;
import com.mivanor.wisepad.sdk.transaction.CashSaleRequest;
import com.mivanor.wisepad.sdk.util.ErrorMessages;

import java.io.PrintWriter;
import java.io.StringWriter;

public class MSWisepadOfflineController extends MSWisepadController {
    /**
     * Created lazily by getSharedMSWisepadController and never replaced afterwards; later calls
     * only swap its context.
     */
    private static MSWisepadOfflineController sharedInstance = null;
    /**
     * Shared by every instance and passed to each request; it is set from the source argument
     * of getSharedMSWisepadController when the singleton is first created.
     */
    protected static MSWisepadController.NETWORK_SOURCE mNetworkSource = MSWisepadController.NETWORK_SOURCE.SIM;

    /**
     * Builds a CardSaleRequest with true as its third argument and routes on the card scheme
     * result held in SdkConfig: an ICC result goes to processIccCardSale, and anything else goes
     * to processCardSale with track2Data. This path does not consult the two-second gate before
     * sending, but each failure branch clears SdkConfig.enabled and stamps SdkConfig.lastUpdated.
     * So a failed card sale at t = 10000 ms causes a cash sale at 11500 ms (1500 < 2000) to be
     * skipped, while one at 12000 ms goes through.
     */
    private void sendCardSale(String requestSource, String referenceNumber, String cardPinData, String cardSaleAmountOther, String cardTransactionAmountTotal, String cardSalesTransactionCurrencyCode, String customerMobileNumber, String customEmailAddress, boolean processCardAsDebit, boolean processCardAsCredit, String track2Data, double lattitude, double longditude, boolean is_mobile_transaction, boolean is_business_transaction, String businessName, boolean issueEarlyWarning, String customerNameOnCard, String billingAddress, String cardTrash, String trxMappingID, String orgAcronym, String invoiceNo, String country, String state, String city, String poBox, String zipCode, String addressLine1, String addressLine2, MSWisepadControllerResponseListener listener) {
        try {
            // The instance lock lets only one request be built and sent at a time through the
            // shared instance, and it is released before any failure response is posted.
            synchronized (this) {
                // A fresh request object is built for each call from the current context and this
                // call's listener.
                CardSaleRequest saleReq = new CardSaleRequest(this.context, listener, true);
                // Chip cards are processed without track 2 data
                if (SdkConfig.getCardSchemeResult() == MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS.ICC_CARD) {
                    // The connected flag is raised only on the chip-card branch, before
                    // processIccCardSale runs; the other branch leaves it as it is.
                    SdkConfig.setConnected(true);
                    saleReq.processIccCardSale(requestSource, referenceNumber, cardSalesTransactionCurrencyCode, cardPinData, cardSaleAmountOther, cardTransactionAmountTotal, customerMobileNumber, customEmailAddress, Boolean.valueOf(processCardAsDebit), Boolean.valueOf(processCardAsCredit), lattitude, longditude, is_mobile_transaction, is_business_transaction, businessName, issueEarlyWarning, customerNameOnCard, billingAddress, cardTrash, trxMappingID, orgAcronym, invoiceNo, country, state, city, poBox, zipCode, addressLine1, addressLine2, mNetworkSource);
                } else {
                    saleReq.processCardSale(requestSource, referenceNumber, cardSalesTransactionCurrencyCode, cardPinData, cardSaleAmountOther, cardTransactionAmountTotal, customerMobileNumber, customEmailAddress, Boolean.valueOf(processCardAsDebit), Boolean.valueOf(processCardAsCredit), track2Data, lattitude, longditude, is_mobile_transaction, is_business_transaction, businessName, issueEarlyWarning, customerNameOnCard, billingAddress, cardTrash, trxMappingID, orgAcronym, invoiceNo, country, state, city, poBox, zipCode, addressLine1, addressLine2, mNetworkSource);
                }
            }
        } catch (ServiceException exception) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            CardSaleResponseData cardSaleResponseData = new CardSaleResponseData();
            cardSaleResponseData.setResponseStatus(false);
            cardSaleResponseData.setResponseFailureReason(exception.getLocalizedMessage());
            cardSaleResponseData.setExceptoinStackTrace(exception.getDetails());
            cardSaleResponseData.setErrorCode(exception.getErrorSource());
            cardSaleResponseData.setErrorNo(exception.getErrorCode());
            // Clearing enabled and stamping lastUpdated on failure releases the upload gate, but
            // it also starts a fresh two-second window in which cash, bank and upload requests are
            // held back.
            SdkConfig.enabled = false;
            SdkConfig.lastUpdated = System.currentTimeMillis();
            // The runnable holding the listener and the response is queued on the main looper, so
            // it runs on the UI thread asynchronously to this call, whatever thread made it.
            uiHandler.post(new OfflineCardSaleResultPoster(this, listener, cardSaleResponseData));
        } catch (DetailedException exception) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            CardSaleResponseData cardSaleResponseData = new CardSaleResponseData();
            cardSaleResponseData.setResponseStatus(false);
            cardSaleResponseData.setResponseFailureReason(exception.getLocalizedMessage());
            cardSaleResponseData.setExceptoinStackTrace(exception.getDetails());
            cardSaleResponseData.setErrorCode(exception.getErrorSource());
            cardSaleResponseData.setErrorNo(exception.getErrorCode());
            SdkConfig.enabled = false;
            SdkConfig.lastUpdated = System.currentTimeMillis();
            uiHandler.post(new OfflineCardSaleReturner(this, listener, cardSaleResponseData));
        } catch (ProcessingException exception) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            CardSaleResponseData cardSaleResponseData = new CardSaleResponseData();
            cardSaleResponseData.setResponseStatus(false);
            cardSaleResponseData.setResponseFailureReason(exception.getLocalizedMessage());
            cardSaleResponseData.setExceptoinStackTrace(exception.getDetails());
            cardSaleResponseData.setErrorCode(exception.getErrorSource());
            cardSaleResponseData.setErrorNo(exception.getErrorCode());
            SdkConfig.enabled = false;
            SdkConfig.lastUpdated = System.currentTimeMillis();
            uiHandler.post(new OfflineCardSaleNotifier2(this, listener, cardSaleResponseData));
        } catch (Exception exception) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            CardSaleResponseData cardSaleResponseData = new CardSaleResponseData();
            cardSaleResponseData.setResponseStatus(false);
            cardSaleResponseData.setResponseFailureReason(exception.getLocalizedMessage());
            cardSaleResponseData.setResponseFailureReason(exception.getLocalizedMessage());
            StringWriter errors = new StringWriter();
            exception.printStackTrace(new PrintWriter(errors));
            String errorTrace = errors.toString();
            cardSaleResponseData.setExceptoinStackTrace(errorTrace);
            SdkConfig.enabled = false;
            SdkConfig.lastUpdated = System.currentTimeMillis();
            uiHandler.post(new CardSaleResponseDelivery(this, listener, cardSaleResponseData));
        }
    }

    /**
     * Sends a bank sale through CashSaleRequest.processBankSale only when at least 2000 ms have
     * passed since SdkConfig.lastUpdated; a request inside that window returns with no listener
     * callback at all. This method does not look at SdkConfig.enabled. The request's argument
     * order differs from this method's: the currency code comes before the source, and the total
     * amount is passed after the mobile number.
     */
    private void sendBankSale(String referenceNumber, String bankSaleAmountOtherItemized, String bankSaleAmountTotal, String bankSalesTransactionCurrencyCode, String sourceOfTransaction, String customerMobileNumber, String customEmailAddress, boolean isBankSale, String bankCode, String iban, String businessName, String trxMappingID, String orgAcronym, String country, String state, String city, String poBox, String zipCode, String addressLine1, String addressLine2, String addressLine3, MSWisepadControllerResponseListener listener) {
        try {
            synchronized (this) {
                // Requests arriving within two seconds of the previous one are ignored
                if (System.currentTimeMillis() - SdkConfig.lastUpdated >= 2000L) {
                    // The time is stamped before processing, and a throwing request is stamped
                    // again in its catch, so either way the next sale must wait another 2000 ms.
                    // For example, a sale at 5000 ms holds back anything before 7000 ms.
                    SdkConfig.lastUpdated = System.currentTimeMillis();
                    CashSaleRequest saleReq = new CashSaleRequest(this.context, listener);
                    saleReq.processBankSale(referenceNumber, bankSaleAmountOtherItemized, bankSalesTransactionCurrencyCode, sourceOfTransaction, customerMobileNumber, bankSaleAmountTotal, customEmailAddress, bankCode, iban, businessName, trxMappingID, orgAcronym, country, state, city, poBox, zipCode, addressLine1, addressLine2, addressLine3, mNetworkSource);
                }
            }
        } catch (ProcessingException e) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            CashSaleResponseData cashSaleResponseData = new CashSaleResponseData();
            cashSaleResponseData.setResponseStatus(false);
            cashSaleResponseData.setResponseFailureReason(e.getLocalizedMessage());
            cashSaleResponseData.setExceptoinStackTrace(e.getDetails());
            SdkConfig.enabled = false;
            SdkConfig.lastUpdated = System.currentTimeMillis();
            uiHandler.post(new OfflineCashSaleErrorNotifier(this, listener, cashSaleResponseData));
        } catch (Exception e) {
            e.printStackTrace();
            Handler uiHandler = new Handler(Looper.getMainLooper());
            CashSaleResponseData cashSaleResponseData = new CashSaleResponseData();
            cashSaleResponseData.setResponseStatus(false);
            cashSaleResponseData.setResponseFailureReason(e.getLocalizedMessage());
            SdkConfig.enabled = false;
            SdkConfig.lastUpdated = System.currentTimeMillis();
            StringWriter errors = new StringWriter();
            e.printStackTrace(new PrintWriter(errors));
            String errorTrace = errors.toString();
            cashSaleResponseData.setExceptoinStackTrace(errorTrace);
            uiHandler.post(new OfflineCashSaleErrorNotifier(this, listener, cashSaleResponseData));
        }
    }

    /**
     * Uses the same two-second gate and failure handling as sendBankSale, but sends through
     * processCashSale, which takes no bank code or IBAN.
     */
    private void sendCashSale(String referenceNumber, String cashSaleAmountOtherItemized, String cashSaleAmountTotal, String cashSalesTransactionCurrencyCode, String sourceOfTransaction, String customerMobileNumber, String customEmailAddress, boolean isBankSale, String bankCode, String iban, String businessName, String trxMappingID, String orgAcronym, String country, String state, String city, String poBox, String zipCode, String addressLine1, String addressLine2, String addressLine3, MSWisepadControllerResponseListener listener) {
        try {
            synchronized (this) {
                // Requests arriving within two seconds of the previous one are ignored
                if (System.currentTimeMillis() - SdkConfig.lastUpdated >= 2000L) {
                    SdkConfig.lastUpdated = System.currentTimeMillis();
                    CashSaleRequest saleReq = new CashSaleRequest(this.context, listener);
                    saleReq.processCashSale(referenceNumber, cashSaleAmountOtherItemized, cashSalesTransactionCurrencyCode, sourceOfTransaction, customerMobileNumber, cashSaleAmountTotal, customEmailAddress, businessName, trxMappingID, orgAcronym, country, state, city, poBox, zipCode, addressLine1, addressLine2, addressLine3, mNetworkSource);
                }
            }
        } catch (ProcessingException e) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            CashSaleResponseData cashSaleResponseData = new CashSaleResponseData();
            cashSaleResponseData.setResponseStatus(false);
            cashSaleResponseData.setResponseFailureReason(e.getLocalizedMessage());
            cashSaleResponseData.setExceptoinStackTrace(e.getDetails());
            SdkConfig.enabled = false;
            SdkConfig.lastUpdated = System.currentTimeMillis();
            uiHandler.post(new OfflineCashSaleErrorNotifier(this, listener, cashSaleResponseData));
        } catch (Exception e) {
            e.printStackTrace();
            Handler uiHandler = new Handler(Looper.getMainLooper());
            CashSaleResponseData cashSaleResponseData = new CashSaleResponseData();
            cashSaleResponseData.setResponseStatus(false);
            cashSaleResponseData.setResponseFailureReason(e.getLocalizedMessage());
            SdkConfig.enabled = false;
            SdkConfig.lastUpdated = System.currentTimeMillis();
            StringWriter errors = new StringWriter();
            e.printStackTrace(new PrintWriter(errors));
            String errorTrace = errors.toString();
            cashSaleResponseData.setExceptoinStackTrace(errorTrace);
            uiHandler.post(new OfflineCashSaleErrorNotifier(this, listener, cashSaleResponseData));
        }
    }

    /**
     * SdkConfig is initialized with the context on every call. The instance, the network source
     * (both the base controller's and mNetworkSource) and the gateway environment are set only on
     * the first call, so later environment and source arguments have no effect. The context is
     * overwritten on each call, so later requests use the most recent one, and a non-null
     * connection listener is registered with ConnectionMonitor on each call.
     */
    public static MSWisepadOfflineController getSharedMSWisepadController(Context context, MSWisepadController.GATEWAY_ENVIRONMENT environment, MSWisepadController.NETWORK_SOURCE source, MSGatewayConnectionListener connectionListener) {
        SdkConfig.getInstance().initialize(context);
        if (sharedInstance == null) {
            sharedInstance = new MSWisepadOfflineController();
            // Both the base controller and this class keep the source; mNetworkSource is the value
            // the requests built here receive.
            MSWisepadController.setNetworkSource(source);
            mNetworkSource = source;
            SdkPreferences.configureGateway(environment);
        }
        sharedInstance.context = context;
        if (connectionListener != null) {
            ConnectionMonitor.getInstance(context).addConnectionListener(connectionListener);
        }
        return sharedInstance;
    }

    /**
     * Public entry for an offline bank sale; it forwards to sendBankSale with isBankSale set to
     * true and an empty business name.
     */
    public void processBankSaleOffline(String referenceNumber, String bankSaleAmountOtherItemized, String bankSaleAmountTotal, String bankSalesTransactionCurrencyCode, String sourceOfTransaction, String customerMobileNumber, String customEmailAddress, String bankCode, String iban, String trxMappingID, String orgAcronym, String country, String state, String city, String poBox, String zipCode, String addressLine1, String addressLine2, String addressLine3, MSWisepadControllerResponseListener listener) {
        sendBankSale(referenceNumber, bankSaleAmountOtherItemized, bankSaleAmountTotal, bankSalesTransactionCurrencyCode, sourceOfTransaction, customerMobileNumber, customEmailAddress, true, bankCode, iban, "", trxMappingID, orgAcronym, country, state, city, poBox, zipCode, addressLine1, addressLine2, addressLine3, listener);
    }

    /**
     * Forwards to sendCardSale with location 0.0, 0.0, the mobile, business and early-warning
     * flags all false, and empty strings for the name on card, the billing address and cardTrash.
     */
    public void processCardsaleOffline(String requestSource, String referenceNumber, String cardPinData, String cardSaleAmountOther, String cardTransactionAmountTotal, String cardSalesTransactionCurrencyCode, String customerMobileNumber, String customEmailAddress, boolean processCardAsDebit, boolean processCardAsCredit, String track2Data, double lattitude, double longditude, String businessName, String trxMappingID, String orgAcronym, String invoiceNo, String country, String state, String city, String poBox, String zipCode, String addressLine1, String addressLine2, MSWisepadControllerResponseListener listener) {
        sendCardSale(requestSource, referenceNumber, cardPinData, cardSaleAmountOther, cardTransactionAmountTotal, cardSalesTransactionCurrencyCode, customerMobileNumber, customEmailAddress, processCardAsDebit, processCardAsCredit, track2Data, 0.0d, 0.0d, false, false, "", false, "", "", "", trxMappingID, orgAcronym, invoiceNo, country, state, city, poBox, zipCode, addressLine1, addressLine2, listener);
    }

    /**
     * Forwards to sendCashSale with isBankSale set to false and empty strings for the bank code,
     * IBAN and business name.
     */
    public void processCashSaleOffline(String referenceNumber, String cashSaleAmountOtherItemized, String cashSaleAmountTotal, String cashSalesTransactionCurrencyCode, String sourceOfTransaction, String customerMobileNumber, String customEmailAddress, String trxMappingID, String orgAcronym, String country, String state, String city, String poBox, String zipCode, String addressLine1, String addressLine2, String addressLine3, MSWisepadControllerResponseListener listener) {
        sendCashSale(referenceNumber, cashSaleAmountOtherItemized, cashSaleAmountTotal, cashSalesTransactionCurrencyCode, sourceOfTransaction, customerMobileNumber, customEmailAddress, false, "", "", "", trxMappingID, orgAcronym, country, state, city, poBox, zipCode, addressLine1, addressLine2, addressLine3, listener);
    }

    /**
     * Uploads previously captured bank sale data through CashSaleRequest.uploadBankSale, guarded
     * by both SdkConfig values. The upload starts only when enabled is false and at least 2000 ms
     * have passed since lastUpdated, and starting it sets enabled to true. Within this class,
     * enabled goes back to false only on a failure or on a rejection inside the window, so after a
     * successful start every later upload is refused until something clears the flag. Rejections
     * reach the listener only when mIsMultipelRequestTrxResposeEnable is true; otherwise the call
     * returns without any callback.
     */
    public void uploadOfflineBankSale(String cardTrash, String country, String reportCode, String trxResponeData, MSWisepadControllerResponseListener listener) {
        try {
            synchronized (this) {
                if (!SdkConfig.enabled) {
                    // Requests arriving within two seconds of the previous one are rejected
                    if (System.currentTimeMillis() - SdkConfig.lastUpdated >= 2000L) {
                        // Claiming the gate before the request runs means a second upload that
                        // arrives while this one is in flight sees enabled as true and is
                        // rejected.
                        SdkConfig.enabled = true;
                        SdkConfig.lastUpdated = System.currentTimeMillis();
                        CashSaleRequest saleReq = new CashSaleRequest(this.context, listener);
                        saleReq.uploadBankSale(cardTrash, country, reportCode, trxResponeData, mNetworkSource);
                    } else if (mIsMultipelRequestTrxResposeEnable) {
                        Handler uiHandler = new Handler(Looper.getMainLooper());
                        // This response object is handed to the posted runnable with the
                        // listener.
                        MSDataStore responseObject = new CashSaleResponseData();
                        responseObject.setResponseStatus(false);
                        // The reason is a fixed text, and unlike in the card upload, no error code
                        // or number is set.
                        responseObject.setResponseFailureReason("Multiple request exceeds...");
                        responseObject.setExceptoinStackTrace("");
                        SdkConfig.enabled = false;
                        SdkConfig.lastUpdated = System.currentTimeMillis();
                        // The cast is needed because responseObject is declared as MSDataStore,
                        // while the runnable takes a CashSaleResponseData.
                        uiHandler.post(new OfflineCashSaleErrorNotifier(this, listener, (CashSaleResponseData) responseObject));
                    }
                } else if (mIsMultipelRequestTrxResposeEnable) {
                    Handler uiHandler = new Handler(Looper.getMainLooper());
                    MSDataStore responseObject = new CashSaleResponseData();
                    responseObject.setResponseStatus(false);
                    responseObject.setResponseFailureReason("Multiple request exceeds...");
                    responseObject.setExceptoinStackTrace("");
                    SdkConfig.lastUpdated = System.currentTimeMillis();
                    uiHandler.post(new OfflineCashSaleErrorNotifier(this, listener, (CashSaleResponseData) responseObject));
                }
            }
        } catch (ProcessingException e) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            CashSaleResponseData responseObject = new CashSaleResponseData();
            responseObject.setResponseStatus(false);
            responseObject.setResponseFailureReason(e.getLocalizedMessage());
            responseObject.setExceptoinStackTrace(e.getDetails());
            SdkConfig.enabled = false;
            SdkConfig.lastUpdated = System.currentTimeMillis();
            uiHandler.post(new OfflineCashSaleResponseNotifier(this, listener, responseObject));
        } catch (Exception e) {
            e.printStackTrace();
            Handler uiHandler = new Handler(Looper.getMainLooper());
            CashSaleResponseData responseObject = new CashSaleResponseData();
            responseObject.setResponseStatus(false);
            responseObject.setResponseFailureReason(e.getLocalizedMessage());
            SdkConfig.enabled = false;
            SdkConfig.lastUpdated = System.currentTimeMillis();
            StringWriter errors = new StringWriter();
            e.printStackTrace(new PrintWriter(errors));
            String errorTrace = errors.toString();
            responseObject.setExceptoinStackTrace(errorTrace);
            uiHandler.post(new OfflineCashSaleErrorNotifier(this, listener, responseObject));
        }
    }

    /**
     * Uses the same gate as uploadOfflineBankSale and sends through
     * CardSaleRequest.uploadOfflineCardSale with orgAcronym. Rejections here take their reason and
     * error code from ErrorMessages using keys 20006 and 20001, and they carry error number 105.
     * The exception catches copy the error source and code into the response, as in sendCardSale.
     */
    public void uploadOfflineCardSaleData(String cardTrash, String country, String reportCode, String trxResponeData, String orgAcronym, MSWisepadControllerResponseListener listener) {
        try {
            synchronized (this) {
                if (!SdkConfig.enabled) {
                    // Requests arriving within two seconds of the previous one are rejected
                    if (System.currentTimeMillis() - SdkConfig.lastUpdated >= 2000L) {
                        SdkConfig.enabled = true;
                        SdkConfig.lastUpdated = System.currentTimeMillis();
                        CardSaleRequest saleReq = new CardSaleRequest(this.context, listener, true);
                        saleReq.uploadOfflineCardSale(cardTrash, country, reportCode, trxResponeData, orgAcronym, mNetworkSource);
                    } else if (mIsMultipelRequestTrxResposeEnable) {
                        Handler uiHandler = new Handler(Looper.getMainLooper());
                        MSDataStore responseObject = new CardSaleResponseData();
                        responseObject.setResponseStatus(false);
                        responseObject.setResponseFailureReason(ErrorMessages.getMessage(this.context, 20006));
                        responseObject.setExceptoinStackTrace("");
                        responseObject.setErrorCode(ErrorMessages.getMessage(this.context, 20001));
                        responseObject.setErrorNo(105);
                        SdkConfig.enabled = false;
                        SdkConfig.lastUpdated = System.currentTimeMillis();
                        uiHandler.post(new OfflineCardSaleDelivery(this, listener, (CardSaleResponseData) responseObject));
                    }
                } else if (mIsMultipelRequestTrxResposeEnable) {
                    Handler uiHandler = new Handler(Looper.getMainLooper());
                    MSDataStore responseObject = new CardSaleResponseData();
                    responseObject.setResponseStatus(false);
                    responseObject.setResponseFailureReason(ErrorMessages.getMessage(this.context, 20006));
                    responseObject.setExceptoinStackTrace("");
                    responseObject.setErrorCode(ErrorMessages.getMessage(this.context, 20001));
                    responseObject.setErrorNo(105);
                    SdkConfig.lastUpdated = System.currentTimeMillis();
                    uiHandler.post(new OfflineCardSaleDelivery(this, listener, (CardSaleResponseData) responseObject));
                }
            }
        } catch (ServiceException exception) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            CardSaleResponseData cardSaleResponseData = new CardSaleResponseData();
            cardSaleResponseData.setResponseStatus(false);
            cardSaleResponseData.setResponseFailureReason(exception.getLocalizedMessage());
            cardSaleResponseData.setExceptoinStackTrace(exception.getDetails());
            cardSaleResponseData.setErrorCode(exception.getErrorSource());
            cardSaleResponseData.setErrorNo(exception.getErrorCode());
            SdkConfig.enabled = false;
            SdkConfig.lastUpdated = System.currentTimeMillis();
            uiHandler.post(new OfflineCardSaleDelivery(this, listener, cardSaleResponseData));
        } catch (DetailedException exception) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            CardSaleResponseData cardSaleResponseData = new CardSaleResponseData();
            cardSaleResponseData.setResponseStatus(false);
            cardSaleResponseData.setResponseFailureReason(exception.getLocalizedMessage());
            cardSaleResponseData.setExceptoinStackTrace(exception.getDetails());
            cardSaleResponseData.setErrorCode(exception.getErrorSource());
            cardSaleResponseData.setErrorNo(exception.getErrorCode());
            SdkConfig.enabled = false;
            SdkConfig.lastUpdated = System.currentTimeMillis();
            uiHandler.post(new OfflineCardSaleNotifier(this, listener, cardSaleResponseData));
        } catch (ProcessingException e) {
            // Here a ProcessingException also supplies its error source and code, whereas the cash
            // uploads keep only its details.
            Handler uiHandler = new Handler(Looper.getMainLooper());
            CardSaleResponseData responseObject = new CardSaleResponseData();
            responseObject.setResponseStatus(false);
            responseObject.setResponseFailureReason(e.getLocalizedMessage());
            responseObject.setExceptoinStackTrace(e.getDetails());
            responseObject.setErrorCode(e.getErrorSource());
            responseObject.setErrorNo(e.getErrorCode());
            SdkConfig.enabled = false;
            SdkConfig.lastUpdated = System.currentTimeMillis();
            uiHandler.post(new OfflineCardSaleReporter(this, listener, responseObject));
        } catch (Exception exception) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            CardSaleResponseData cardSaleResponseData = new CardSaleResponseData();
            cardSaleResponseData.setResponseStatus(false);
            cardSaleResponseData.setResponseFailureReason(exception.getLocalizedMessage());
            cardSaleResponseData.setResponseFailureReason(exception.getLocalizedMessage());
            StringWriter errors = new StringWriter();
            exception.printStackTrace(new PrintWriter(errors));
            String errorTrace = errors.toString();
            cardSaleResponseData.setExceptoinStackTrace(errorTrace);
            SdkConfig.enabled = false;
            SdkConfig.lastUpdated = System.currentTimeMillis();
            uiHandler.post(new OfflineCardSaleCallback(this, listener, cardSaleResponseData));
        }
    }

    /**
     * Cash counterpart of uploadOfflineBankSale, with the same gate, rejection text and failure
     * handling, sending the request through CashSaleRequest.uploadCashSale.
     */
    public void uploadOfflineCashSale(String cardTrash, String country, String reportCode, String trxResponeData, MSWisepadControllerResponseListener listener) {
        try {
            synchronized (this) {
                if (!SdkConfig.enabled) {
                    // Requests arriving within two seconds of the previous one are rejected
                    if (System.currentTimeMillis() - SdkConfig.lastUpdated >= 2000L) {
                        SdkConfig.enabled = true;
                        SdkConfig.lastUpdated = System.currentTimeMillis();
                        CashSaleRequest saleReq = new CashSaleRequest(this.context, listener);
                        saleReq.uploadCashSale(cardTrash, country, reportCode, trxResponeData, mNetworkSource);
                    } else if (mIsMultipelRequestTrxResposeEnable) {
                        Handler uiHandler = new Handler(Looper.getMainLooper());
                        MSDataStore responseObject = new CashSaleResponseData();
                        responseObject.setResponseStatus(false);
                        responseObject.setResponseFailureReason("Multiple request exceeds...");
                        responseObject.setExceptoinStackTrace("");
                        SdkConfig.enabled = false;
                        SdkConfig.lastUpdated = System.currentTimeMillis();
                        uiHandler.post(new OfflineCashSaleErrorNotifier(this, listener, (CashSaleResponseData) responseObject));
                    }
                } else if (mIsMultipelRequestTrxResposeEnable) {
                    Handler uiHandler = new Handler(Looper.getMainLooper());
                    MSDataStore responseObject = new CashSaleResponseData();
                    responseObject.setResponseStatus(false);
                    responseObject.setResponseFailureReason("Multiple request exceeds...");
                    responseObject.setExceptoinStackTrace("");
                    SdkConfig.lastUpdated = System.currentTimeMillis();
                    uiHandler.post(new OfflineCashSaleErrorNotifier(this, listener, (CashSaleResponseData) responseObject));
                }
            }
        } catch (ProcessingException e) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            CashSaleResponseData responseObject = new CashSaleResponseData();
            responseObject.setResponseStatus(false);
            responseObject.setResponseFailureReason(e.getLocalizedMessage());
            responseObject.setExceptoinStackTrace(e.getDetails());
            SdkConfig.enabled = false;
            SdkConfig.lastUpdated = System.currentTimeMillis();
            uiHandler.post(new OfflineCashSaleResponseNotifier(this, listener, responseObject));
        } catch (Exception e) {
            e.printStackTrace();
            Handler uiHandler = new Handler(Looper.getMainLooper());
            CashSaleResponseData responseObject = new CashSaleResponseData();
            responseObject.setResponseStatus(false);
            responseObject.setResponseFailureReason(e.getLocalizedMessage());
            SdkConfig.enabled = false;
            SdkConfig.lastUpdated = System.currentTimeMillis();
            StringWriter errors = new StringWriter();
            e.printStackTrace(new PrintWriter(errors));
            String errorTrace = errors.toString();
            responseObject.setExceptoinStackTrace(errorTrace);
            uiHandler.post(new OfflineCashSaleErrorNotifier(this, listener, responseObject));
        }
    }
}
