/*
 * OTP entry screen serving three Fino flows, chosen by the integer extra under the `moneyTransfer`
 * key: beneficiary delete (1), beneficiary verify (2) and refund (3). The request JSON passed in
 * the `REQUEST_OBJ` extra gets an `otp` field taken from the bound `OtpModel`, is sent to the
 * matching API, and the outcome goes back to the caller through `setResult` before the screen
 * finishes. A 60-second countdown, started when the layout is bound, shows the remaining wait.
 * When it ends, the wait label turns into a clickable, underlined resend link, and `resendOtp`
 * posts the JSON from the `RESEND_REQUEST` extra. `setModelAndBinding` must run before
 * `initViews`, which uses the binding.
 */
package com.talbevel.pay2india.view.finomoneytransfer;

import android.content.Intent;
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

public class FinoOtpVerifyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for the JSON text of the request body; `initViews` parses it and each
     * submit adds the OTP to it.
     */
    public static String REQUEST_OBJ = "REQUEST_OBJ";

    /**
     * Intent extra key for the JSON text of the resend request, parsed again on every resend.
     */
    public static String RESEND_REQUEST = "RESEND_REQUEST";

    /**
     * Mode values compared with the `moneyTransfer` extra; 1 sends the request with flag false to
     * the verify-or-delete call.
     */
    public static int FINO_BENE_DELETE = 1;

    /**
     * Mode 2 sends the same call with flag true.
     */
    public static int FINO_OTP_VERIFY = 2;

    /**
     * Mode 3 goes to the refund call instead.
     */
    public static int FINO_OTP_REFUND = 3;

    /**
     * With ticks of 1000 ms over 60 * 1000 = 60000 ms, the label counts down roughly once per
     * second for a minute.
     */
    private static final long INTERVAL = 1000;
    private static final long SECONDS = 60*1000;

    private ActivityOtpBinding binding;
    private CountDownTimer countDownTimer;

    /**
     * Request body shared by every submit; it stays null if the extra fails to parse, since the
     * `JSONException` is only logged.
     */
    private JSONObject jsonObject;

    /**
     * Bound to the layout through `setOtp`; the value from its `getOtp` is what gets sent as
     * `otp`.
     */
    private OtpModel model;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this , R.layout.activity_otp);
        model = new OtpModel();
        binding.setOtp(model);
        // The countdown starts as soon as the layout is created, before any user action.
        countDownTimer = new MyCountDownTimer(SECONDS, INTERVAL);
        countDownTimer.start();
    }

    @Override
    public void initViews() {
        try {
            jsonObject = new JSONObject(getIntent().getStringExtra(REQUEST_OBJ));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.etOtp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done on the keyboard submits exactly like the submit button; returning
                // true consumes the action, and other actions are left to the system.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppConstant.hideKeyboard(FinoOtpVerifyActivity.this , binding.etOtp);
                    callVerifyOtp();
                    return true;
                }
                return false;
            }
        });
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        // `RESULT_OK` is set here only when the `otp_validation` extra is true; otherwise any
        // result set earlier is kept. For example, the verify/delete success path sets `RESULT_OK`
        // before calling this method.
        if(getIntent().getBooleanExtra(getString(R.string.otp_validation) , false)) {
            setResult(RESULT_OK);
        }
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.btnSubmit) {
            callVerifyOtp();
        }
    }

    private void callVerifyOtp() {

        AppConstant.hideKeyboard(this , binding.btnSubmit);

        // Picks the API from the mode extra. For example, an extra of 2 calls
        // `callBeneVerifyOrDeleteApi(true)`. A missing extra or any other value sends nothing.
        if(getIntent().hasExtra(getString(R.string.moneyTransfer)) && getIntent().getIntExtra
                (getString(R.string.moneyTransfer) , 0) == FinoOtpVerifyActivity.FINO_BENE_DELETE) {
            callBeneVerifyOrDeleteApi(false);
        }else if(getIntent().hasExtra(getString(R.string.moneyTransfer)) && getIntent().getIntExtra
                (getString(R.string.moneyTransfer) , 0) == FinoOtpVerifyActivity.FINO_OTP_VERIFY) {
            callBeneVerifyOrDeleteApi(true);
        }else if(getIntent().hasExtra(getString(R.string.moneyTransfer)) && getIntent().getIntExtra
                (getString(R.string.moneyTransfer) , 0) == FinoOtpVerifyActivity.FINO_OTP_REFUND) {
            callRefundApi();
        }
    }

    private void callRefundApi() {
        try {
            // `put` replaces any earlier `otp`, so a second submit sends the newly typed code.
            jsonObject.put("otp" , model.getOtp());
            ApiCalls.getInstance().getFinoRefund(this, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        AlertDialogAndIntents.showLongToast(FinoOtpVerifyActivity.this , JSONData.getString(object , "message"));
                        Intent intent = new Intent();
                        // Returns the caller's `position` extra (-1 if absent) together with the
                        // response `data` as JSON text, so the caller can update the matching
                        // entry.
                        intent.putExtra(getString(R.string.position) , getIntent().
                                getIntExtra(getString(R.string.position), -1));
                        intent.putExtra(getString(R.string.data) , JSONData.getJSONObject(object , "data").toString());
                        setResult(RESULT_OK , intent);
                        // Finish directly so that this result keeps its intent.
                        finish();
                        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(String error) {
                    AlertDialogAndIntents.showLongToast(FinoOtpVerifyActivity.this , error);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The boolean is passed straight to `getFinoOtpVerifyOrDelete`: false for delete mode, true
     * for verify mode.
     */
    private void callBeneVerifyOrDeleteApi(boolean flag) {
        try {
            jsonObject.put("otp" , model.getOtp());
            ApiCalls.getInstance().getFinoOtpVerifyOrDelete(this, flag, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        AlertDialogAndIntents.showLongToast(FinoOtpVerifyActivity.this , JSONData.getString(object , "message"));
                        // When the caller passed `senderId` as true, the result intent echoes
                        // `senderId` true and the screen finishes here directly. Otherwise
                        // `RESULT_OK` is set with no data and `closeActivity` handles finishing.
                        if(getIntent() != null && getIntent().hasExtra(getString(R.string.senderId)) &&
                                getIntent().getBooleanExtra(getString(R.string.senderId) , false)) {
                            Intent intent = new Intent();
                            intent.putExtra(getString(R.string.senderId), true);
                            setResult(RESULT_OK, intent);
                            finish();
                            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                        }else {
                            setResult(RESULT_OK);
                            closeActivity();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(String error) {
                    AlertDialogAndIntents.showLongToast(FinoOtpVerifyActivity.this , error);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setResendClickable() {
        // Stops the countdown, then makes the label clickable and shows it as underlined resend
        // text.
        countDownTimer.cancel();
        binding.otpwaitmsg.setClickable(true);
        AppConstant.setUnderLine(binding.otpwaitmsg , getString(R.string.resend_otp));
    }

    /**
     * Clears the typed OTP before asking for a new one. The countdown is not restarted, so the
     * resend link stays active afterwards.
     */
    public void resendOtp(View view) {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        } else {
            binding.etOtp.getText().clear();
            callResendOtpApi();
        }
    }

    private void callResendOtpApi() {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        } else {
            try {
                // Any exception, including a missing or unparsable extra, is only logged, and no
                // request is sent.
                JSONObject object = new JSONObject(getIntent().getStringExtra(RESEND_REQUEST));
                ApiCalls.getInstance().getFinoBanegenerateOtp(this, true, object, new OnApiCalled() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            AlertDialogAndIntents.showLongToast(FinoOtpVerifyActivity.this, JSONData.getString(object, "message"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        AlertDialogAndIntents.showLongToast(FinoOtpVerifyActivity.this, error);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Drives the wait label from the timer created in `setModelAndBinding`.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            setResendClickable();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the label unclickable and shows whole seconds left. For example,
            // 45000 ms remaining displays 45 between the wait and resend strings.
            binding.otpwaitmsg.setClickable(false);
            binding.otpwaitmsg.setText("" + millisUntilFinished);
            binding.otpwaitmsg.setText(getString(R.string.wait_for) + " " + (millisUntilFinished / 1000) + " " + getString(R.string.resendOtp));
        }
    }
}
