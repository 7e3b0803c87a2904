/*
 * Lets the user set a new transaction password by typing it twice along with an OTP, then posts it
 * to the forgot-transaction-password API. The overridden setModelAndBinding inflates the layout
 * and loads TAG. initViews then uses TAG as the toolbar title and wires the listeners, so it must
 * run after setModelAndBinding because it reads both binding and TAG. The toolbar Done button and
 * the keyboard action on the retype field both go through checkValidation, then
 * callForgotTransactionPassApi. When the server answers with the FORGOT_TP_ERROR code, the user
 * can ask for a fresh OTP through callResendOtpApi.
 */
package com.talbevel.pay2india.view.wallet;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityForgotTransactionPasswordBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.Constants;
import com.talbevel.pay2india.util.TwoButtonListener;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.view.userauth.OtpActivity;
import com.talbevel.pay2india.viewmodel.WalletModel;
import com.example.user.customwidgets.util.JSONData;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotTransPasswordActivity extends BaseActivity implements View.OnClickListener {

    private WalletModel walletModel;
    private ActivityForgotTransactionPasswordBinding binding;
    private Validation validation;
    /**
     * Toolbar title text, loaded from resources in setModelAndBinding and read in initViews; it is
     * null until setModelAndBinding has run.
     */
    public String TAG;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setModelAndBinding() {
        walletModel = new WalletModel();
        // Inflates the layout and sets it as the content view in one step; every later use of
        // binding depends on this having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_transaction_password);
        binding.setWalletModel(walletModel);
        TAG = getResources().getString(R.string.forgot_trans_pass);

    }

    /**
     * Shows text as the toolbar title, treating null as an empty title. It also configures the
     * included toolbar: back and Done visible; add, filter and reset hidden; white text on the
     * action bar color.
     */
    private void setTitle(String text) {
        String str = text;
        if (str == null) {
            str = "";
        }
        // When isAndroid4 holds, the title is wrapped by spanFontRegular instead of being set as
        // plain text.
        if (AppConstant.isAndroid4())
            binding.included.txtTitle.setText(AppConstant.spanFontRegular(str, this));
        else
            binding.included.txtTitle.setText(str);
        binding.included.imgBack.setVisibility(View.VISIBLE);
        binding.included.txtDone.setVisibility(View.VISIBLE);
        binding.included.toolbar.setBackgroundColor(getResources().getColor(R.color.actionbar));

        binding.included.txtDone.setTextColor(getResources().getColor(R.color.white));
        binding.included.txtTitle.setTextColor(getResources().getColor(R.color.white));
        binding.included.imgAdd.setVisibility(View.GONE);
        binding.included.imgFilter.setVisibility(View.GONE);
        binding.included.txtReset.setVisibility(View.GONE);
    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void initViews() {
        Drawable drawable = getResources().getDrawable(R.drawable.background_toolbar_white);
        binding.included.toolbar.setBackground(drawable);
        setTitle(TAG);
        setOnclick();
        // checkValidation uses this field, but it is only reached from the listeners wired here,
        // which fire on user input after initViews returns.
        validation = new Validation(this);
        binding.retypePassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Any editor action on the retype field, such as Done on the keyboard, submits
                // when validation passes. Returning false leaves the action unconsumed, so the
                // system still applies its default handling.
                if (checkValidation()) {
                    callForgotTransactionPassApi();
                }
                return false;
            }
        });

        binding.newPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Removes every space as the user types, e.g. "ab c" becomes "abc". setText
                // triggers afterTextChanged again, but the second pass finds no spaces, so the
                // equality check ends the loop. setSelection puts the cursor back after the last
                // character.
                String result = editable.toString().replaceAll(" ", "");
                if (!editable.toString().equals(result)) {
                    binding.newPassword.setText(result);
                    binding.newPassword.setSelection(result.length());
                }
            }
        });

        binding.retypePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same space stripping as on newPassword, applied to the retype field.
                String result = editable.toString().replaceAll(" ", "");
                if (!editable.toString().equals(result)) {
                    binding.retypePassword.setText(result);
                    binding.retypePassword.setSelection(result.length());
                }
            }
        });

    }

    private void setOnclick() {
        // Both toolbar controls are routed to this activity's onClick.
        binding.included.txtDone.setOnClickListener(this);
        binding.included.imgBack.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        // overridePendingTransition is called right after finish so that the slide animations
        // apply to this exit.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The home/up item closes with the same animation as the back button.
        if (itemId == android.R.id.home) {
            closeActivity();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // Back is handled entirely by closeActivity, so the exit animation is used instead of the
        // default one.
        closeActivity();
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen, and Done submits only when checkValidation passes; any other id
        // is ignored.
        switch (v.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.txtDone:
                if (checkValidation()) {
                    callForgotTransactionPassApi();
                }
                break;
        }
    }

    /**
     * Checks the fields in order and stops at the first failure, showing its message and placing
     * the cursor in that field. The checks are: new password empty, new password rejected by
     * isPasswordValid, trimmed values that differ, retype empty, retype invalid. Only when all
     * pass is the keyboard hidden and true returned; the OTP field is not checked here.
     */
    private boolean checkValidation() {

        if (Validation.isStringEmpty(binding.newPassword.getText().toString())) {
            validation.showMessageAndSetCursor(binding.newPassword, getString(R.string.empty_msg, getString(R.string.new_password), getString(R.string.new_password)));
            return false;
        }
        if (!Validation.isPasswordValid(binding.newPassword.getText().toString().trim())) {
            validation.showMessageAndSetCursor(binding.newPassword, getString(R.string.error_invalid_password));
            return false;
        }

        if (!binding.newPassword.getText().toString().trim().equals(binding.retypePassword.getText().toString().trim())) {
            validation.showMessageAndSetCursor(binding.retypePassword, getString(R.string.missmatch));
            return false;
        }

        if (Validation.isStringEmpty(binding.retypePassword.getText().toString())) {
            validation.showMessageAndSetCursor(binding.retypePassword, getString(R.string.empty_msg, getString(R.string.repeat_password), getString(R.string.repeat_password)));
            return false;
        }
        if (!Validation.isPasswordValid(binding.retypePassword.getText().toString().trim())) {
            validation.showMessageAndSetCursor(binding.retypePassword, getString(R.string.error_invalid_password));
            return false;
        }
        AppConstant.hideKeyboard(this, binding.retypePassword);
        return true;
    }


    /**
     * Returns with a long toast when offline; otherwise it sends the body from
     * getForgotTransactionPassReqObj. On success, only a true flag field shows the server message,
     * sets RESULT_OK for the caller and closes the screen; a false flag leaves the screen open
     * with nothing shown.
     */
    private void callForgotTransactionPassApi() {
        if (!AppConstant.isOnline(BaseAppClass.getInstance())) {
            Toast.makeText(BaseAppClass.getInstance(), BaseAppClass.getInstance().getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            ApiCalls.getInstance().forgotTransactionPassApiCall(this, getForgotTransactionPassReqObj(), new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (JSONData.getBoolean(jsonObject, getString(R.string.flag))) {
                            AlertDialogAndIntents.showShortToast(ForgotTransPasswordActivity.this, jsonObject.getString("message"));
                            setResult(RESULT_OK);
                            closeActivity();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    try {
                        JSONObject jsonObject = new JSONObject(error);
                        // The error body is parsed as JSON. A code equal to FORGOT_TP_ERROR offers
                        // to generate a new OTP, where the positive button runs callResendOtpApi
                        // and the negative one does nothing. Any other code shows the message in a
                        // single-button dialog.
                        String msg=JSONData.getString(jsonObject, getString(R.string.message));
                        if (JSONData.getInt(jsonObject,"code")==Constants.FORGOT_TP_ERROR) {
                            AlertDialogAndIntents.showTwoBtnAlert(ForgotTransPasswordActivity.this, msg, new TwoButtonListener() {
                                @Override
                                public void positiveClick() {
                                    callResendOtpApi();
                                }

                                @Override
                                public void negativeClick() {

                                }
                            }, getString(R.string.generateOtp),getString(R.string.cancel));
                        } else
                            AlertDialogAndIntents.singleButtonAlertDialog(ForgotTransPasswordActivity.this, BaseAppClass.getInstance().getString(R.string.app_name), msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // When the error body is not JSON, the raw error string is shown instead.
                        AlertDialogAndIntents.singleButtonAlertDialog(ForgotTransPasswordActivity.this, BaseAppClass.getInstance().getString(R.string.app_name), error);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request body from the new password, is_txn_pwd set to true, the mobile number
     * stored in preferences and the text of the OTP field. A JSONException is printed, and the
     * partly filled object is still returned.
     */
    private JSONObject getForgotTransactionPassReqObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("txn_pwd", binding.newPassword.getText().toString());
            jsonObject.put("is_txn_pwd", true);
            jsonObject.put("mobile", BaseAppClass.getPreferences().getUserMobile());
            jsonObject.put("otp", binding.etOtp.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Requests a new OTP for the stored mobile number, marked as a transaction-password OTP
     * through OtpActivity's keys. Offline, it only shows a toast; a server error shows the raw
     * error string.
     */
    private void callResendOtpApi() {
        if (!AppConstant.isOnline(ForgotTransPasswordActivity.this)) {
            Toast.makeText(ForgotTransPasswordActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject request = new JSONObject();
            request.put(OtpActivity.USERNAME, BaseAppClass.getPreferences().getUserMobile());
            request.put(OtpActivity.IS_TNX_PASS, true);
            ApiCalls.getInstance().resendAOtpCall(ForgotTransPasswordActivity.this, request, new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // The OTP field is cleared before the message is shown, so the next submit
                        // carries only a newly typed code.
                        binding.etOtp.getText().clear();
                        JSONObject jsonObject = new JSONObject(result);
                        Toast.makeText(ForgotTransPasswordActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    AlertDialogAndIntents.singleButtonAlertDialog(ForgotTransPasswordActivity.this, getString(R.string.app_name), error);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
