/*
 * Lets the user enter an OTP for one of three operations: beneficiary delete, beneficiary verify,
 * or refund. The operation is chosen by the int extra under the moneyTransfer key. initViews
 * parses the request JSON from the REQUEST_OBJ extra. On submit, the typed OTP is added as "otp"
 * and posted to the matching API, and on success the screen sets RESULT_OK and finishes. A
 * one-minute countdown started in setModelAndBinding keeps the resend text disabled, then turns it
 * into an underlined resend link that reposts the RESEND_REQUEST JSON to the OTP generation API.
 */
package com.talbevel.pay2india.view.fastdisbursal;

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

public class FastDisbursalOtpVerifyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These mode values are compared with the moneyTransfer int extra in callVerifyOtp. The
     * default of 0 matches none of them.
     */
    public static int FD_BENE_DELETE = 1;
    public static int FD_OTP_VERIFY = 2;
    public static int FD_OTP_REFUND = 3;
    /**
     * Both keys name intent extras that carry JSON objects as strings.
     */
    public static String REQUEST_OBJ = "REQUEST_OBJ";
    public static String RESEND_REQUEST = "RESEND_REQUEST";

    /**
     * This is the tick period, and it also divides milliseconds into whole seconds in onTick.
     */
    private static final long INTERVAL = 1000;
    private ActivityOtpBinding binding;
    /**
     * Despite its name this is in milliseconds: 60000 ms gives a one-minute wait before resend is
     * offered.
     */
    private static final long SECONDS = 60000;
    private CountDownTimer countDownTimer;
    private OtpModel model;
    /**
     * The request body parsed from REQUEST_OBJ. Each submit overwrites its "otp" key, so retries
     * reuse the same object with the latest code.
     */
    private JSONObject jsonObject;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);
        model = new OtpModel();
        binding.setOtp(model);
        // The timer starts as soon as the layout is bound, so resend is blocked for the first
        // minute.
        countDownTimer = new MyCountDownTimer(SECONDS, INTERVAL);
        countDownTimer.start();
    }

    @Override
    public void setToolBar() {

    }

    /**
     * Declared as an inner class so its callbacks can reach binding and the enclosing activity's
     * methods.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long milisInFuture, long countDownInterval) {
            super(milisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            setResendClickable();

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Keeps the resend text unclickable on every tick while the countdown runs.
            binding.otpwaitmsg.setClickable(false);
            binding.otpwaitmsg.setText("" + millisUntilFinished);
            // Integer division gives whole seconds, for example 44999 / 1000 = 44. The count is
            // shown between the wait_for and resendOtp strings.
            binding.otpwaitmsg.setText(getString(R.string.wait_for) + " " + (millisUntilFinished / INTERVAL) + " " + getString(R.string.resendOtp));
        }
    }

    @Override
    public void initViews() {
        try {
            // A parse failure is only logged, and jsonObject stays unset.
            jsonObject = new JSONObject(getIntent().getStringExtra(REQUEST_OBJ));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.etOtp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's Done action submits. Returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppConstant.hideKeyboard(FastDisbursalOtpVerifyActivity.this, binding.etOtp);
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
        // The result is set to OK only when the otp_validation extra is true. Otherwise any result
        // set earlier is left as it was.
        if (getIntent().getBooleanExtra(getString(R.string.otp_validation), false))
            setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnSubmit:
                callVerifyOtp();
                break;

        }
    }

    private void callVerifyOtp() {

        AppConstant.hideKeyboard(FastDisbursalOtpVerifyActivity.this, binding.btnSubmit);
        // Each branch reads the extra again. A missing extra, or a value other than 1 to 3, means
        // no API call is made.
        if (getIntent().hasExtra(getString(R.string.moneyTransfer)) && getIntent().getIntExtra(getString(R.string.moneyTransfer), 0) == FD_BENE_DELETE) {
            // The delete mode passes false and the verify mode passes true to the shared
            // verify-or-delete API method.
            callBeneVerifyOrDeleteApi(false);
        } else if (getIntent().hasExtra(getString(R.string.moneyTransfer)) && getIntent().getIntExtra(getString(R.string.moneyTransfer), 0) == FD_OTP_VERIFY) {
            callBeneVerifyOrDeleteApi(true);
        } else if (getIntent().hasExtra(getString(R.string.moneyTransfer)) && getIntent().getIntExtra(getString(R.string.moneyTransfer), 0) == FD_OTP_REFUND) {
            callRefundApi();
        }

    }

    private void callRefundApi() {

        try {
            // put replaces any earlier "otp" value in the shared request object.
            jsonObject.put("otp", model.getOtp());
            ApiCalls.getInstance().fDRefund(FastDisbursalOtpVerifyActivity.this, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        AlertDialogAndIntents.showLongToast(FastDisbursalOtpVerifyActivity.this, JSONData.getString(jsonObject, "message"));
                        Intent intent = new Intent();
                        // The incoming position is echoed back, or -1 if it is absent. Together
                        // with the returned "data" string, this lets the caller update the
                        // matching row.
                        intent.putExtra(getString(R.string.position), getIntent().getIntExtra(getString(R.string.position), -1));
                        intent.putExtra(getString(R.string.data), JSONData.getJSONObject(jsonObject, "data").toString());
                        setResult(RESULT_OK, intent);
                        finish();
                        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    AlertDialogAndIntents.showLongToast(FastDisbursalOtpVerifyActivity.this, error);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callBeneVerifyOrDeleteApi(boolean isFromEarn) {

        try {
            jsonObject.put("otp", model.getOtp());
            ApiCalls.getInstance().fDOtpVerifyOrDelete(FastDisbursalOtpVerifyActivity.this, isFromEarn, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        AlertDialogAndIntents.showLongToast(FastDisbursalOtpVerifyActivity.this, JSONData.getString(jsonObject, "message"));

                        // When the senderId extra is true, the result carries senderId=true so the
                        // caller can tell this case apart. Otherwise a plain RESULT_OK is
                        // returned.
                        if (getIntent() != null && getIntent().hasExtra(getString(R.string.senderId)) && getIntent().getBooleanExtra(getString(R.string.senderId), false)) {
                            Intent i = new Intent();
                            i.putExtra(getString(R.string.senderId), true);
                            setResult(RESULT_OK, i);
                            finish();
                            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                        } else {
                            // closeActivity does not overwrite this, so the caller receives
                            // RESULT_OK with no data.
                            setResult(RESULT_OK);
                            closeActivity();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    AlertDialogAndIntents.showLongToast(FastDisbursalOtpVerifyActivity.this, error);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setResendClickable() {
        // The timer is cancelled before the text becomes a clickable, underlined resend link.
        countDownTimer.cancel();
        binding.otpwaitmsg.setClickable(true);
        AppConstant.setUnderLine(binding.otpwaitmsg, getString(R.string.resend_otp));
    }

    /**
     * Takes a View so it can act as a click handler. Clearing the field prevents the old code from
     * being submitted again.
     */
    public void resendOtp(View view) {
        if (!AppConstant.isOnline(FastDisbursalOtpVerifyActivity.this)) {
            Toast.makeText(FastDisbursalOtpVerifyActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        } else {
            binding.etOtp.getText().clear();
            callResendOtpApi();
        }
    }

    private void callResendOtpApi() {
        // Checked again here, because this method performs the actual network request.
        if (!AppConstant.isOnline(FastDisbursalOtpVerifyActivity.this)) {
            Toast.makeText(FastDisbursalOtpVerifyActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject requestObj = null;

        try {
            // RESEND_REQUEST is parsed fresh on every resend. Any exception while parsing or
            // starting the call is only logged.
            requestObj = new JSONObject(getIntent().getStringExtra(RESEND_REQUEST));
            ApiCalls.getInstance().fDBaneGenerateOtp(FastDisbursalOtpVerifyActivity.this, true, requestObj, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        // Only the server message is shown; the screen stays open so the new OTP
                        // can be entered.
                        AlertDialogAndIntents.showLongToast(FastDisbursalOtpVerifyActivity.this, JSONData.getString(jsonObject, "message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {
                    AlertDialogAndIntents.showLongToast(FastDisbursalOtpVerifyActivity.this, message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
