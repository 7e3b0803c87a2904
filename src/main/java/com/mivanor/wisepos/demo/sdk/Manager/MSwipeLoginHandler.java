/*
 * Signs a merchant in through the card-reader SDK controller and, on success, saves the session
 * and account settings to the app's shared preferences. A caller builds the handler, then calls
 * callLogin or callLoginLabs. Each of these throttles repeat calls, records the cash limits, may
 * show a progress dialog, and starts authentication on a new thread. The controller later calls
 * the inner response observer. The observer closes the dialog, stores the results with the
 * recorded limits, and reports the outcome to the login listener held by ApplicationData.
 */
package com.mivanor.wisepos.demo.sdk.Manager;

import android.content.Context;
import android.util.Log;

import com.mivanor.sdk.network.MSGatewayConnectionListener;
import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.LoginResponseData;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepos.demo.sdk.customviews.CustomProgressDialog;
import com.mivanor.wisepos.demo.sdk.data.AppSharedPrefrences;
import com.mivanor.wisepos.demo.sdk.data.ApplicationData;
import com.mivanor.wisepos.demo.sdk.util.Constants;

public class MSwipeLoginHandler {
    /**
     * Time in milliseconds of the last call to either login method, counting ignored and rejected
     * calls too; starting at 0 lets the first call through.
     */
    private long lastRequestTime = 0;
    private Context context = null;
    private MSGatewayConncetionObserver mMSGatewayConncetionObserver = null;
    private MSWisepadControllerResponseListenerObserver mMSWisepadControllerResponseListenerObserver = null;
    private MSWisepadController mMSWisepadController = null;

    /**
     * Both login methods overwrite these defaults before a request is sent; the values reach
     * preferences only when a login succeeds.
     */
    private double cashSaleLimit = 2000;
    private double cashAtPosLimit = 2000;


    /**
     * Every callback is empty, so connection state changes are not acted on here.
     */
    class MSGatewayConncetionObserver implements MSGatewayConnectionListener {

        @Override
        public void Connected(String s) {

        }

        @Override
        public void Connecting(String s) {

        }

        @Override
        public void disConnect(String s) {

        }
    }


    class MSWisepadControllerResponseListenerObserver implements MSWisepadControllerResponseListener {

        @Override
        public void onReponseData(MSDataStore mSDataStore) {

            // The dialog is closed before the status is checked, so it goes away on both success
            // and failure.
            if (showDialogs && (mProgressActivity != null)) {
                mProgressActivity.dismiss();
                mProgressActivity = null;
            }

            // Assumes the controller delivers a LoginResponseData for an authentication request;
            // any other store type would throw ClassCastException here.
            LoginResponseData loginResponseData = (LoginResponseData) mSDataStore;

            boolean status = loginResponseData.getResponseStatus();


            if (!status) {
                Log.i("tag", "======" + loginResponseData.getResponseFailureReason());


                // The failure dialog, like the callback below, is shown only when a login listener
                // is registered.
                if (ApplicationData.getmSwipeLoginListener() != null)
                    Constants.showDialog(context, "Login", loginResponseData.getResponseFailureReason());
                if (ApplicationData.getmSwipeLoginListener() != null)
                    ApplicationData.getmSwipeLoginListener().onLoginCalled(false);

            } else if (status) {
                loginResponseData.getFirstName();
                String referanceId = loginResponseData.getReferenceId();
                String sessionToken = loginResponseData.getSessionTokeniser();

                // The reference id and session token are saved for later requests.
                AppSharedPrefrences.getAppSharedPrefrencesInstace().setReferenceId(referanceId);
                AppSharedPrefrences.getAppSharedPrefrencesInstace().setSessionToken(sessionToken);

                String currency = loginResponseData.getCurrency();
                boolean isTipsEnabled = loginResponseData.isTipsRequired();
                float convPerc = loginResponseData.getConveniencePercentage();
                float servicePercOnConvenience = loginResponseData.getServiceTax();


                // A trailing period is appended, so a currency code "X" is stored as "X.".
                AppSharedPrefrences.getAppSharedPrefrencesInstace().setCurrencyCode(currency + ".");
                AppSharedPrefrences.getAppSharedPrefrencesInstace().setTipEnabled(isTipsEnabled);
                AppSharedPrefrences.getAppSharedPrefrencesInstace().setConveniencePercentage(convPerc);
                AppSharedPrefrences.getAppSharedPrefrencesInstace().setServicePercentageOnConvenience(servicePercOnConvenience);

                AppSharedPrefrences.getAppSharedPrefrencesInstace().setPinBypass(loginResponseData.isPinBypass());
                AppSharedPrefrences.getAppSharedPrefrencesInstace().setReceiptEnabled(loginResponseData.isReceiptRequired());

                AppSharedPrefrences.getAppSharedPrefrencesInstace().setPinBypass(loginResponseData.isPinBypass());
                AppSharedPrefrences.getAppSharedPrefrencesInstace().setReceiptEnabled(loginResponseData.isReceiptRequired());


                // Stores the limits from the latest login call that got past the throttle, for
                // example 5000 and 1000 passed to callLogin.
                AppSharedPrefrences.getAppSharedPrefrencesInstace().setCashSaleLimit(cashSaleLimit);
                AppSharedPrefrences.getAppSharedPrefrencesInstace().setCashAtPosLimit(cashAtPosLimit);


                // Success is reported to the registered login listener whether or not dialogs
                // are enabled.
                if (ApplicationData.getmSwipeLoginListener() != null)
                    ApplicationData.getmSwipeLoginListener().onLoginCalled(true);

            }


        }
    }

    /**
     * Set only while a login dialog is showing; it is nulled on dismiss so it is not dismissed
     * twice.
     */
    private CustomProgressDialog mProgressActivity = null;

    private boolean showDialogs = false;


    /**
     * The controller is obtained once here, using the gateway environment and network source saved
     * in preferences at this moment.
     */
    public MSwipeLoginHandler(Context context, boolean showProgressDialog) {
        this.context = context;
        showDialogs = showProgressDialog;

        mMSGatewayConncetionObserver = new MSGatewayConncetionObserver();
        mMSWisepadControllerResponseListenerObserver = new MSWisepadControllerResponseListenerObserver();

        mMSWisepadController = MSWisepadController.getSharedMSWisepadController(
                ApplicationData.getApplicationContex(),
                AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment(),
                AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource(),
                mMSGatewayConncetionObserver);

    }

    public void callLogin(final String merchantId, final String merchantPassword, double cashSale, double cashAtPos) {

        // requests closer than 3 seconds apart are ignored, but still restart the wait
        long diff = System.currentTimeMillis() - lastRequestTime;
        // Example: a call at 0 ms goes through, and a call at 2000 ms is ignored and resets the
        // clock. A call at 4000 ms is then also ignored. The next accepted call must come at least
        // 3000 ms after the last ignored one.
        if (diff < 3000) {
            lastRequestTime = System.currentTimeMillis();
            return;
        }

        cashSaleLimit = cashSale;
        cashAtPosLimit = cashAtPos;


        // The dialog is shown before validation and is dismissed again if the input is
        // invalid.
        if (showDialogs) {
            mProgressActivity = new CustomProgressDialog(context, "Logging in...");
            mProgressActivity.show();
        }

        // The merchant id must be non-empty and the password 6 to 10 characters long; a null
        // argument throws NullPointerException. On rejection no listener is called.
        if (merchantId.equals("") || merchantPassword.equals("") || (merchantPassword.length() < 6) || (merchantPassword.length() > 10)) {
            if (showDialogs && (mProgressActivity != null)) {
                mProgressActivity.dismiss();
                mProgressActivity = null;
            }
            lastRequestTime = System.currentTimeMillis();
            return;
        }

        // Authentication runs on a new thread so this method returns at once. The outcome arrives
        // through the response observer, and any exception thrown by the call is only printed.
        new Thread() {
            @Override
            public void run() {
                try {
                    mMSWisepadController.authenticateMerchant(merchantId, merchantPassword, mMSWisepadControllerResponseListenerObserver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

        // The timestamp is set after the thread starts, so an accepted call also begins a new
        // 3-second window.
        lastRequestTime = System.currentTimeMillis();
    }



    /**
     * Uses the same throttle, limits and dialog as callLogin, but skips the input check and
     * authenticates with fixed merchant credentials.
     */
    public void callLoginLabs(double cashSale, double cashAtPos) {

        // requests closer than 3 seconds apart are ignored, but still restart the wait
        long diff = System.currentTimeMillis() - lastRequestTime;
        if (diff < 3000) {
            lastRequestTime = System.currentTimeMillis();
            return;
        }

        cashSaleLimit = cashSale;
        cashAtPosLimit = cashAtPos;


        if (showDialogs) {
            mProgressActivity = new CustomProgressDialog(context, "Logging in...");
            mProgressActivity.show();
        }

        new Thread() {
            @Override
            public void run() {
                try {
                    mMSWisepadController.authenticateMerchant("5550100000", "YOUR_PASSWORD", mMSWisepadControllerResponseListenerObserver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

        lastRequestTime = System.currentTimeMillis();
    }

}
