/*
 * Resets a password by mobile number: it validates the number, sends an OTP request, then opens
 * the next screen. When the intent carries forgot_trans_pass set to true, the transaction-password
 * screen is opened (request code 53). Otherwise OtpActivity is opened with the original request
 * (request code 34). onActivityResult then finishes the flow by request code, and the
 * startActivityForResult override stamps every request code into the launched intent. loginModel
 * is bound to the layout, and its email and password are written out when the instance state is
 * saved.
 */
package com.talbevel.pay2india.view.userauth;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityForgotBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.TwoButtonListener;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.view.wallet.ForgotTransPasswordActivity;
import com.talbevel.pay2india.viewmodel.SignInModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotActivity extends BaseActivity implements View.OnClickListener {
    public static final String EXTRA_USERNAME = "userName";
    public static final String EXTRA_PASSWORD = "password";
    private SignInModel loginModel;
    private ActivityForgotBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot);
        setModel();

    }

    @Override
    public void setToolBar() {
        // The back icon is shown and the add, filter and reset toolbar items are hidden, so the
        // toolbar only offers going back.
        binding.included.imgBack.setVisibility(View.VISIBLE);

        // The title follows the boolean value of the extra, defaulting to the reset-password text
        // when it is absent.
        if (getIntent().getBooleanExtra(getString(R.string.forgot_trans_pass), false))
            binding.included.txtTitle.setText(getString(R.string.forgot_trans_pass));
        else
            binding.included.txtTitle.setText(getString(R.string.resetPass));

        binding.included.imgAdd.setVisibility(View.GONE);
        binding.included.imgFilter.setVisibility(View.GONE);
        binding.included.txtReset.setVisibility(View.GONE);

    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnForgot.setOnClickListener(this);


        // Pressing Done on the keyboard runs the same validation as the button and consumes the
        // event; other editor actions return false so default handling still happens.
        binding.etMobile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppConstant.hideKeyboard(ForgotActivity.this, binding.etMobile);
                    checkValidation();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 6 must come back with result code 6, and the username and password extras
        // are then copied into the bound model.
        if (requestCode == 6 && resultCode == 6) {
            loginModel.setEmail(intent.getStringExtra(EXTRA_USERNAME));
            loginModel.setPass(intent.getStringExtra(EXTRA_PASSWORD));
        } else if (requestCode == 34 && resultCode == RESULT_OK) {

            // After OtpActivity returns RESULT_OK, a popup built with the typed mobile number is
            // shown; its OK button closes this screen, and the negative action does nothing.
            AlertDialogAndIntents.showForgotPasswordPopup(this, binding.etMobile.getText().toString(), new TwoButtonListener() {
                @Override
                public void positiveClick() {
                    closeActivity();
                }

                @Override
                public void negativeClick() {

                }
            }, "OK", "");
        } else if (requestCode == 53 && resultCode == RESULT_OK) {

            // The transaction-password screen returning RESULT_OK just closes this screen too.
            closeActivity();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                closeActivity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        closeActivity();

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are keyed by string resources, so restoring has to use the same resource
        // keys.
        outState.putString(getString(R.string.email), loginModel.getEmail());
        outState.putString(getString(R.string.password_hint), loginModel.getPass());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the email back under the key written in onSaveInstanceState.
        loginModel.setEmail(savedInstanceState.getString(getString(R.string.email)));
    }

    private void setModel() {
        loginModel = new SignInModel();
        binding.setSignIn(loginModel);
        // The heading text is chosen by whether the intent carries the forgot_trans_pass extra at
        // all.
        if (getIntent().hasExtra(getString(R.string.forgot_trans_pass)))
            binding.txtForgotPassword.setText(getString(R.string.forgot_trans_pass));
        else
            binding.txtForgotPassword.setText(getString(R.string.resetPass));


    }


    public void checkValidation() {
        AppConstant.hideKeyboard(this, binding.etMobile);
        // An instance is needed because isMobileValid is called on an object here, while
        // isStringEmpty is static.
        Validation validation = new Validation(this);
        // An empty number and an invalid number each show their own dialog and return before any
        // request is built.
        if (Validation.isStringEmpty(binding.etMobile.getText().toString())) {
            AlertDialogAndIntents.singleButtonAlertDialog(this, getString(R.string.app_name), getString(R.string.empty_mobile));
            return;
        } else if (!validation.isMobileValid(binding.etMobile.getText().toString())) {
            AlertDialogAndIntents.singleButtonAlertDialog(this, getString(R.string.app_name), getString(R.string.invalid_mobile));
            return;
        } else {
            try {
                JSONObject mJsonObjRequest = new JSONObject();
                // The request always holds the mobile under OtpActivity.USERNAME plus exactly one
                // flag set to true: IS_TNX_PASS when the intent extra is true, otherwise
                // IS_FORGOT_PASS.
                mJsonObjRequest.put(OtpActivity.USERNAME, binding.etMobile.getText().toString());
                if (getIntent().getBooleanExtra(getString(R.string.forgot_trans_pass), false))
                    mJsonObjRequest.put(OtpActivity.IS_TNX_PASS, true);

                else
                    mJsonObjRequest.put(OtpActivity.IS_FORGOT_PASS, true);
                callresendOtpApi(mJsonObjRequest);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * requestObj is final because the anonymous callback forwards it to OtpActivity.
     */
    private void callresendOtpApi(final JSONObject requestObj) {

        // When offline, only a long toast is shown and no call is made.
        if (!AppConstant.isOnline(ForgotActivity.this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();

        } else {

            try {
                ApiCalls.getInstance().resendAOtpCall(ForgotActivity.this, requestObj, new OnApiCalled() {
                    @Override
                    public void onSuccess(String response) {


                        try {
                            final JSONObject jsonObject = new JSONObject(response);
                            // getString throws when the response lacks a message field; the catch
                            // then only prints the trace, so no next screen opens.
                            Toast.makeText(ForgotActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                            if (getIntent().getBooleanExtra(getString(R.string.forgot_trans_pass), false)) {


                                Intent in = new Intent(ForgotActivity.this, ForgotTransPasswordActivity.class);
                                startActivityForResult(in, 53);
                                overridePendingTransition(R.anim.animation, R.anim.animation2);


                            } else {


                                Intent in = new Intent(ForgotActivity.this, OtpActivity.class);
                                in.putExtra(OtpActivity.IS_FORGOT_PASS, true);
                                // Concatenating with an empty string turns the JSON into its text
                                // form, so OtpActivity gets a string extra it can parse back.
                                in.putExtra(OtpActivity.REQUEST_OBJ, requestObj + "");
                                startActivityForResult(in, 34);
                                overridePendingTransition(R.anim.animation, R.anim.animation2);

                            }


                        } catch (JSONException je) {
                            je.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        AlertDialogAndIntents.singleButtonAlertDialog(ForgotActivity.this, getString(R.string.app_name), message);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Every launch through this activity, including both in callresendOtpApi, carries its
        // request code as an extra under OtpActivity.REQUEST_CODE before the normal launch.
        intent.putExtra(OtpActivity.REQUEST_CODE, requestCode);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnForgot:
                checkValidation();
                break;
            case R.id.imgBack:
                // The keyboard is hidden first so it does not stay open over the previous screen.
                AppConstant.hideKeyboard(this, binding.included.imgBack);
                closeActivity();
                break;

        }
    }

    private void callForgotPassApi(String mobile) {

        if (!AppConstant.isOnline(ForgotActivity.this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();

        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("mobile", mobile);
                if (AppConstant.isOnline(ForgotActivity.this)) {
                    try {
                        ApiCalls.getInstance().forgotPasswordCall(ForgotActivity.this, jsonObject, new OnApiCalled() {
                            @Override
                            public void onSuccess(String response) {

                            }

                            @Override
                            public void onError(String message) {
                                AlertDialogAndIntents.singleButtonAlertDialog(ForgotActivity.this, getString(R.string.app_name), message);
                            }

                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ForgotActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    public interface ForgotPasswordListener {
        void positiveClick(String string, Dialog dialog);
    }


}
