/*
 * Shows one stored preauthorization, picked by index from the host activity's list, and lets the
 * user edit the amount to complete before sending it through the card-reader SDK's preauth void
 * call. initViews copies the chosen entry into the activity's shared transaction data, fills the
 * labels, and wires the amount field, its clear button and the next button. The next button parses
 * the amount and checks it against the entry's base amount, then calls processPreauthSaleVoid,
 * which sends the request and opens a progress dialog. The inner listener closes that dialog and
 * either passes the receipt to the activity's approval screen or shows the failure reason.
 */
package com.mivanor.wisepos.demo.sdk.view.preauthcompletion.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.data.PreAuthData;
import com.mivanor.wisepad.sdk.data.ReceiptData;
import com.mivanor.wisepad.sdk.data.VoidTransactionResponseData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.customviews.CustomProgressDialog;
import com.mivanor.wisepos.demo.sdk.data.AppSharedPrefrences;
import com.mivanor.wisepos.demo.sdk.data.ApplicationData;
import com.mivanor.wisepos.demo.sdk.util.Constants;
import com.mivanor.wisepos.demo.sdk.view.preauthcompletion.PreauthCompletionActivity;
import com.mivanor.wisepos.demo.sdk.view.preauthcompletion.PreauthCompletionEnum;

public class PreauthCompletionTxtDetailsFragment extends Fragment {

    /**
     * Set together with mPreauthCompletionDetailsView in onAttach; both hold the host activity,
     * and every later call into the activity goes through the cast reference.
     */
    Context mContext = null;
    PreauthCompletionActivity mPreauthCompletionDetailsView = null;
    ApplicationData applicationData = null;
    CustomProgressDialog mProgressActivity = null;
    ReceiptData mReceiptData = null;
    EditText mETPreauthAmount = null;
    ImageButton mBtnCancel = null;
    /**
     * Filled by the next button with commas removed, so "1,250.50" is stored as "1250.50";
     * processPreauthSaleVoid sends this string as the completion amount.
     */
    public String mTrxAmount = "";
    /**
     * Position in the activity's preauth list. It stays 0 when the no-argument constructor is used
     * and there is no saved state.
     */
    public int mIsSelectedIndex = 0;
    /**
     * Time in milliseconds of the last tap on next that passed validation. Starting at 0 means the
     * first such tap is always far more than 2000 ms later and goes through.
     */
    private long lastRequestTime = 0;

    /**
     * The index of the selected preauth entry is passed through the constructor and kept in the
     * saved instance state, so it is restored if the system recreates the fragment.
     */
    public PreauthCompletionTxtDetailsFragment() {
    }

    public PreauthCompletionTxtDetailsFragment(int mSelectedIndex) {
        mIsSelectedIndex = mSelectedIndex;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is passed as the default, so a bundle without the key keeps the
            // index given to the constructor.
            mIsSelectedIndex = savedInstanceState.getInt("selectedIndex", mIsSelectedIndex);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedIndex", mIsSelectedIndex);
    }

    @Override
    public void onAttach(Activity activity) {
        mContext = activity;
        // The host must be a PreauthCompletionActivity, or this cast throws ClassCastException.
        mPreauthCompletionDetailsView = (PreauthCompletionActivity) mContext;
        applicationData = ApplicationData.getApplicationDataSharedInstance();
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.preauthcompletion_txtdetailsview,
                container, false);

        initViews(view);

        return view;
    }

    /**
     * Initialize class resources
     *
     * @param view
     */
    public void initViews(View view) {

        // The index must be valid for the activity's list, or get throws
        // IndexOutOfBoundsException.
        PreAuthData oPreAuthData = (PreAuthData) mPreauthCompletionDetailsView.getPreauthCompletionDataList()
                .get(mIsSelectedIndex);
        // processPreauthSaleVoid later reads these copied fields, and the next button compares the
        // entered amount against mBaseAmount.
        mPreauthCompletionDetailsView.mTransactionData.mBaseAmount = oPreAuthData.trxAmount;
        mPreauthCompletionDetailsView.mTransactionData.mDate = oPreAuthData.trxDate;
        mPreauthCompletionDetailsView.mTransactionData.mStandId = oPreAuthData.stanNo;
        mPreauthCompletionDetailsView.mTransactionData.mVoucherNo = oPreAuthData.voucherNo;
        mPreauthCompletionDetailsView.mTransactionData.mLast4Digits = oPreAuthData.cardLastFourDigits;
        mPreauthCompletionDetailsView.mTransactionData.mPrismInvoiceNo = oPreAuthData.prismInvoiceNo;
        mPreauthCompletionDetailsView.mTransactionData.mAuthCode = oPreAuthData.authNo;
        mPreauthCompletionDetailsView.mTransactionData.mRRNo = oPreAuthData.rrNo;

        TextView lbl = (TextView) view
                .findViewById(R.id.preauthcompletiontxtdetails_LBL_TxDateTime);

        // Each label calls toLowerCase on a field of the entry, so a null field throws
        // NullPointerException here.
        lbl.setText(oPreAuthData.trxDate.toLowerCase());


        lbl = (TextView) view
                .findViewById(R.id.preauthcompletiontxtdetails_LBL_last4digits);
        lbl.setText(oPreAuthData.cardLastFourDigits.toLowerCase());

        mBtnCancel = (ImageButton) view.findViewById(R.id.preauthcompletiontxtdetails_cancel_BTN_amount);
        mBtnCancel.setVisibility(View.VISIBLE);

        mETPreauthAmount = (EditText) view
                .findViewById(R.id.preauthcompletiontxtdetails_TXT_amount);
        mETPreauthAmount.requestFocus();
        mETPreauthAmount.setCursorVisible(true);
        mETPreauthAmount.setTypeface(applicationData.font);

        mETPreauthAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);

        // Seven characters or more switches to 40 sp: "1,000.00" has 8 characters and gets 40 sp,
        // while "500.00" has 6 and keeps 60 sp.
        String trxAmount = oPreAuthData.trxAmount.toLowerCase();
        if (trxAmount.toString().length() >= 7) {
            mETPreauthAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        } else {
            mETPreauthAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
        }

        // The text is set before the watcher is added, so filling in the initial amount does not
        // trigger it.
        mETPreauthAmount.setText(trxAmount);
        mETPreauthAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence c, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable c) {
                // After every edit the font is resized by the same seven-character rule. The clear
                // button is shown only while the field holds text.
                if (mETPreauthAmount.getText().toString().length() > 0) {
                    if (mETPreauthAmount.getText().toString().length() >= 7) {
                        mETPreauthAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
                    } else {
                        mETPreauthAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
                    }
                    mBtnCancel.setVisibility(View.VISIBLE);
                } else {
                    mBtnCancel.setVisibility(View.GONE);
                }

                // Runs after every change, including the ones calculateTotalAmt itself makes.
                calculateTotalAmt();
            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mETPreauthAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
                // Clearing the text fires the watcher, which hides this button.
                mETPreauthAmount.setText("");
            }
        });
        lbl = (TextView) view
                .findViewById(R.id.preauthcompletiontxtdetails_LBL_AuthNo);
        lbl.setText(oPreAuthData.authNo.toLowerCase());


        lbl = (TextView) view
                .findViewById(R.id.preauthcompletiontxtdetails_LBL_RRNo);
        lbl.setText(oPreAuthData.rrNo.toLowerCase());

        lbl = (TextView) view
                .findViewById(R.id.preauthcompletiontxtdetails_LBL_invoicenum);
        lbl.setText(oPreAuthData.prismInvoiceNo.toLowerCase());

        ImageButton buttonClick = (ImageButton) view
                .findViewById(R.id.preauthcompletiontxtdetails_BTN_next);
        buttonClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the field is empty or its text does not parse, amount stays 0.0, which fails
                // the minimum check below.
                double amount = 0.0;
                double baseAmount = 0.0;

                try {
                    if (mETPreauthAmount.length() > 0) {
                        amount = Double.parseDouble(removeChar(mETPreauthAmount.getText()
                                .toString(), ','));
                    }
                } catch (Exception e) {
                    amount = 0.0;
                }

                // The raw text without commas is stored rather than the parsed double, so "1,000"
                // is sent as "1000".
                mTrxAmount = removeChar(
                        mETPreauthAmount.getText().toString(), ',');

                try {
                    // If the copied base amount does not parse, baseAmount stays 0.0, and any
                    // amount of 1 or more is then rejected as too large.
                    baseAmount = Double
                            .parseDouble(removeChar(
                                    mPreauthCompletionDetailsView.mTransactionData.mBaseAmount,
                                    ','));
                } catch (Exception e) {
                    baseAmount = 0.0;
                }

                // Amounts below 1 are rejected, so 0.50 brings up the minimum-amount dialog, with
                // the text formatted using the application's currency.
                if (amount < 1) {
                    Constants.showDialog(mPreauthCompletionDetailsView,
                            getString(R.string.preauth_completion),
                            String.format(getString(R.string.preauthcompletiontxtdetailsfragment_you_need_to_enter_a_minimum_amount_of_at_least_inr_001_to_proceed), applicationData.mCurrency));
                } else if (amount > baseAmount) {
                    Constants
                            .showDialog(
                                    mPreauthCompletionDetailsView,
                                    getString(R.string.preauth_completion),
                                    getString(R.string.preauthcompletiontxtdetailsfragment_please_enter_a_valid_amount_the_preauth_amount_cannot_exceed_the_preauth_sale_amount));

                } else {
                    // Ignore repeated taps within two seconds
                    if (System.currentTimeMillis() - lastRequestTime >= 2000) {
                        processPreauthSaleVoid();
                    }
                    // The timestamp is updated even when a tap is ignored, so quick taps keep
                    // pushing the window forward. With an accepted tap at T, taps at T+1.5 s and
                    // T+3 s are both ignored, because each comes within 2 s of the one before.
                    lastRequestTime = System.currentTimeMillis();
                }
            }
        });
    }

    public void calculateTotalAmt() {

        // Only an exact "0.0" is cleared, after trimming. Setting the text to empty re-enters the
        // watcher, which hides the clear button and calls this method again; the empty text does
        // not match, so it stops there.
        if (mETPreauthAmount.getText().toString().trim().equalsIgnoreCase("0.0")) {
            mETPreauthAmount.setText("");
            mETPreauthAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
        }
    }

    /**
     * Process Preauth void Transaction
     *
     * @return boolean - always true
     */
    public boolean processPreauthSaleVoid() {
        try {
            MSWisepadController msWisepadController = null;
            // Set Network source.
            MSWisepadController
                    .setNetworkSource(AppSharedPrefrences
                            .getAppSharedPrefrencesInstace()
                            .getNetworkSource());

            // Get an Instance of MSWisepadController using
            // "getSharedMSWisepadController".
            msWisepadController = MSWisepadController
                    .getSharedMSWisepadController(
                            mPreauthCompletionDetailsView,
                            AppSharedPrefrences.getAppSharedPrefrencesInstace()
                                    .getGatewayEnvironment(),
                            AppSharedPrefrences.getAppSharedPrefrencesInstace()
                                    .getNetworkSource(), null);

            // Pass RefId, SessionToken, Transaction Date, Transaction Amount,
            // Last 4 Digits, Stan, Voucher number, Prism Invoice number, ResultLstnr
            // to "processPreauthVoidTransaction".
            msWisepadController
                    .processPreauthVoidTransaction(
                            AppSharedPrefrences.getAppSharedPrefrencesInstace()
                                    .getReferenceId(),
                            AppSharedPrefrences.getAppSharedPrefrencesInstace()
                                    .getSessionToken(),
                            mPreauthCompletionDetailsView.mTransactionData.mDate,
                            mTrxAmount,
                            mPreauthCompletionDetailsView.mTransactionData.mLast4Digits,
                            mPreauthCompletionDetailsView.mTransactionData.mStandId,
                            mPreauthCompletionDetailsView.mTransactionData.mVoucherNo,
                            mPreauthCompletionDetailsView.mTransactionData.mPrismInvoiceNo,
                            new MSWisepadControllerResponseListenerObserver());

            // The listener dismisses whichever dialog is stored in this field, so each request
            // replaces the reference with its own dialog.
            mProgressActivity = null;
            mProgressActivity = new CustomProgressDialog(
                    mPreauthCompletionDetailsView, getString(R.string.preauth_completion));
            mProgressActivity.show();

        } catch (Exception e) {
            // Any exception from the SDK calls ends up here. If it is thrown before the progress
            // dialog is created, no dialog needs closing. The method still returns true.
            Constants.showDialog(
                    mPreauthCompletionDetailsView,
                    getString(R.string.preauth_completion),
                    getString(R.string.preauthcompletionactivity_the_preauth_sale_was_not_processed_successfully_please_try_again));
        }

        return true;

    }

    /* To remove char from string. */
    public String removeChar(String s, char c) {
        // Builds the result by concatenating one character at a time, keeping every character
        // other than c. removeChar("12,345.00", ',') gives "12345.00", and an empty string gives
        // "". A null s throws NullPointerException.
        String result = "";
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) != c)
                result += s.charAt(i);
        }
        return result;
    }

    /**
     * Custom Class for MSWisepadController Response Listener
     */
    class MSWisepadControllerResponseListenerObserver implements
            MSWisepadControllerResponseListener {

        /**
         * The progress dialog is closed first, whatever the outcome.
         */
        @Override
        public void onReponseData(MSDataStore data) {
            if (mProgressActivity != null)
                mProgressActivity.dismiss();
            // The data must be a VoidTransactionResponseData, or this cast throws
            // ClassCastException.
            VoidTransactionResponseData preauthTrxData = (VoidTransactionResponseData) data;

            if (preauthTrxData.getResponseStatus()) {
                // On success, the date from the response replaces the one copied from the preauth
                // entry, before the receipt is handed over and the screen is switched.
                mPreauthCompletionDetailsView.mTransactionData.mDate = preauthTrxData
                        .getTrxDate();
                mPreauthCompletionDetailsView
                        .showScreenApproval(preauthTrxData.getReceiptData());
                mPreauthCompletionDetailsView
                        .showScreen(PreauthCompletionEnum.PreauthCompletionScreens.PreauthCompletion_TXT_APPROVALVIEW);
            } else {
                // On failure, the info-type dialog shows the reason from the response; the
                // activity is told to finish the sale only when its yes button is tapped.
                final Dialog dialog = Constants.showDialog(
                        mPreauthCompletionDetailsView,
                        getString(R.string.preauth_completion),
                        preauthTrxData.getResponseFailureReason(),
                        Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_INFO);
                Button dialogButton = (Button) dialog
                        .findViewById(R.id.customdlg_BTN_yes);
                // if button is clicked, close the custom dialog
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        mPreauthCompletionDetailsView
                                .doneWithCreditSale();
                    }
                });
                // The click handler is attached before the dialog is shown, so the first tap
                // already runs doneWithCreditSale.
                dialog.show();
            }

        }
    }

}
