/*
 * Collects the amount and card last digits needed to complete a pre-authorization, reading and
 * writing them on the host PreauthCompletionActivity's mTransactionData. onAttach stores the host,
 * and onCreateView inflates the layout, wires the listeners in initViews, then prefills the
 * fields. On submit, the keyboard is hidden and the amount is parsed with commas removed. The
 * inputs are then validated and stored with the date, and the activity's
 * getPreauthCompletionDetails is called, throttled to one call per two seconds. Each edit of the
 * amount rebuilds a comma-grouped copy in mLblTot.
 */
package com.mivanor.wisepos.demo.sdk.view.preauthcompletion.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.data.ApplicationData;
import com.mivanor.wisepos.demo.sdk.util.Constants;
import com.mivanor.wisepos.demo.sdk.view.preauthcompletion.PreauthCompletionActivity;

import java.util.Calendar;

public class PreauthCompletionInputDetailsFragment extends Fragment {
   
    PreauthCompletionActivity mPreauthCompletionInputDetailsView = null;
    Context mContext;

    ApplicationData applicationData = null;
    View viewamount;

    @Override
    public void onAttach(Activity activity) {
        mContext = activity;
        // The cast throws ClassCastException unless the fragment is attached to a
        // PreauthCompletionActivity.
        mPreauthCompletionInputDetailsView = (PreauthCompletionActivity)mContext;
        applicationData = ApplicationData.getApplicationDataSharedInstance();
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewamount = inflater.inflate(R.layout.preauthcompletion_inputdetailsview, container, false);
        initViews(viewamount);
        // Must run after initViews, because it writes into the EditText fields that initViews
        // looks up; the other order would hit null fields.
        setPreauthSaleData();
        return viewamount;
    }

    private void setPreauthSaleData() {
        // An amount of "0.00" counts as unset and leaves the field blank. An empty last-digits
        // value is also skipped. Both values must be non-null, or these calls throw.
        if (!mPreauthCompletionInputDetailsView.mTransactionData.mBaseAmount.equalsIgnoreCase("0.00"))
            mTXTPreauthAmt.setText(mPreauthCompletionInputDetailsView.mTransactionData.mBaseAmount);
        if (mPreauthCompletionInputDetailsView.mTransactionData.mLast4Digits.length() > 0)
            mTXTLast4Digits.setText(mPreauthCompletionInputDetailsView.mTransactionData.mLast4Digits);
    }

    String mLblTot;
    /**
     * Filled in initViews and copied into the transaction data on submit.
     */
    public String mSelectedDate="";
    private EditText mTXTPreauthAmt = null;
    private EditText mTXTLast4Digits = null;
    private ImageButton mIMGButtonSubmit = null;

    public PreauthCompletionInputDetailsFragment() {
        // Required empty public constructor
    }

    public void initViews(View view) {

        final Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. Parts are not zero-padded, so a single-digit
        // month or day appears as one digit. The date is taken when the views are built, not at
        // submit time.
        mSelectedDate = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH)+1) + "-" + c.get(Calendar.DAY_OF_MONTH);

        mTXTPreauthAmt = view.findViewById(R.id.preauthcompletion_inputdetailsview_TXT_amount);
        mTXTLast4Digits = view.findViewById(R.id.preauthcompletion_inputdetailsview_TXT_last4digits);
        mIMGButtonSubmit = view.findViewById(R.id.preauthcompletion_inputdetailsview_BTN_next);

        mTXTPreauthAmt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Only recomputes mLblTot and never sets the field's text, so this listener does
                // not trigger itself again.
                calculateTotalAmt();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        mTXTLast4Digits.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // keep the cursor at the end of the entered digits
                int mStringLenth = s.toString().length();
                mTXTLast4Digits.setSelection(mStringLenth);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mIMGButtonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                View focusedView = mPreauthCompletionInputDetailsView.getCurrentFocus();
                if (imm != null && focusedView != null) {
                    // getCurrentFocus() may return null when no view has focus, so the keyboard
                    // is only hidden when a focused view exists.
                    imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // Stays 0 when the field is empty or unparsable (the exception is swallowed), so
                // such input fails the minimum check below.
                double mAmt = 0.00;

                try {
                    if (mTXTPreauthAmt.getText().toString().length() > 0) {
                        mAmt = Double.parseDouble(removeChar(mTXTPreauthAmt.getText().toString(), ','));
                    }
                } catch (Exception e) {

                }

                // Anything under 1.0 is rejected; for example, "0.50" parses to 0.5 and shows the
                // dialog.
                if(mAmt < 1.0) {
                    String aMessage = String.format(getString(R.string.preauthcompletioninputdetailsfragment_you_need_to_enter_a_minimum_amount_of_at_least_inr_001_to_proceed), ApplicationData.mCurrency );
                    Constants.showDialog(mPreauthCompletionInputDetailsView,
                            getString(R.string.preauth_completion),
                            aMessage);

                    return;
                } else if (mTXTLast4Digits.getText().toString().trim().length() < 3) {
                    Constants.showDialog(mPreauthCompletionInputDetailsView,
                            getString(R.string.preauth_completion),
                            getString(R.string.preauthcompletioninputdetailsfragment_invalid_last_4_digits));
                    mTXTLast4Digits.requestFocus();
                    return;
                }

                // The raw field text is stored, including any commas typed, not the parsed mAmt.
                mPreauthCompletionInputDetailsView.mTransactionData.mBaseAmount =
                        mTXTPreauthAmt.getText().toString();
                mPreauthCompletionInputDetailsView.mTransactionData.mLast4Digits =
                        mTXTLast4Digits.getText().toString();
                mPreauthCompletionInputDetailsView.mTransactionData.mSelectedDate = mSelectedDate;

                // ignore repeated taps within two seconds of the previous one
                if(System.currentTimeMillis() - lastRequestTime >= 2000) {
                    mPreauthCompletionInputDetailsView.getPreauthCompletionDetails();
                }

                // Updated on every tap that passes validation, even ignored ones. Taps at 0 ms,
                // 1500 ms and 3000 ms send only the first, since each later tap is 1500 ms after
                // the previous one.
                lastRequestTime = System.currentTimeMillis();
            }
        });
    }

    /**
     * Starting at 0 means the first valid tap is always sent.
     */
    private long lastRequestTime = 0;

    public void calculateTotalAmt() {
        // Whitespace is trimmed before the commas are removed.
        String mPriceTemp = removeChar(mTXTPreauthAmt.getText().toString().trim(),',');
        // An empty, whitespace-only or unparsable field counts as zero. Commas are stripped first so
        // that text already grouped by this method can be parsed again.
        double mAmountForTaxCalculation;
        try {
            mAmountForTaxCalculation = Double.parseDouble(mPriceTemp.length()==0?"0.0":mPriceTemp);
        } catch (NumberFormatException e) {
            mAmountForTaxCalculation = 0.0;
        }
        // Grouping counts from the right of this two-decimal string. For 1234567.89, "1234567.89"
        // (length 10) is cut at index 4 to give "1234,567.89". The new length is 11, so it is cut
        // at index 2, giving "12,34,567.89". At most two separators are ever added.
        String mPriceStr = String.format("%.2f", mAmountForTaxCalculation);
        // insert the thousands separator, then the lakh separator
        int mLen = mPriceStr.length();
        if (mLen > 6) {

            int mFor000 = mLen - 6;
            String mFirstPart = mPriceStr.substring(0, mFor000);
            String mLastPart = mPriceStr.substring(mFor000, mLen);
            mPriceStr = mFirstPart + "," + mLastPart;
        }

        mLen = mPriceStr.length();
        if (mLen > 9) {

            int mFor000 = mLen - 9;
            String mFirstPart = mPriceStr.substring(0, mFor000);
            String mLastPart = mPriceStr.substring(mFor000, mLen);
            mPriceStr = mFirstPart + "," + mLastPart;
        }

        // The result is kept only in this field; the input text itself is not reformatted.
        mLblTot = mPriceStr;
    }

    /**
     * Returns str with every occurrence of ch dropped, built by repeated concatenation. An empty
     * string returns empty, and a null str throws NullPointerException.
     */
    public String removeChar(String str, char ch) {
        String resultStr = "";
        for(int i=0; i<str.length(); i++) {
            if(str.charAt(i) != ch) {
                resultStr += str.charAt(i);
            }
        }
        return resultStr;
    }
}
