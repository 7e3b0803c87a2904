/*
 * Signs the user in and prepares the first session. checkValidation reads both fields, then
 * callLoginApi posts them, and only a successful login leads on to callMasterSyncApi and from
 * there to openMainActivity. Pressing Done on the password field and tapping the sign-in button
 * take the same path. The forgot-password and enquiry links open their screens on top of this one
 * without finishing it.
 */
package com.talbevel.pay2india.view.userauth;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivitySigninBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.view.dashboard.MainActivity;
import com.talbevel.pay2india.viewmodel.SignInModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-in screen. The login call saves the user's preferences; the master data is then synced as
 * SplashActivity does for a signed-in user, and the dashboard opens. Links lead to the password
 * reset (ForgotActivity) and the business enquiry (ActivityEnquiry).
 */
public class SignInActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySigninBinding binding;
    private SignInModel model;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signin);
        model = new SignInModel();
        binding.setSignIn(model);
    }

    @Override
    public void initViews() {
        binding.btnSignIn.setOnClickListener(this);
        binding.txtForgotPassword.setOnClickListener(this);
        binding.txtEnquiry.setOnClickListener(this);
        // Done on the password keyboard signs in, just as the button does.
        binding.etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    checkValidation();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setToolBar() {
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSignIn:
                checkValidation();
                break;
            case R.id.txtForgotPassword:
                openScreen(new Intent(this, ForgotActivity.class));
                break;
            case R.id.txtEnquiry:
                openScreen(new Intent(this, ActivityEnquiry.class));
                break;
        }
    }

    /**
     * Pushes the new screen without finishing sign-in, so back returns here.
     */
    private void openScreen(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * Both fields must be filled; the server decides whether they match a user.
     */
    public void checkValidation() {
        // The keyboard is hidden first so that it does not cover the dialog or the next screen.
        AppConstant.hideKeyboard(this, binding.etPassword);
        // The email is trimmed, but the password is kept as typed, so leading or trailing spaces
        // stay part of it.
        model.setEmail(binding.etEmail.getText().toString().trim());
        model.setPass(binding.etPassword.getText().toString());
        if (Validation.isStringEmpty(model.getEmail()) || Validation.isStringEmpty(model.getPass())) {
            AlertDialogAndIntents.singleButtonAlertDialog(this, getString(R.string.app_name), getString(R.string.requireFieldMessage));
            return;
        }
        callLoginApi();
    }

    private void callLoginApi() {
        // Offline, no request is made; only a toast shows, and the fields keep their values.
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject request = new JSONObject();
            request.put("username", model.getEmail());
            request.put("password", model.getPass());
            // The login response body is not read in this method.
            ApiCalls.getInstance().loginCall(this, request, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    // Master sync runs only after the login call succeeds.
                    callMasterSyncApi();
                }

                @Override
                public void onError(String message) {
                    // On a login error the user stays here with the typed values.
                    AlertDialogAndIntents.singleButtonAlertDialog(SignInActivity.this, getString(R.string.app_name), message);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same master sync SplashActivity runs for a signed-in user, so the first session has the
     * operator and bank tables too. The dashboard opens whether or not it succeeds.
     */
    private void callMasterSyncApi() {
        try {
            JSONObject jsonObject = new JSONObject();
            // Sends the stored last master sync date under server_last_sync, and asks for the
            // used_api_id relation.
            jsonObject.put("server_last_sync", BaseAppClass.getPreferences().getMasterLastSyncDate());
            jsonObject.put("relation", new JSONArray().put("used_api_id"));
            ApiCalls.getInstance().MasterSyncCall(this, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    openMainActivity();
                }

                @Override
                public void onError(String errorMessage) {
                    openMainActivity();
                }
            }, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishing sign-in removes it from the back stack, so back from the dashboard does not return
     * here.
     */
    private void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }
}
