/*
 * Runs one of three card actions for the city given by channel_id: a top-up, a lookup by
 * reference, or an OTP request. initViews picks the mode from two boolean extras, and the mode
 * decides the input type, length cap, hint, header and button text. Either button first runs
 * isValid, which copies the inputs into the model. Then, if online, it sends request() to the
 * top-up call or to the reference/OTP call. A reference lookup opens the enrollment screen with
 * the returned data; every other result or error shows a dialog.
 */
package com.talbevel.pay2india.view.smartcity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.example.user.customwidgets.util.JSONData;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityReferenceAndOtpBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The smart-city counterpart of ReferenceAndOtpActivity, for the city of extra channel_id:
 * top-up of a card (isTopUp), enrollment by reference (isReference: the card found for the
 * reference opens SmartEnrollByReferenceActivity) or an OTP request for a card number.
 */
public class SmartReferenceAndOtpActivity extends BaseActivity implements View.OnClickListener {

    private ActivityReferenceAndOtpBinding binding;
    private SuratMoneyModel model;
    private Validation validation;
    /**
     * Read from the intent in initViews; it is sent in every request and passed on to the
     * enrollment screen.
     */
    private String channelId;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reference_and_otp);
        model = new SuratMoneyModel();
        binding.setModel(model);
    }

    @Override
    public void setToolBar() {
        // The title is chosen from the mode flags set in initViews, so it is only right if
        // initViews ran first; with no flags set it shows the OTP title.
        binding.included.txtTitle.setText(getString(model.isTopUp() ? R.string.topUp
                : model.isReference() ? R.string.enrollmentByReference : R.string.OTPConfirmation));
    }

    @Override
    public void initViews() {
        validation = new Validation(this);
        channelId = getIntent().getStringExtra(getString(R.string.channel_id));
        model.setTopUp(getIntent().getBooleanExtra(getString(R.string.isTopUp), false));
        // If both extras are true, top-up wins and reference mode stays off.
        model.setReference(!model.isTopUp() && getIntent().getBooleanExtra(getString(R.string.isReference), false));
        if (model.isTopUp()) {
            // Card numbers are numeric and capped at 16 characters.
            setNumberInput(InputType.TYPE_CLASS_NUMBER, 16);
            model.setHeaderMsg("");
            model.setHint(getString(R.string.cardNumber));
            model.setBtnText(getString(R.string.proceedByTopUp));
        } else if (model.isReference()) {
            // A reference may hold any text; Integer.MAX_VALUE means no practical length cap.
            setNumberInput(InputType.TYPE_CLASS_TEXT, Integer.MAX_VALUE);
            model.setHeaderMsg(getString(R.string.referenceHeaderMsg));
            model.setHint(getString(R.string.referenceNumber));
            model.setBtnText(getString(R.string.submit));
        } else {
            setNumberInput(InputType.TYPE_CLASS_NUMBER, 16);
            model.setHeaderMsg(getString(R.string.otpHeaderMsg));
            model.setHint(getString(R.string.cardNumber));
            model.setBtnText(getString(R.string.popup_get_otp));
        }
        binding.included.imgBack.setOnClickListener(this);
        binding.btnProcced.setOnClickListener(this);
        binding.btnTopUp.setOnClickListener(this);
    }

    private void setNumberInput(int inputType, int maxLength) {
        binding.etNumber.setInputType(inputType);
        // setFilters replaces any filters already on the field with this single length filter.
        binding.etNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgBack) {
            closeActivity();
        } else if ((id == R.id.btnProcced || id == R.id.btnTopUp) && isValid()) {
            if (!AppConstant.isOnline(this)) {
                Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            } else if (model.isTopUp()) {
                callTopUp();
            } else {
                callReferenceOrOtp();
            }
        }
    }

    /**
     * card_number carries either the card number or the reference, as copied and trimmed by
     * isValid. txn_amount is added only in top-up mode, as the entered text.
     */
    private JSONObject request() {
        JSONObject object = new JSONObject();
        try {
            object.put("card_number", model.getCardRefenceNo().trim());
            object.put("channel_id", channelId);
            if (model.isTopUp()) {
                object.put("txn_amount", model.getAmount());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    private void callTopUp() {
        ApiCalls.getInstance().getTopUpApi(this, true, request(), new OnApiCalled() {
            @Override
            public void onSuccess(String json) {
                showMessage(JSONData.getString(toJson(json), getString(R.string.message)));
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

    private void callReferenceOrOtp() {
        ApiCalls.getInstance().getSmartReferenceAndOtp(this, model.isReference(), request(), new OnApiCalled() {
            @Override
            public void onSuccess(String json) {
                JSONObject answer = toJson(json);
                // A reference lookup opens the enrollment screen with the response's "data" object
                // as a string, plus the channel; an OTP request only shows the server's message.
                if (model.isReference()) {
                    Intent intent = new Intent(SmartReferenceAndOtpActivity.this, SmartEnrollByReferenceActivity.class);
                    intent.putExtra(getString(R.string.data), JSONData.getJSONObject(answer, "data").toString());
                    intent.putExtra(getString(R.string.channel_id), channelId);
                    startActivity(intent);
                    overridePendingTransition(R.anim.animation, R.anim.animation2);
                } else {
                    showMessage(JSONData.getString(answer, getString(R.string.message)));
                }
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

    private void showMessage(String message) {
        AlertDialogAndIntents.singleButtonAlertDialog(this, getString(R.string.app_name), message);
    }

    private static JSONObject toJson(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** As ReferenceAndOtpActivity: card number 16 digits, top-up 50..20000 in steps of 50, a reference just non-empty. */
    private boolean isValid() {
        // Copying the inputs into the model here is what request() later reads, so isValid must
        // run before any call is made.
        model.setCardRefenceNo(binding.etNumber.getText().toString().trim());
        model.setAmount(binding.etAmount.getText().toString().trim());
        String number = model.getCardRefenceNo();
        if (Validation.isStringEmpty(number)) {
            validation.showMessageAndSetCursor(binding.etNumber, getString(R.string.pleaseEnter)
                    + getString(model.isReference() ? R.string.referenceNumber : R.string.cardNumber));
            return false;
        }
        // A reference skips the card-number check; card numbers must pass isCardValid.
        if (!model.isReference() && !validation.isCardValid(number)) {
            validation.showMessageAndSetCursor(binding.etNumber, getString(R.string.card_no_length_valid));
            return false;
        }
        if (model.isTopUp()) {
            double amount;
            try {
                // Text that is not a number, such as "" or "abc", throws NumberFormatException and
                // is reported as a missing amount.
                amount = Double.parseDouble(model.getAmount());
            } catch (RuntimeException e) {
                validation.showMessageAndSetCursor(binding.etAmount, getString(R.string.pleaseEnter) + getString(R.string.amount));
                return false;
            }
            // Examples: 20050 or 40 fail the range check; 75 passes it but fails the step below;
            // 150 passes both.
            if (amount < 50 || amount > 20000) {
                validation.showMessageAndSetCursor(binding.etAmount, getString(R.string.amount_between_50_20000));
                return false;
            } else if (amount % 50 != 0) {
                validation.showMessageAndSetCursor(binding.etAmount, getString(R.string.amount_must_be_multiples_of_50));
                return false;
            }
        }
        return true;
    }
}
