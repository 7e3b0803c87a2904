/*
 * Verifies the OTP for a request passed in by the caller, and offers a resend after a one-minute
 * countdown. The caller's request JSON is parsed once in initViews and kept in jsonObject. Verify
 * adds the typed OTP to that same object, while resend builds a fresh request carrying only the
 * username and the forgot-password flag. The countdown timer is created and started with the
 * binding, restarted after each successful resend, and cancelled in closeActivity. Each tick makes
 * the resend link unclickable, and the end of the countdown makes it clickable again.
 */
package com.talbevel.pay2india.view.userauth;

import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityOtpBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.OtpModel;
import com.example.user.customwidgets.util.JSONData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OTP entry for the password reset started by ForgotActivity. The request that asked for the OTP
 * comes in REQUEST_OBJ; the entered OTP is added to it and sent for verification, and a good OTP
 * closes this screen with RESULT_OK. Resend repeats the original request.
 */
public class OtpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * JSON keys of the OTP requests (shared with ForgotTransPasswordActivity and the server).
     */
    public static final String USERNAME = "username";
    /**
     * Resend always sends this flag as true.
     */
    public static final String IS_FORGOT_PASS = "is_forgot_password";
    public static final String IS_TNX_PASS = "is_txn_pwd";
    /**
     * Extra keys: the request JSON as a string, and the request code the caller used.
     */
    public static final String REQUEST_OBJ = "REQUEST_OBJ";
    public static final String REQUEST_CODE = "REQUEST_CODE";

    private static final long INTERVAL = 1000;
    /**
     * A duration in milliseconds (60 × 1000 = 60000), used as the timer's total length, with a
     * tick every INTERVAL milliseconds.
     */
    private static final long SECONDS = 60 * 1000;

    private ActivityOtpBinding binding;
    private CountDownTimer countDownTimer;
    /**
     * The caller's request, reused for every verify attempt, so a retry overwrites the previous
     * "otp" value rather than adding another one.
     */
    private JSONObject jsonObject;
    private OtpModel model;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);
        model = new OtpModel();
        binding.setOtp(model);
        countDownTimer = new CountDownTimer(SECONDS, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.otpwaitmsg.setClickable(false);
                // Shows the whole seconds left; for example, 42500 ms remaining is shown as 42,
                // between the two strings.
                binding.otpwaitmsg.setText(getString(R.string.wait_for) + " " + (millisUntilFinished / 1000) + " " + getString(R.string.resendOtp));
            }

            @Override
            public void onFinish() {
                binding.otpwaitmsg.setClickable(true);
                AppConstant.setUnderLine(binding.otpwaitmsg, getString(R.string.resend_otp));
            }
        };
        // Started as soon as the screen is built, so resend is held back for the first minute.
        countDownTimer.start();
    }

    @Override
    public void initViews() {
        try {
            // Any exception while reading or parsing the extra, including a missing extra, leaves
            // an empty request, and resend then sends an empty username through optString.
            jsonObject = new JSONObject(getIntent().getStringExtra(REQUEST_OBJ));
        } catch (Exception e) {
            jsonObject = new JSONObject();
        }
        binding.etOtp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard submits just as the button does.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    callVerifyOtp();
                    return true;
                }
                return false;
            }
        });
        binding.btnSubmit.setOnClickListener(this);
        binding.otpwaitmsg.setOnClickListener(this);
    }

    @Override
    public void setToolBar() {
    }

    @Override
    public void closeActivity() {
        // Cancelled before finishing so that later ticks and onFinish do not touch the views of a
        // closed screen.
        countDownTimer.cancel();
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            callVerifyOtp();
        } else if (view.getId() == R.id.otpwaitmsg) {
            callResendOtpApi();
        }
    }

    private void callVerifyOtp() {
        AppConstant.hideKeyboard(this, binding.etOtp);
        String otp = binding.etOtp.getText().toString().trim();
        // Only emptiness is checked here; the length and the digits are left to the server.
        if (otp.length() == 0) {
            AlertDialogAndIntents.singleButtonAlertDialog(this, getString(R.string.app_name), getString(R.string.requireFieldMessage));
            return;
        }
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // Replaces any earlier "otp" in the shared request.
            jsonObject.put("otp", otp);
            ApiCalls.getInstance().verifyOtpCall(this, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    try {
                        AlertDialogAndIntents.showLongToast(OtpActivity.this, JSONData.getString(new JSONObject(result), "message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Any API success returns RESULT_OK, even when the message toast fails because
                    // the body cannot be parsed; that failure is only logged.
                    setResult(RESULT_OK);
                    closeActivity();
                }

                @Override
                public void onError(String error) {
                    // On error the screen stays open so the user can retry or ask for a resend.
                    AlertDialogAndIntents.singleButtonAlertDialog(OtpActivity.this, getString(R.string.app_name), error);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callResendOtpApi() {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        // Clears the old OTP before asking for a new one.
        binding.etOtp.getText().clear();
        JSONObject request = new JSONObject();
        try {
            // Only the username is taken from the original request; any other keys in it are not
            // resent.
            request.put(USERNAME, jsonObject.optString(USERNAME));
            request.put(IS_FORGOT_PASS, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiCalls.getInstance().resendAOtpCall(this, request, new OnApiCalled() {
            @Override
            public void onSuccess(String result) {
                try {
                    AlertDialogAndIntents.showLongToast(OtpActivity.this, JSONData.getString(new JSONObject(result), "message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Restarting locks the resend link for another minute. On error the timer is not
                // restarted, so the link stays clickable.
                countDownTimer.start();
            }

            @Override
            public void onError(String error) {
                AlertDialogAndIntents.showLongToast(OtpActivity.this, error);
            }
        });
    }
}
