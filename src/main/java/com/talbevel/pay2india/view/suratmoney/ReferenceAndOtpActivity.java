/*
 * Runs one screen in three modes: card top-up, enrollment by reference, or OTP request, picked by
 * boolean extras from SuratMoneyActivity. initViews copies those extras into the bound
 * SuratMoneyModel and sets the input field's type, length cap, hint, header and button text for
 * the mode. Top-up wins over reference everywhere the flags are checked. Either action button runs
 * isValid and, if it passes and the device is online, posts the typed card or reference number
 * through ApiCalls, adding the amount for top-up. A reference answer opens the enrollment form
 * with the returned data; other answers and all errors show a dialog.
 */
package com.talbevel.pay2india.view.suratmoney;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityReferenceAndOtpBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.view.smartcity.SmartEnrollByReferenceActivity;
import com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel;
import com.example.user.customwidgets.util.JSONData;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferenceAndOtpActivity extends BaseActivity implements View.OnClickListener {
    private ActivityReferenceAndOtpBinding binding;
    /**
     * Bound to the layout through setModel, so it holds both the mode flags and the text the user
     * types, which isValid and the API calls read back.
     */
    private SuratMoneyModel model;
    private Validation validation;

    @Override
    public void setModelAndBinding() {
        binding = (ActivityReferenceAndOtpBinding) DataBindingUtil.setContentView(this, R.layout.activity_reference_and_otp);
        model = new SuratMoneyModel();
        binding.setModel(model);
    }

    @Override
    public void setToolBar() {
        // The title follows the same precedence as the rest of the class: top-up first, then
        // reference, otherwise OTP.
        if (model.isTopUp())
            binding.included.txtTitle.setText(getString(R.string.topUp));
        else {
            if (model.isReference())
                binding.included.txtTitle.setText(getString(R.string.enrollmentByReference));
            else
                binding.included.txtTitle.setText(getString(R.string.OTPConfirmation));
        }
    }

    @Override
    public void initViews() {
        validation = new Validation(this);
        // Only a true extra changes the model. A missing or false extra leaves the flag as the
        // model holds it, so with neither extra the screen takes the OTP branches.
        if (getIntent() != null && getIntent().getBooleanExtra(getString(R.string.isReference), false))
            model.setReference(true);

        if (getIntent() != null && getIntent().getBooleanExtra(getString(R.string.isTopUp), false))
            model.setTopUp(true);

        // Top-up takes a numeric card number of at most 16 characters and shows no header text.
        if (model.isTopUp()) {
            binding.etNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.etNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            model.setHeaderMsg("");
            model.setHint(getString(R.string.cardNumber));
            model.setBtnText(getString(R.string.proceedByTopUp));
        } else {
            if (model.isReference()) {
                model.setHeaderMsg(getString(R.string.referenceHeaderMsg));
                model.setBtnText(getString(R.string.submit));
                model.setHint(getString(R.string.referenceNumber));
                binding.etNumber.setInputType(InputType.TYPE_CLASS_TEXT);
                // setFilters replaces the whole filter array, so each branch sets its own. Here
                // the 16-character cap is lifted, because references are free text.
                binding.etNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE)});
            } else {
                model.setHeaderMsg(getString(R.string.otpHeaderMsg));
                model.setBtnText(getString(R.string.popup_get_otp));
                model.setHint(getString(R.string.cardNumber));
                binding.etNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.etNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            }
        }
        setUpClick();
    }

    private void setUpClick() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnProcced.setOnClickListener(this);
        binding.btnTopUp.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        // Both action buttons share one path, and the mode alone decides which API is called.
        switch (view.getId()) {
            case R.id.btnProcced:
            case R.id.btnTopUp:
                if (isValid()) {
                    if (model.isTopUp())
                        callTopUpApi();
                    else
                        callRefrenceOtpApi();
                }
                break;
            case R.id.imgBack:
                closeActivity();
                break;
        }
    }

    private void callRefrenceOtpApi() {
        // The offline check returns before any request is built, so nothing is sent.
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject object = new JSONObject();
        try {
            // The reference and the card number both go as card_number; the mode picks the API.
            object.put("card_number", model.getCardRefenceNo());
            ApiCalls.getInstance().getReferenceAndOtp(this, model.isReference(), object, new OnApiCalled() {
                @Override
                public void onSuccess(String json) {
                    try {
                        // The card found by its reference opens in the enrollment form, as in
                        // smart city; an OTP request's answer shows its message.
                        JSONObject answer = new JSONObject(json);
                        if (model.isReference()) {
                            Intent intent = new Intent(ReferenceAndOtpActivity.this, SmartEnrollByReferenceActivity.class);
                            // The nested data object is passed on in its string form, and the next
                            // screen must parse it back.
                            intent.putExtra(getString(R.string.data), JSONData.getJSONObject(answer, "data").toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.animation, R.anim.animation2);
                        } else {
                            AlertDialogAndIntents.singleButtonAlertDialog(ReferenceAndOtpActivity.this, getString(R.string.app_name), JSONData.getString(answer, getString(R.string.message)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String msg) {
                    AlertDialogAndIntents.singleButtonAlertDialog(ReferenceAndOtpActivity.this, getString(R.string.app_name), msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callTopUpApi() {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("card_number", model.getCardRefenceNo());
            // The amount goes as the same text that isValid checked, since getAmount returns a
            // string.
            object.put("txn_amount", model.getAmount());
            ApiCalls.getInstance().getTopUpApi(this, false, object, new OnApiCalled() {
                @Override
                public void onSuccess(String json) {
                    try {
                        JSONObject object1 = new JSONObject(json);
                        AlertDialogAndIntents.singleButtonAlertDialog(ReferenceAndOtpActivity.this, getString(R.string.app_name), JSONData.getString(object1, getString(R.string.message)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String msg) {
                    AlertDialogAndIntents.singleButtonAlertDialog(ReferenceAndOtpActivity.this, getString(R.string.app_name), msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows its message and puts the
     * cursor in the field at fault. A true result means every check for the current mode passed.
     */
    private boolean isValid() {
        if (model.isTopUp()) {
            if (Validation.isStringEmpty(model.getCardRefenceNo())) {
                validation.showMessageAndSetCursor(binding.etNumber, getString(R.string.pleaseEnter) + getString(R.string.cardNumber));
                return false;
            } else if (!validation.isCardValid(model.getCardRefenceNo())) {
                validation.showMessageAndSetCursor(binding.etNumber, getString(R.string.card_no_length_valid));
                return false;
            } else if (Validation.isStringEmpty(model.getAmount())) {
                validation.showMessageAndSetCursor(binding.etAmount, getString(R.string.pleaseEnter) + getString(R.string.amount));
                return false;
            } else if (!(Double.parseDouble(model.getAmount()) >= 50 && Double.parseDouble(model.getAmount()) <= 20000)) {
                validation.showMessageAndSetCursor(binding.etAmount, getString(R.string.amount_between_50_20000));
                return false;
            } else if (Double.parseDouble(model.getAmount()) % 50 != 0) {
                validation.showMessageAndSetCursor(binding.etAmount, getString(R.string.amount_must_be_multiples_of_50));
                return false;
            }
        } else {
            // Reference mode only needs a non-empty entry, while OTP mode also runs the
            // card-number check.
            if (model.isReference()) {
                if (Validation.isStringEmpty(model.getCardRefenceNo())) {
                    validation.showMessageAndSetCursor(binding.etNumber, getString(R.string.pleaseEnter) + getString(R.string.referenceNumber));
                    return false;
                }
            } else {
                if (Validation.isStringEmpty(model.getCardRefenceNo())) {
                    validation.showMessageAndSetCursor(binding.etNumber, getString(R.string.pleaseEnter) + getString(R.string.cardNumber));
                    return false;
                } else if (!validation.isCardValid(model.getCardRefenceNo())) {
                    validation.showMessageAndSetCursor(binding.etNumber, getString(R.string.card_no_length_valid));
                    return false;
                }
            }
        }
        return true;
    }
}
