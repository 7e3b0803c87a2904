/*
 * Collects a cash sale's amount, mobile number, invoice number and optional e-mail, validates
 * them, asks the user to confirm, and sends the sale to the payment gateway through
 * MSWisepadController. The gateway connection is opened in onStart and closed in onStop, and the
 * controller is obtained through getSharedMSWisepadController at each of these points. A text
 * watcher rewrites the amount on every change so that its last two digits form the decimal part.
 * When the gateway answers, the response listener dismisses the progress dialog. It then either
 * shows the failure reason or notifies the completion listener and opens the signature screen, and
 * in both cases this activity finishes.
 */
package com.mivanor.wisepos.demo.sdk.view.cashorbanksale;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mivanor.sdk.network.MSGatewayConnectionListener;
import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.CashSaleResponseData;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.customviews.CustomProgressDialog;
import com.mivanor.wisepos.demo.sdk.data.AppSharedPrefrences;
import com.mivanor.wisepos.demo.sdk.data.ApplicationData;
import com.mivanor.wisepos.demo.sdk.data.P2IMSwipeResponse;
import com.mivanor.wisepos.demo.sdk.util.Constants;
import com.mivanor.wisepos.demo.sdk.view.BaseTitleActivity;

public class CashSaleView extends BaseTitleActivity {

    public static final String log_tab = "CashSaleView=>";

    /**
     * Holds the amount in the watcher's two-decimal form. Its text is parsed for validation, sent
     * to the gateway as is, and copied into the result and the signature screen's extras.
     */
    EditText mTxtCreditAmountDollars = null;
    EditText mTxtPhoneNum = null;
    EditText mTxtEmail = null;
    EditText mTxtReceipt = null;
    MSWisepadController msWisepadController = null;

    /**
     * Copies of the field text, taken only once every check on submit has passed.
     */
    String mEmail = "";
    String mReceipt = "";
    String mPhoneNum = "";
    /**
     * Null until the first request is sent. The response listener dismisses it.
     */
    CustomProgressDialog mProgressActivity = null;

    ApplicationData applicationData = null;
    /**
     * Set when a CashSaleResponseData arrives and handed to the signature screen.
     */
    private CashSaleResponseData mCashSaleResponseData;

    /**
     * Time in milliseconds of the last confirmation tap, used to drop taps that come within 2000
     * ms of the previous one.
     */
    private long lastRequestTime = 0;
    protected WisePadGatewayConncetionListener mWisePadGatewayConncetionListener;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order cannot change.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cashsale);
        // initViews reads applicationData.font, so this must be assigned before initViews runs.
        applicationData = ApplicationData.getApplicationDataSharedInstance();

        mWisePadGatewayConncetionListener = new WisePadGatewayConncetionListener();

        // Environment and network source come from app preferences, and the network source is then
        // applied again explicitly.
        MSWisepadController msWisePadController =  MSWisepadController.getSharedMSWisepadController(
                this,AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment(),
                AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource(),
                new WisePadGatewayConncetionListener());
        msWisePadController.setNetworkSource(AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource());
        // Runs last because it needs both the inflated layout and applicationData.
        initViews();
    }

    @Override
    public void onStart() {
        // The gateway connection is opened each time the activity becomes visible and is paired
        // with the stop in onStop.
        MSWisepadController msWisePadController =  MSWisepadController.getSharedMSWisepadController(
                this,AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment(),
                AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource(),
                new WisePadGatewayConncetionListener());

        msWisePadController.startMSGatewayConnection(this);
        super.onStart();
    }

    /**
     * Stops the gateway connection to the server
     */
    @Override
    public void onStop(){
        MSWisepadController msWisePadController =  MSWisepadController.getSharedMSWisepadController(
                this,AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment(),
                AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource(),
                new WisePadGatewayConncetionListener());

        msWisePadController.stopMSGatewayConnection();
        super.onStop();
    }

    private void initViews() {
        TextView lblHeader = findViewById(R.id.topbar_LBL_heading);
        lblHeader.setText("cash sale");

        TextView mTxtCountryCodPrefix = findViewById(R.id.cashsale_LBL_countrycodeprefix);
        // The same fixed prefix is prepended to the mobile number when the sale is sent.
        mTxtCountryCodPrefix.setText("+91");

        mTxtPhoneNum = findViewById(R.id.cashsale_TXT_mobileno);
        mTxtEmail = findViewById(R.id.cashsale_TXT_email);
        mTxtReceipt = findViewById(R.id.cashsale_TXT_receipt);

        mTxtCreditAmountDollars = findViewById(R.id.cashsale_TXT_amount);

        mTxtCreditAmountDollars.setTypeface(applicationData.font);
        // The focus listener checks this tag before moving the caret.
        mTxtCreditAmountDollars.setTag("1");
        mTxtCreditAmountDollars.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the field already has focus and text, the touch only puts the caret at the
                // end and toggles the keyboard. Returning true consumes the event, so a tap cannot
                // place the caret mid-number. Otherwise the default handling runs and gives the
                // field focus.
                if (mTxtCreditAmountDollars.isFocused() && mTxtCreditAmountDollars.getText().length() != 0) {
                    mTxtCreditAmountDollars.setSelection(mTxtCreditAmountDollars.getText().length());
                    InputMethodManager imm = (InputMethodManager) CashSaleView.this.getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    return true;
                } else {
                    return false;
                }
            }
        });

        mTxtCreditAmountDollars.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on both gaining and losing focus and keeps the caret after the last digit.
                if (v.getTag().toString().equals("1")) {
                    mTxtCreditAmountDollars.setSelection(mTxtCreditAmountDollars.getText().length());
                }
            }
        });

        // Reformats the typed digits so the last two are always the decimal part
        mTxtCreditAmountDollars.addTextChangedListener(new TextWatcher() {
            String str;
            String strRemovedChar;
            int len;

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Example of typing 1, 2, 3, 4: "1" becomes ".1", ".12" stays as it is, ".123"
                // gives "123" (length 3) and becomes "1.23", and "1.234" becomes "12.34". Deleting
                // from "12.34" gives "12.3", which becomes "1.23". Empty text has length 0 and is
                // left as it is. Only dots are stripped, and any other characters are kept.
                str = mTxtCreditAmountDollars.getText().toString();

                strRemovedChar = removeChar(str, '.');
                len = strRemovedChar.length();

                if (len == 1 || len == 2) {
                    strRemovedChar = "." + strRemovedChar;
                } else if (len > 2) {
                    strRemovedChar = strRemovedChar.substring(0, len - 2)
                            + "." + strRemovedChar.substring(len - 2, len);
                }

                // setText fires this watcher again. On that pass the text already matches its
                // reformatted form, so this check ends the recursion.
                if (!str.equals(strRemovedChar)) {
                    mTxtCreditAmountDollars.setText(strRemovedChar);
                    // Moves the caret back to the end, because setText would otherwise leave it
                    // elsewhere.
                    mTxtCreditAmountDollars.setSelection(mTxtCreditAmountDollars.getText().length());
                }
            }
        });

        Button btn = findViewById(R.id.cashsale_BTN_submit);
        btn.setTypeface(applicationData.font);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus can be null when no view has focus, and then there is no window
                // token to hide the keyboard with.
                if (getCurrentFocus() != null)
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                // Empty or unparsable text leaves the amount at 0, so it fails the next check.
                // ".5" parses to 0.5 and is also rejected as below 1.
                double cashSaleAmount = 0.0;

                try {
                    if (mTxtCreditAmountDollars.length() > 0) {
                        cashSaleAmount = Double.parseDouble(
                                mTxtCreditAmountDollars.getText().toString());

                    }
                } catch (Exception e) {
                }
                if (cashSaleAmount < 1) {
                    Constants.showDialog(CashSaleView.this, "Cash Sale",
                            Constants.CARDSALE_ERROR_INVALIDAMT);
                    return;
                }

                // The upper bound is read from preferences on each submit.
                if(cashSaleAmount > AppSharedPrefrences.getAppSharedPrefrencesInstace().getCashSaleTransLimit())
                {
                    Constants.showDialog(CashSaleView.this, "Cash Sale",
                            Constants.TRANSACTION_LIMIT_EXCEED_CASH_SALE);
                    return;
                }

                // Only the trimmed length is checked here, so it must be exactly 10 characters.
                if ((mTxtPhoneNum.getText().toString().trim()).length() != 10) {
                    String dispMsg = String.format("Required length of the mobile number is %d digits.", 10);
                    Constants.showDialog(CashSaleView.this, "Cash Sale", dispMsg);

                    mTxtPhoneNum.requestFocus();
                    return;
                }

                if (mTxtPhoneNum.getText().toString().trim().startsWith("0")) {
                    Constants.showDialog(CashSaleView.this, "Cash Sale", "The mobile number cannot start with 0.");

                    mTxtPhoneNum.requestFocus();
                    return;
                }

                // The invoice number is required, but focus is not moved on this error.
                if ((mTxtReceipt.getText().toString().trim()).length() == 0) {
                    Constants.showDialog(CashSaleView.this, "Cash Sale", "Invoice No. can not be blank.");

                    return;
                }

                // The e-mail is optional and is validated only when something was entered.
                if (mTxtEmail.getText().toString().trim().length() > 0) {
                    if (!Constants.isValidEmail(mTxtEmail.
                            getText().toString().trim())) {
                        Constants.showDialog(CashSaleView.this, "Cash Sale", "Invalid e-mail address.");

                        mTxtEmail.requestFocus();
                        return;
                    }
                }
                // Stores the untrimmed text, even though the checks above used trimmed values.
                mPhoneNum = mTxtPhoneNum.getText().toString();
                mEmail = mTxtEmail.getText().toString();
                mReceipt = mTxtReceipt.getText().toString();

                String formattedString = String.format("The total cash sale amount is %s ", "INR.");
                // The dialog type returns the dialog without showing it, so both button listeners
                // are attached before dialog.show() at the end.
                final Dialog dialog = Constants.showDialog(CashSaleView.this,
                        "Cash Sale", formattedString + mTxtCreditAmountDollars.getText().toString(),
                        Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_CONFIRMATION);
                Button btnYes = (Button) dialog.findViewById(R.id.customdlg_BTN_yes);
                btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Keeps the keyboard hidden while the request is in flight.
                        getWindow().
                                setSoftInputMode(
                                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

                        try {

                            // Example: a tap at t=0 sends the request. A tap at t=1500 is ignored
                            // but still moves lastRequestTime to 1500, so the next accepted tap
                            // must come at t=3500 or later.
                            if ((System.currentTimeMillis() - lastRequestTime) >= 2000) {
                                MSWisepadController msWisePadController =  MSWisepadController.getSharedMSWisepadController(
                                        CashSaleView.this,AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment(),
                                        AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource(),
                                        new WisePadGatewayConncetionListener());

                                // Sends the reference id and session token from preferences, the
                                // raw amount text, the invoice number, the number with "+91", the
                                // e-mail, eleven empty strings, and a new listener for the reply.
                                msWisePadController.processCashSaleOnline(AppSharedPrefrences.getAppSharedPrefrencesInstace().getReferenceId(),
                                        AppSharedPrefrences.getAppSharedPrefrencesInstace().getSessionToken(), mTxtCreditAmountDollars.getText().toString(),
                                        mTxtReceipt.getText().toString(),
                                        "+91" + mTxtPhoneNum.getText().toString(),
                                        mTxtEmail.getText().toString(), "", "", "", "", "", "",
                                        "", "", "", "", "", new MSWisepadControllerResponseListenerObserver());


                                // Shown only after the request is issued. The response listener is
                                // what dismisses it.
                                mProgressActivity = new CustomProgressDialog(CashSaleView.this, "Processing Cash Tx...");
                                mProgressActivity.show();
                            }
                            // Updated on every tap, whether the request was sent or dropped.
                            lastRequestTime = System.currentTimeMillis();

                        } catch (Exception e) {
                            // Any exception while sending shows an information dialog and leaves
                            // the form open.
                            Constants.showDialog(CashSaleView.this, "Cash Sale", "Error in processing Card Sale.",
                                    Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_SHOW_DLG_INFO);
                        }
                    }
                });

                Button btnNo = (Button) dialog.findViewById(R.id.customdlg_BTN_no);
                btnNo.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Choosing No keeps the entered data and returns focus to the amount.
                        mTxtCreditAmountDollars.requestFocus();
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });
    }


    /**
     * Handles the gateway's reply to processCashSaleOnline.
     */
    class MSWisepadControllerResponseListenerObserver implements MSWisepadControllerResponseListener {
        @Override
        public void onReponseData(MSDataStore msDataStore) {


            // Null-checked because the field is only set once a request has been sent.
            if (mProgressActivity != null) {

                mProgressActivity.dismiss();
            }


            // Other MSDataStore types only dismiss the progress dialog and are otherwise ignored.
            if (msDataStore instanceof CashSaleResponseData){
                mCashSaleResponseData = (CashSaleResponseData) msDataStore;

                // Amount, invoice and mobile number are read back from the form fields. Only the
                // voucher number and status come from the gateway response.
                P2IMSwipeResponse cashSaleData = new P2IMSwipeResponse();
                cashSaleData.setType("MPOS_CASH");
                cashSaleData.setAmount(mTxtCreditAmountDollars.getText().toString());
                cashSaleData.setInvoiceNo(mTxtReceipt.getText().toString());
                cashSaleData.setMobileNo(mTxtPhoneNum.getText().toString());
                cashSaleData.setVoucherNO(mCashSaleResponseData.getVoucherNo());
                cashSaleData.setStatus(mCashSaleResponseData.getResponseStatus() ? "APPROVE"
                        : "FAILURE");

                // On failure the reason is shown, and OK finishes the activity without notifying
                // the completion listener or showing the signature screen.
                if (!mCashSaleResponseData.getResponseStatus())
                {
                    final Dialog dialog = Constants.showDialog(CashSaleView.this, "Bank Sale",
                            mCashSaleResponseData.getResponseFailureReason(),
                            Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_INFO);
                    Button btnYes = (Button) dialog.findViewById(R.id.customdlg_BTN_yes);
                    btnYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            CashSaleView.this.doneWithCashSale();
                        }
                    });

                    dialog.show();

                    return;
                }

                // The completion listener is optional. When none is registered, the flow still
                // goes on to the signature screen.
                if(ApplicationData.getmSwipeCompletionListener() != null) {
                    ApplicationData.getmSwipeCompletionListener().onCashSaleResponse(cashSaleData);
                }
                CashSaleView.this.showSignature();
            }
        }
    }

    /**
     * Every callback is empty, so connection state changes have no effect on this screen.
     */
    class WisePadGatewayConncetionListener implements MSGatewayConnectionListener {
        @Override
        public void Connecting(String strMessage) {}

        @Override
        public void Connected(String strMessage) {}

        @Override
        public void disConnect(String strMessage){
        }
    }


    /**
     * Starts the signature screen with the title, the amount text and the gateway response, then
     * finishes this activity so Back does not return to the filled-in form.
     */
    public void showSignature()
    {
        Intent intent = new Intent(this, CashSaleSignatureView.class);
        intent.putExtra("title", getString(R.string.cash_sale));
        intent.putExtra("mAmt", mTxtCreditAmountDollars.getText().toString());
        intent.putExtra("cashSaleResponseData", mCashSaleResponseData);
        startActivity(intent);
        doneWithCashSale();

    }

    /**
     * Builds a new string that skips every occurrence of c. For example, removeChar("12.34", '.')
     * returns "1234", and a string with no c comes back with the same content.
     */
    public String removeChar(String s, char c) {

        String r = "";

        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) != c)
                r += s.charAt(i);
        }
        return r;
    }

    public void doneWithCashSale() {
        // Closes the screen. Both the failure path and showSignature end here.
        finish();
    }
}
