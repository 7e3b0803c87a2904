package com.talbevel.pay2india.asynctask;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.appversion.util.AppVersionPreferences;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.JSONData;
import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.BuildConfig;
import com.talbevel.pay2india.db.BankMasterDbAdapter;
import com.talbevel.pay2india.db.BaseDatabaseAdapter;
import com.talbevel.pay2india.db.BoardDropOffDbAdapter;
import com.talbevel.pay2india.db.BusDbAdapter;
import com.talbevel.pay2india.db.BusServicesDbAdapter;
import com.talbevel.pay2india.db.CitiesDbAdapter;
import com.talbevel.pay2india.db.CompanyDbAdapter;
import com.talbevel.pay2india.db.MasterDbAdapter;
import com.talbevel.pay2india.db.SeatLayoutDbAdapter;
import com.talbevel.pay2india.db.SeatMasterDbAdapter;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppPreferences;
import com.talbevel.pay2india.util.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's calls to its server: each method POSTs a JSON body to {@link BuildConfig#BASE_URL} + "api/v1/" + its
 * path with the signed-in user's bearer token, on a background thread, and answers on the main thread.
 * <p>
 * The server answers the envelope {@code {flag, message, data}}. A call hands its caller either the whole envelope
 * or only {@code data}, as that caller parses it. A false {@code flag} (or a failed request) goes to
 * {@link OnApiCalled#onError(String)} with the server's message, except for the calls whose caller branches on the
 * flag itself.
 */
public class ApiCalls {

    /**
     * Every path below is relative to this; a request with no body is sent as "{}".
     */
    private static final String API = BuildConfig.BASE_URL + "api/v1/";
    /** onSuccess gets the whole envelope. */
    private static final int ENVELOPE = 0;
    /** onSuccess gets only "data". */
    private static final int DATA = 1;
    /** onSuccess gets the whole envelope, whatever its flag. */
    private static final int FLAG_IN_SUCCESS = 2;
    /** onSuccess gets the envelope; a false flag hands onError the raw body (the caller reads "code"). */
    private static final int RAW_ERROR = 3;

    private static ApiCalls instance;
    /**
     * Each call gets its own daemon thread, so calls run concurrently and answers can arrive in
     * any order.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ApiCalls");
        t.setDaemon(true);
        return t;
    });

    /** Work on a successful answer, done on the background thread before the caller hears of it. */
    private interface AfterSuccess {
        /**
         * A throw here ends in onError with the "could not reach" text, even when the server
         * answered with a true flag.
         */
        void run(Context context, JSONObject envelope) throws Exception;
    }

    private ApiCalls() {
    }

    /**
     * Synchronized so two threads asking at once still share one instance and one thread pool.
     */
    public static synchronized ApiCalls getInstance() {
        if (instance == null) {
            instance = new ApiCalls();
        }
        return instance;
    }

    // ---------------------------------------------------------------- user, OTP, enquiry

    /** Signs in and stores every preference the app reads about the user. */
    public void loginCall(Context context, JSONObject request, OnApiCalled cb) {
        // The token and user preferences are stored before onSuccess runs, so the caller can read
        // them at once.
        call(context, "auth/login", request, true, ENVELOPE, cb, (ctx, env) -> saveLogin(env.getJSONObject("data")));
    }

    public void resendAOtpCall(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "auth/otp/send", request, true, ENVELOPE, cb, null);
    }

    public void verifyOtpCall(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "auth/otp/verify", request, true, ENVELOPE, cb, null);
    }

    public void forgotPasswordCall(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "auth/forgot-password", request, true, ENVELOPE, cb, null);
    }

    public void forgotTransactionPassApiCall(Context context, JSONObject request, OnApiCalled cb) {
        // The caller parses the error as JSON and reads "code", so a failure is handed over raw.
        call(context, "auth/txn-password/reset", request, true, RAW_ERROR, cb, null);
    }

    public void partialUpdateUserData(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "user/update", request, true, ENVELOPE, cb, null);
    }

    public void InquiryApi(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "enquiry", request, true, ENVELOPE, cb, null);
    }

    /** Downloads the master lists (master, company, bank tables) changed since the last sync. */
    public void MasterSyncCall(Context context, JSONObject request, OnApiCalled cb, boolean showProgress) {
        // Runs without a dialog when showProgress is false.
        call(context, "master/sync", request, showProgress, ENVELOPE, cb, (ctx, env) -> saveMasterSync(ctx, env.getJSONObject("data")));
    }

    // ---------------------------------------------------------------- wallet

    public void getWalletBalance(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "wallet/balance", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.getJSONObject("data")));
    }

    public void moneyTranferEzetap(Context context, boolean showProgress, JSONObject request, OnApiCalled cb) {
        call(context, "wallet/ezetap", request, showProgress, DATA, cb, null);
    }

    public void getUserBankListApiCall(Context context, boolean showProgress, JSONObject request, OnApiCalled cb) {
        call(context, "user/banks", request, showProgress, DATA, cb, null);
    }

    public void addUserBankApiCall(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "user/banks/add", request, true, ENVELOPE, cb, null);
    }

    public void getTransTransferToBankCall(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "trans-wallet/to-bank", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.getJSONObject("data")));
    }

    public void getTransTransferToWalletCall(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "trans-wallet/to-wallet", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.getJSONObject("data")));
    }

    // ---------------------------------------------------------------- locations and banks

    public void getCountry(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "location/countries", request, true, DATA, cb, null);
    }

    public void getState(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "location/states", request, true, DATA, cb, null);
    }

    public void getCity(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "location/cities", request, true, DATA, cb, null);
    }

    public void getSmStateApiCall(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "surat-money/states", request, true, DATA, cb, null);
    }

    public void getCityListApiCall(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "surat-money/cities", request, true, DATA, cb, null);
    }

    public void getD2HStateList(Context context, OnApiCalled cb) {
        call(context, "d2h/states", null, true, DATA, cb, null);
    }

    public void getBankList(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "banks", request, true, DATA, cb, null);
    }

    public void getBankWithIfscList(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "banks/ifsc", request, true, DATA, cb, null);
    }

    public void getAepsBankList(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "banks/aeps", request, true, DATA, cb, null);
    }

    public void getUniqueDetail(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "banks/unique", request, true, DATA, cb, null);
    }

    // ---------------------------------------------------------------- retailers

    public void getUserList(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "users", request, true, DATA, cb, null);
    }

    public void addRetailer(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "users/add", request, true, ENVELOPE, cb, null);
    }

    public void getServiceList(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "services", request, true, DATA, cb, null);
    }

    // ---------------------------------------------------------------- complaints

    public void checkComplainStatus(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "complains/status", request, true, DATA, cb, null);
    }

    public void getBillDetail(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "transactions/detail", request, true, DATA, cb, null);
    }

    public void billNewComplain(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "complains/add", request, true, ENVELOPE, cb, null);
    }

    public void billNewsServiceComplain(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "complains/add-service", request, true, ENVELOPE, cb, null);
    }

    public void complainListApi(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "complains", request, true, DATA, cb, null);
    }

    public void complainDelete(Context context, String id, OnApiCalled cb) {
        call(context, "complains/delete", object("id", id), true, ENVELOPE, cb, null);
    }

    // ---------------------------------------------------------------- bus booking

    public void getCitiesList(Context context, boolean isTopCities, JSONObject request, OnApiCalled cb) {
        // No dialog; the cities are written to the table before the caller hears of success.
        call(context, "bus/cities", request, false, DATA, cb, (ctx, env) -> {
            // The search screen reads the cities (the top ones by name) back from the cities table.
            JSONArray list = JSONData.getJSONArray(env.getJSONObject("data"), "list");
            JSONArray rows = new JSONArray();
            for (int i = 0; i < list.length(); i++) {
                // Each row is {id, name}, with id taken from the server's "_id".
                rows.put(object("id", list.getJSONObject(i).optString("_id")).put("name", list.getJSONObject(i).optString("name")));
            }
            CitiesDbAdapter adapter = new CitiesDbAdapter(ctx);
            adapter.open();
            adapter.insUpdate(rows);
            adapter.close();
        });
    }

    /** Stores the buses found in the availableServices table, which the list screen reads. */
    public void getAvailableServicesList(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "bus/services", request, true, DATA, cb, (ctx, env) -> {
            BusServicesDbAdapter adapter = new BusServicesDbAdapter(ctx);
            adapter.open();
            // Cleared first so the table holds only this search's buses.
            adapter.resetTable(BaseDatabaseAdapter.TABLE_AVAILABLE_SERVICES);
            adapter.insUpdate(JSONData.getJSONArray(env.getJSONObject("data"), "list"), ctx);
            adapter.close();
        });
    }

    /** Stores the seats (and boarding / drop-off points) of a trip, which the seat screen reads. */
    public void getBookingSeats(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "bus/seats", request, true, DATA, cb, (ctx, env) -> {
            JSONObject data = env.getJSONObject("data");
            SeatMasterDbAdapter seats = new SeatMasterDbAdapter(ctx);
            seats.open();
            // Seat and point tables are cleared so only this trip's seats and points remain.
            seats.resetTable(BaseDatabaseAdapter.TABLE_SEATS);
            seats.insUpdate(JSONData.getJSONArray(data, "seats"));
            seats.close();
            BoardDropOffDbAdapter points = new BoardDropOffDbAdapter(ctx);
            points.open();
            points.resetTable(BaseDatabaseAdapter.TABLE_BOARD_DRP_OFF);
            // The request's id keys the points; 0 marks boarding times and 1 dropping times.
            points.insertData(JSONData.getString(request, "id"), JSONData.getJSONArray(data, "boardingTimes"), 0);
            points.insertData(JSONData.getString(request, "id"), JSONData.getJSONArray(data, "droppingTimes"), 1);
            points.close();
        });
    }

    /** Stores the seat layout of a bus service, which the seat screen reads. */
    public void getSeatLayout(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "bus/seat-layout", request, true, DATA, cb, (ctx, env) -> {
            SeatLayoutDbAdapter adapter = new SeatLayoutDbAdapter(ctx);
            adapter.open();
            adapter.resetTable(BaseDatabaseAdapter.TABLE_SEAT_LAYOUT);
            adapter.insUpdate(JSONData.getJSONArray(env.getJSONObject("data"), "layout"));
            adapter.close();
        });
    }

    /**
     * Stores the seat-seller trips found in the availableTrips table, which the list screen reads, and each trip's
     * boarding / drop-off points in boradDropOff, which its filter reads.
     */
    public void getAvailableTrips(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "bus/trips", request, true, DATA, cb, (ctx, env) -> {
            JSONArray trips = JSONData.getJSONArray(env.getJSONObject("data"), "list");
            BusDbAdapter adapter = new BusDbAdapter(ctx);
            adapter.open();
            adapter.insUpdate(trips, ctx);
            adapter.close();
            BoardDropOffDbAdapter points = new BoardDropOffDbAdapter(ctx);
            points.open();
            for (int i = 0; i < trips.length(); i++) {
                JSONObject trip = trips.getJSONObject(i);
                // Points are keyed by each trip's id, 0 for boarding and 1 for dropping.
                points.insertData(JSONData.getString(trip, "id"), JSONData.getJSONArray(trip, "boardingTimes"), 0);
                points.insertData(JSONData.getString(trip, "id"), JSONData.getJSONArray(trip, "droppingTimes"), 1);
            }
            points.close();
        });
    }

    public void busBookTicket(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "bus/book", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.getJSONObject("data")));
    }

    // ---------------------------------------------------------------- shopping

    public void getParentCategory(Context context, OnApiCalled cb) {
        call(context, "shop/categories", null, true, DATA, cb, null);
    }

    public void getProductList(Context context, boolean showProgress, JSONObject request, OnApiCalled cb) {
        call(context, "shop/products", request, showProgress, DATA, cb, null);
    }

    public void addToCart(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "shop/cart/add", request, true, ENVELOPE, cb, null);
    }

    public void getCartList(Context context, boolean showProgress, OnApiCalled cb) {
        call(context, "shop/cart", null, showProgress, DATA, cb, null);
    }

    public void cartUpdate(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "shop/cart/update", request, true, ENVELOPE, cb, null);
    }

    public void cartItemDelete(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "shop/cart/delete", request, true, ENVELOPE, cb, null);
    }

    public void getCheckout(Context context, boolean showProgress, OnApiCalled cb) {
        call(context, "shop/checkout", null, showProgress, DATA, cb, null);
    }

    public void placeOrder(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "shop/order", request, true, ENVELOPE, cb, null);
    }

    // ---------------------------------------------------------------- money transfer (four flavours)

    public void finoBankUserExistApiCall(Context context, JSONObject request, OnApiCalled cb) {
        // The caller branches on the flag itself, so an unknown sender arrives in onSuccess.
        call(context, "dmt/fino/sender", request, true, FLAG_IN_SUCCESS, cb, null);
    }

    public void getFinoRefund(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/fino/refund", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.getJSONObject("data")));
    }

    public void getFinoOtpVerifyOrDelete(Context context, boolean isVerify, JSONObject request, OnApiCalled cb) {
        call(context, isVerify ? "dmt/fino/beneficiary/verify" : "dmt/fino/beneficiary/delete", request, true, ENVELOPE, cb, null);
    }

    public void getFinoBanegenerateOtp(Context context, boolean isResend, JSONObject request, OnApiCalled cb) {
        call(context, isResend ? "dmt/fino/otp/resend" : "dmt/fino/otp", request, true, ENVELOPE, cb, null);
    }

    public void eDUserExistApiCall(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/express/sender", request, true, FLAG_IN_SUCCESS, cb, null);
    }

    public void eDRefund(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/express/refund", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.getJSONObject("data")));
    }

    public void eDOtpVerifyOrDelete(Context context, boolean isVerify, JSONObject request, OnApiCalled cb) {
        call(context, isVerify ? "dmt/express/beneficiary/verify" : "dmt/express/beneficiary/delete", request, true, ENVELOPE, cb, null);
    }

    public void eDBaneGenerateOtp(Context context, boolean isResend, JSONObject request, OnApiCalled cb) {
        call(context, isResend ? "dmt/express/otp/resend" : "dmt/express/otp", request, true, ENVELOPE, cb, null);
    }

    public void fDserExistApiCall(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/fast/sender", request, true, FLAG_IN_SUCCESS, cb, null);
    }

    public void fDRefund(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/fast/refund", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.getJSONObject("data")));
    }

    public void fDOtpVerifyOrDelete(Context context, boolean isVerify, JSONObject request, OnApiCalled cb) {
        call(context, isVerify ? "dmt/fast/beneficiary/verify" : "dmt/fast/beneficiary/delete", request, true, ENVELOPE, cb, null);
    }

    public void fDBaneGenerateOtp(Context context, boolean isResend, JSONObject request, OnApiCalled cb) {
        call(context, isResend ? "dmt/fast/otp/resend" : "dmt/fast/otp", request, true, ENVELOPE, cb, null);
    }

    public void ccpUserExistApiCall(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/ccp/sender", request, true, FLAG_IN_SUCCESS, cb, null);
    }

    public void getCcpRefund(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/ccp/refund", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.getJSONObject("data")));
    }

    public void getCcpOtpVerifyOrDelete(Context context, boolean isVerify, JSONObject request, OnApiCalled cb) {
        call(context, isVerify ? "dmt/ccp/beneficiary/verify" : "dmt/ccp/beneficiary/delete", request, true, ENVELOPE, cb, null);
    }

    public void getCcpOtpVerify(Context context, boolean isResend, JSONObject request, OnApiCalled cb) {
        call(context, isResend ? "dmt/ccp/otp/resend" : "dmt/ccp/otp", request, true, ENVELOPE, cb, null);
    }

    public void getFinoBeneficiaryList(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/fino/beneficiaries", request, true, DATA, cb, null);
    }

    public void finoSenderRegistration(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/fino/sender/register", request, true, ENVELOPE, cb, null);
    }

    public void addFinoBeneficiary(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/fino/beneficiary/add", request, true, ENVELOPE, cb, null);
    }

    public void finoBeneValidate(Context context, JSONObject request, OnApiCalled cb) {
        // data may be absent here; optJSONObject gives null, which saveBalances ignores instead of
        // failing the call.
        call(context, "dmt/fino/beneficiary/validate", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.optJSONObject("data")));
    }

    public void finoMoneyTransfer(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/fino/transfer", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.getJSONObject("data")));
    }

    public void eDBeneficiaryList(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/express/beneficiaries", request, true, DATA, cb, null);
    }

    public void eDSenderRegistration(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/express/sender/register", request, true, ENVELOPE, cb, null);
    }

    public void eDAddBeneficiary(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/express/beneficiary/add", request, true, ENVELOPE, cb, null);
    }

    public void eDBeneValidate(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/express/beneficiary/validate", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.optJSONObject("data")));
    }

    public void eDMoneyTransfer(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/express/transfer", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.getJSONObject("data")));
    }

    public void fDBeneficiaryList(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/fast/beneficiaries", request, true, DATA, cb, null);
    }

    public void fDSenderRegistration(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/fast/sender/register", request, true, ENVELOPE, cb, null);
    }

    public void fDAddBeneficiary(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/fast/beneficiary/add", request, true, ENVELOPE, cb, null);
    }

    public void fDBeneValidate(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/fast/beneficiary/validate", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.optJSONObject("data")));
    }

    public void fDMoneyTransfer(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/fast/transfer", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.getJSONObject("data")));
    }

    public void getCcpBeneficiaryList(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/ccp/beneficiaries", request, true, DATA, cb, null);
    }

    public void ccpSenderRegistration(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/ccp/sender/register", request, true, ENVELOPE, cb, null);
    }

    public void ccpAddBeneficiary(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/ccp/beneficiary/add", request, true, ENVELOPE, cb, null);
    }

    public void ccpBeneValidate(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/ccp/beneficiary/validate", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.optJSONObject("data")));
    }

    public void ccpMoneyTransfer(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "dmt/ccp/transfer", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.getJSONObject("data")));
    }

    /** A sender's transfers of one money-transfer flavour ("fino", "express", "fast", "ccp"). */
    public void dmtTransactionList(Context context, String flavour, JSONObject request, OnApiCalled cb) {
        // The flavour goes straight into the path, e.g. "fast" gives "dmt/fast/transactions".
        call(context, "dmt/" + flavour + "/transactions", request, true, DATA, cb, null);
    }

    public void getBeneficiaryList(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "mt/beneficiaries", request, true, DATA, cb, null);
    }

    public void MtPayNowApi(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "mt/pay", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.getJSONObject("data")));
    }

    public void MTPayworld(Context context, JSONObject request, OnApiCalled cb) {
        // Balances are stored only when the flag is true, though onSuccess gets the envelope
        // either way.
        call(context, "mt/payworld", request, true, FLAG_IN_SUCCESS, cb, (ctx, env) -> saveBalances(env.optJSONObject("data")));
    }

    // ---------------------------------------------------------------- AEPS, insurance

    public void aepsTransaction(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "aeps/transaction", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.getJSONObject("data")));
    }

    public void insurancePurchase(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "insurance/purchase", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.getJSONObject("data")));
    }

    // ---------------------------------------------------------------- recharge, DTH, LPG

    public void getPlanList(Context context, JSONObject request, boolean isOfferPlan, OnApiCalled cb) {
        call(context, isOfferPlan ? "plans/offers" : "plans", request, true, DATA, cb, null);
    }

    public void getOperatorList(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "d2h/operators", request, true, DATA, cb, null);
    }

    public void getD2HItemList(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "d2h/packs", request, true, DATA, cb, null);
    }

    public void callD2HBooking(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "d2h/book", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.getJSONObject("data")));
    }

    public void callD2HPdfDownloading(Context context, String id, OnApiCalled cb) {
        call(context, "d2h/receipt", object("id", id), true, ENVELOPE, cb, null);
    }

    public void viewMobikwikBill(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "bills/view", request, true, ENVELOPE, cb, null);
    }

    public void getCompanyDetail(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "lpg/districts", request, true, DATA, cb, null);
    }

    public void lpgGasBooking(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "lpg/book", request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.getJSONObject("data")));
    }

    // ---------------------------------------------------------------- smart city and Surat money cards

    public void getSmartCityList(Context context, OnApiCalled cb) {
        call(context, "smart-city/list", null, true, ENVELOPE, cb, null);
    }

    public void SmartCityTransactionListApiCall(Context context, boolean showProgress, JSONObject request, OnApiCalled cb) {
        call(context, "cards/transactions", request, showProgress, DATA, cb, null);
    }

    public void getEnrollByReferenceUpdateApi(Context context, JSONObject request, OnApiCalled cb) {
        call(context, "smart-city/enroll-by-reference", request, true, ENVELOPE, cb, null);
    }

    public void getCustomerDetailApiCall(Context context, boolean isSmartCity, JSONObject request, OnApiCalled cb) {
        call(context, cardPath(isSmartCity, "customer"), request, true, ENVELOPE, cb, null);
    }

    public void getCardReplacementApiCall(Context context, boolean isSmartCity, JSONObject request, OnApiCalled cb) {
        call(context, cardPath(isSmartCity, "card-replace"), request, true, ENVELOPE, cb, null);
    }

    public void getCardAck(Context context, boolean isSmartCity, JSONObject request, OnApiCalled cb) {
        call(context, cardPath(isSmartCity, "card-ack"), request, true, ENVELOPE, cb, null);
    }

    public void getReferenceAndOtp(Context context, boolean isReference, JSONObject request, OnApiCalled cb) {
        call(context, isReference ? "surat-money/reference" : "surat-money/otp", request, true, ENVELOPE, cb, null);
    }

    public void getTopUpApi(Context context, boolean isSmartCity, JSONObject request, OnApiCalled cb) {
        call(context, cardPath(isSmartCity, "top-up"), request, true, ENVELOPE, cb, (ctx, env) -> saveBalances(env.getJSONObject("data")));
    }

    public void getEnrollmentApi(Context context, boolean isSmartCity, JSONObject request, OnApiCalled cb) {
        call(context, cardPath(isSmartCity, "enroll"), request, true, ENVELOPE, cb, null);
    }

    public void getSmartReferenceAndOtp(Context context, boolean isReference, JSONObject request, OnApiCalled cb) {
        call(context, isReference ? "smart-city/reference" : "smart-city/otp", request, true, ENVELOPE, cb, null);
    }

    private static String cardPath(boolean isSmartCity, String action) {
        return (isSmartCity ? "smart-city/" : "surat-money/") + action;
    }

    // ---------------------------------------------------------------- plumbing

    private void call(Context context, String path, JSONObject request, boolean showProgress, int mode,
                      OnApiCalled cb, AfterSuccess after) {
        CustomProgressDialog dialog = null;
        // A progress dialog is shown only over a live Activity; other contexts and finishing
        // activities get none.
        if (showProgress && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new CustomProgressDialog(context).createProgressBar();
            dialog.setMessage("Please wait...");
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
        }
        final CustomProgressDialog progress = dialog;
        // A fragment that is gone hands in no context: the answer still lands in the database and preferences.
        final Context appContext = context != null ? context.getApplicationContext() : BaseAppClass.getInstance();
        final String body = request == null ? "{}" : request.toString();
        executor.execute(() -> {
            Runnable answer;
            try {
                // response[0] is the HTTP status as text and response[1] the body; a non-numeric
                // status ends in the catch below.
                String[] response = new JSONParser(appContext).sendPostReq(API + path, body);
                answer = handle(context, appContext, Integer.parseInt(response[0]), response[1], mode, cb, after);
            } catch (Exception e) {
                e.printStackTrace();
                answer = () -> cb.onError(errorText(mode, "Could not reach the server, please try again."));
            }
            final Runnable result = answer;
            // Callbacks and the dialog dismissal always run on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                // The dialog's window may be gone by now, and dismiss can then throw; the answer
                // is still delivered.
                if (progress != null && progress.isShowing()) {
                    try {
                        progress.dismiss();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                // Runs even if the calling screen has closed, so callbacks must cope with that.
                result.run();
            });
        });
    }

    /** Works out (on the background thread) which callback the answer gets; returns it to run on the main thread. */
    private Runnable handle(Context context, Context appContext, int code, String body, int mode, OnApiCalled cb,
                            AfterSuccess after) throws Exception {
        JSONObject envelope;
        try {
            envelope = new JSONObject(body);
        } catch (JSONException e) {
            // A non-JSON body gives "Invalid answer" on HTTP 200, otherwise e.g. "Server error
            // 502".
            String message = code == HttpURLConnection.HTTP_OK ? "Invalid answer from the server." : "Server error " + code;
            return () -> cb.onError(errorText(mode, message));
        }
        // A deactivated user wins over everything, even a true flag, and no callback runs; without
        // an Activity the answer is handled normally.
        if (JSONData.getBoolean(envelope, "is_deactive") && context instanceof Activity) {
            return () -> AlertDialogAndIntents.isUserDeactive((Activity) context, envelope);
        }
        // True only for HTTP 200 with "flag" true; a missing flag counts as false.
        boolean flag = code == HttpURLConnection.HTTP_OK && envelope.optBoolean("flag");
        // Any false flag or non-200 status gives this caller the raw body.
        if (!flag && mode == RAW_ERROR) {
            return () -> cb.onError(body);
        }
        // A false flag reaches onSuccess only for FLAG_IN_SUCCESS callers and only on HTTP 200.
        if (!flag && (mode != FLAG_IN_SUCCESS || code != HttpURLConnection.HTTP_OK)) {
            String message = JSONData.getString(envelope, "message");
            // An empty server message is replaced so the user never sees a blank error.
            return () -> cb.onError(message.isEmpty() ? "Something went wrong, please try again." : message);
        }
        // After-work runs only on a true flag, so a false flag under FLAG_IN_SUCCESS stores
        // nothing.
        if (flag && after != null) {
            after.run(appContext, envelope);
        }
        if (mode == DATA) {
            Object data = envelope.opt("data");
            // Missing or JSON null data gives "{}"; an array arrives as its JSON text.
            String out = data == null || data == JSONObject.NULL ? "{}" : data.toString();
            return () -> cb.onSuccess(out);
        }
        return () -> cb.onSuccess(body);
    }

    /** An error the caller gets: its text, or for a caller that reads the error as JSON, {@code {message}}. */
    private static String errorText(int mode, String message) {
        // e.g. "Server error 502" becomes {"message":"Server error 502"}, the shape a RAW_ERROR
        // caller parses.
        return mode == RAW_ERROR ? object("message", message).toString() : message;
    }

    private static JSONObject object(String key, Object value) {
        JSONObject object = new JSONObject();
        try {
            // A null value removes the key instead, so a null id is sent as {}.
            object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /** Stores the balances an answer carries (wallet, trans wallet, hold amounts). */
    private static void saveBalances(JSONObject data) {
        // No data leaves every stored balance as it was.
        if (data == null) {
            return;
        }
        AppPreferences prefs = BaseAppClass.getPreferences();
        // Each balance is saved only when present; a missing one keeps its last stored value, and
        // a non-numeric one is stored as NaN.
        if (data.has("wallet_balance")) {
            prefs.saveWalletBal(data.optDouble("wallet_balance"));
        }
        if (data.has("trans_wallet_balance")) {
            prefs.saveTransWalletBal(data.optDouble("trans_wallet_balance"));
        }
        if (data.has("hold_wallet_balance")) {
            // Stored as text whatever its JSON type, e.g. 12.5 becomes "12.5" and JSON null
            // becomes "null".
            prefs.saveHoldWalletBal(String.valueOf(data.opt("hold_wallet_balance")));
        }
    }

    private static void saveLogin(JSONObject data) throws JSONException {
        AppPreferences prefs = BaseAppClass.getPreferences();
        // A missing user or token throws here, before any preference is written.
        JSONObject user = data.getJSONObject("user");
        prefs.saveToken(data.getString("token"));
        prefs.saveUserId(JSONData.getString(user, "_id"));
        prefs.saveUserName(JSONData.getString(user, "username"));
        // trim drops the joining space when either name part is empty.
        prefs.saveName((JSONData.getString(user, "first_name") + " " + JSONData.getString(user, "last_name")).trim());
        prefs.saveUserMobile(JSONData.getString(user, "mobile"));
        prefs.saveUserType(JSONData.getString(user, "type"));
        prefs.saveAgentCode(JSONData.getString(user, "agent_code"));
        prefs.saveSenderId(JSONData.getString(user, "sender_id"));
        prefs.saveUserData(user.toString());
        // The login answer carries the balances on the user object itself.
        saveBalances(user);
        JSONObject settings = JSONData.getJSONObject(user, "settings");
        prefs.saveEasyTapCaseLimit(JSONData.getInt(settings, "ezetap_sale_limit"));
        prefs.saveEasyTapPosLimit(JSONData.getInt(settings, "ezetap_cash_pos_limit"));
        prefs.saveFinoImps(JSONData.getBoolean(settings, "fino_imps"));
        prefs.saveFinoNeft(JSONData.getBoolean(settings, "fino_neft"));
        prefs.savePayuBizEnable(JSONData.getBoolean(settings, "payu_biz_enable"));
        prefs.saveTransWalletTransfer(JSONData.getBoolean(settings, "trans_wallet_transfer"));
        prefs.saveExpressDmtData(JSONData.getJSONObject(settings, "express_dmt").toString());
        prefs.saveFastDisbursalData(JSONData.getJSONObject(settings, "fast_disbursal").toString());
        prefs.saveTransData(JSONData.getJSONObject(settings, "trans_wallet").toString());
        // Saved last, so the user counts as logged in only when every step above succeeded.
        prefs.saveUserLoggedIn(true);
    }

    private static void saveMasterSync(Context context, JSONObject data) throws Exception {
        MasterDbAdapter master = new MasterDbAdapter(context);
        master.open();
        master.insUpdate(JSONData.getJSONArray(data, "master"));
        // Deletions run after the upserts, so a row listed in both ends up deleted.
        master.deleteItem(JSONData.getJSONArray(data, "deleted_master"));
        master.close();
        CompanyDbAdapter company = new CompanyDbAdapter(context);
        company.open();
        company.insUpdate(JSONData.getJSONArray(data, "company"));
        company.deleteItem(JSONData.getJSONArray(data, "deleted_company"));
        company.close();
        BankMasterDbAdapter banks = new BankMasterDbAdapter(context);
        banks.open();
        banks.insUpdate(JSONData.getJSONArray(data, "bank_master"));
        banks.deleteItem(JSONData.getJSONArray(data, "deleted_bank_master"));
        banks.close();
        AppPreferences prefs = BaseAppClass.getPreferences();
        // The master tree (each code with its "parent" children) is what the pickers read from prefs.
        prefs.saveMasterData(new JSONObject().put("list", JSONData.getJSONArray(data, "master")).toString());
        // The server's sync time, not the device's clock.
        prefs.saveMasterLastSyncDate(JSONData.getString(data, "server_last_sync"));
        JSONObject version = JSONData.getJSONObject(data, "app_version");
        // The server version is saved only when the answer has a version_code; is_force defaults
        // to false.
        if (version.has("version_code")) {
            AppVersionPreferences.saveServerVersion(context, version.getInt("version_code"), version.optBoolean("is_force"));
        }
    }
}
