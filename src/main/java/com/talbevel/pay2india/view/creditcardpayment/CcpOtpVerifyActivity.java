/*
 * Collects an OTP and sends it, together with a request JSON passed in by the caller, to one of
 * three endpoints chosen by an int extra: beneficiary delete, OTP verify, or refund. Setup binds
 * the layout and model, then starts a 60-second countdown; when it ends, the wait message becomes
 * a clickable resend link that posts a separate RESEND_REQUEST payload. Both the submit button and
 * the keyboard Done action go through callVerifyOtp, which adds the typed OTP to the stored
 * request object. On success the screen finishes with RESULT_OK, and the refund path also returns
 * the position and the response data; errors show as toasts and keep the screen open.
 */
package com.talbevel.pay2india.view.creditcardpayment;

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

public class CcpOtpVerifyActivity extends BaseActivity implements View.OnClickListener {
    private ActivityOtpBinding binding;
    private OtpModel model;
    public static String REQUEST_OBJ = "REQUEST_OBJ";
    /**
     * Parsed from the REQUEST_OBJ extra in initViews and reused by each submit, so repeated
     * submits overwrite the same "otp" key rather than adding another.
     */
    private JSONObject jsonObject;
    private CountDownTimer countDownTimer;
    /**
     * Values of the moneyTransfer extra that pick the mode in callVerifyOtp; the default of 0
     * matches none of them.
     */
    public static int CCP_BENE_DELETE=1;
    public static int CCP_OTP_VERIFY=2;
    public static int CCP_OTP_REFUND=3;
    public static String RESEND_REQUEST = "RESEND_REQUEST";
    /**
     * Total countdown in milliseconds (60 s), updated once per INTERVAL of 1000 ms.
     */
    private static final long SECONDS = 60000;
    private static final long INTERVAL = 1000;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);
        model = new OtpModel();
        binding.setOtp(model);



        // Started only after binding is assigned, because every tick writes to binding.otpwaitmsg.
        countDownTimer = new MyCountDownTimer(SECONDS, INTERVAL);
        countDownTimer.start();


    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void initViews() {
        try {
            // If parsing throws JSONException, jsonObject stays null, and the verify and refund
            // calls later put the OTP into it.
            jsonObject = new JSONObject(getIntent().getStringExtra(REQUEST_OBJ));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.etOtp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action submits and is consumed; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppConstant.hideKeyboard(CcpOtpVerifyActivity.this,binding.etOtp);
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
        // Returns RESULT_OK only when the caller set the otp_validation flag; otherwise the result
        // already set, if any, is kept.
        if (getIntent().getBooleanExtra(getString(R.string.otp_validation), false)) {
            setResult(RESULT_OK);
        }
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                callVerifyOtp();
                break;
        }
    }

    private void callVerifyOtp() {
        AppConstant.hideKeyboard(this, binding.btnSubmit);
        // The mode comes from the moneyTransfer extra: 1 deletes, 2 verifies, 3 refunds. Any other
        // value, or a missing extra, sends nothing.
        if (getIntent().hasExtra(getString(R.string.moneyTransfer)) && getIntent().getIntExtra(getString(R.string.moneyTransfer),0) == CCP_BENE_DELETE) {
            // Delete Bene
            callBeneVerifyOrDeleteApi(false);
        } else if (getIntent().hasExtra(getString(R.string.moneyTransfer)) && getIntent().getIntExtra(getString(R.string.moneyTransfer),0) == CCP_OTP_VERIFY) {
            // Otp Verify
            callBeneVerifyOrDeleteApi(true);
        } else if (getIntent().hasExtra(getString(R.string.moneyTransfer)) && getIntent().getIntExtra(getString(R.string.moneyTransfer),0) == CCP_OTP_REFUND) {
            // Refund Payment
            callRefundApi();
        }
    }

    private void callRefundApi() {
        try {
            // The OTP is read from the data-bound model, not directly from the EditText.
            jsonObject.put("otp", model.getOtp());
            ApiCalls.getInstance().getCcpRefund(this, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        AlertDialogAndIntents.showLongToast(CcpOtpVerifyActivity.this, JSONData.getString(object,"message"));
                        // response with success data
                        Intent outIntent = new Intent();
                        // Echoes back the caller's list position, or -1 if none was sent, so the
                        // caller can update that row with the returned data.
                        outIntent.putExtra(getString(R.string.position),getIntent().getIntExtra(getString(R.string.position),-1));
                        outIntent.putExtra(getString(R.string.data),JSONData.getJSONObject(object,"data").toString());
                        setResult(RESULT_OK, outIntent);
                        // Finish directly so that this result keeps its intent.
                        finish();
                        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    AlertDialogAndIntents.showLongToast(CcpOtpVerifyActivity.this, errorMessage);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callBeneVerifyOrDeleteApi(final boolean isOtpVerify) {
        try {
            jsonObject.put("otp", model.getOtp());
            // The boolean selects between verifying and deleting inside the same API method: true
            // verifies, false deletes.
            ApiCalls.getInstance().getCcpOtpVerifyOrDelete(this, isOtpVerify, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        AlertDialogAndIntents.showLongToast(CcpOtpVerifyActivity.this, JSONData.getString(object,"message"));

                        // Set before closeActivity, so this path returns RESULT_OK even when the
                        // otp_validation flag is absent.
                        setResult(RESULT_OK);
                        closeActivity();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    AlertDialogAndIntents.showLongToast(CcpOtpVerifyActivity.this, errorMessage);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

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

            // Kept non-clickable on every tick so the resend link cannot be tapped until onFinish.
            binding.otpwaitmsg.setClickable(false);
            binding.otpwaitmsg.setText("" + millisUntilFinished);
            // Integer division shows whole seconds, e.g. 59500 ms remaining displays as 59.
            binding.otpwaitmsg.setText(getString(R.string.wait_for) + " "
                    + millisUntilFinished / 1000 + " " + getString(R.string.resendOtp));
        }

    }

    private void setResendClickable() {
        // Called from onFinish, after which the message is turned into the underlined resend link.
        countDownTimer.cancel();
        binding.otpwaitmsg.setClickable(true);
        AppConstant.setUnderLine(binding.otpwaitmsg, getString(R.string.resend_otp));

    }

    /**
     * Clears the typed OTP before requesting a new one. The countdown is not restarted, so the
     * link stays clickable after a resend.
     */
    public void resendOtp(View view) {
        if (!AppConstant.isOnline(this))
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        else {
            binding.etOtp.getText().clear();
            callResendOtpApi();
        }
    }

    /**
     * Checks connectivity again so the method is also guarded when reached by another path.
     */
    private void callResendOtpApi() {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // Uses its own RESEND_REQUEST extra and a local object that shadows the jsonObject
            // field, so the stored verify request and its OTP are left unchanged.
            JSONObject jsonObject = new JSONObject(getIntent().getStringExtra(RESEND_REQUEST));
            // The true flag is passed to getCcpOtpVerify for this resend; success only shows the
            // server message, and the activity stays open.
            ApiCalls.getInstance().getCcpOtpVerify(this, true, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        AlertDialogAndIntents.showLongToast(CcpOtpVerifyActivity.this, JSONData.getString(object,"message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    AlertDialogAndIntents.showLongToast(CcpOtpVerifyActivity.this, errorMessage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
