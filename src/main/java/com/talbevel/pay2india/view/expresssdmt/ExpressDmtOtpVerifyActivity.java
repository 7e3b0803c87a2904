/*
 * Takes an OTP and sends it, together with a request object from the caller, to one of three
 * express transfer actions: beneficiary delete, OTP verify or refund. The moneyTransfer int extra
 * picks the action. The REQUEST_OBJ extra is parsed once in initViews(), and the typed OTP is
 * added to it on every submit; RESEND_REQUEST is parsed again on each resend. A one-minute
 * countdown starts with the layout and keeps the resend label disabled, then turns it into a
 * clickable underlined resend link. On success the screen sends RESULT_OK back through setResult()
 * and then finishes.
 */
package com.talbevel.pay2india.view.expresssdmt;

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

public class ExpressDmtOtpVerifyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys: REQUEST_OBJ holds the JSON body for verify, delete or refund, and
     * RESEND_REQUEST holds the body for generating a new OTP.
     */
    public static String REQUEST_OBJ = "REQUEST_OBJ";
    public static String RESEND_REQUEST = "RESEND_REQUEST";
    /**
     * Values of the moneyTransfer extra that callVerifyOtp() maps to an API call.
     */
    public static int ED_BENE_DELETE = 1;
    public static int ED_OTP_VERIFY = 2;
    public static int ED_OTP_REFUND = 3;
    /**
     * Together with SECONDS this gives a countdown of 60000 ms with a tick every 1000 ms, so the
     * label counts down from about 59 seconds.
     */
    private static final long INTERVAL = 1000; //1sec  1000
    private static final long SECONDS = 60000; //1min  60000
    private ActivityOtpBinding binding;
    private OtpModel model;
    private CountDownTimer countDownTimer;
    /**
     * Request body parsed from REQUEST_OBJ and shared by the refund path and the verify/delete
     * path, each of which adds an otp key to it.
     */
    private JSONObject jsonObject;

    @Override
    public void setToolBar() {

    }

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);
        model = new OtpModel();
        binding.setOtp(model);
        // The countdown begins as soon as the layout is bound.
        countDownTimer = new MyCountDownTimer(SECONDS, INTERVAL); // it give gap of 1 sec
        countDownTimer.start();
    }

    @Override
    public void initViews() {

        try {
            // If the extra is missing or is not valid JSON, the exception is only logged.
            jsonObject = new JSONObject(getIntent().getStringExtra(REQUEST_OBJ));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.etOtp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard Done action submits. Returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppConstant.hideKeyboard(ExpressDmtOtpVerifyActivity.this, binding.etOtp);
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
        // With the otp_validation extra set, the screen reports RESULT_OK even on plain close.
        // This overrides any result set earlier.
        if (getIntent().getBooleanExtra(getString(R.string.otp_validation), false))
            setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            callVerifyOtp();
        }
    }

    private void callVerifyOtp() {

        AppConstant.hideKeyboard(ExpressDmtOtpVerifyActivity.this, binding.btnSubmit);
        // A missing extra, or any value other than 1, 2 or 3, makes a submit do nothing. Delete
        // calls the shared API with isVerify false, and verify calls it with true.
        if (getIntent().hasExtra(getString(R.string.moneyTransfer)) && getIntent().getIntExtra(getString(R.string.moneyTransfer), 0) == ED_BENE_DELETE) {/*Check beneficiary delete or not*/
            callBeneVerifyOrDeleteApi(false);
        } else if (getIntent().hasExtra(getString(R.string.moneyTransfer)) && getIntent().getIntExtra(getString(R.string.moneyTransfer), 0) == ED_OTP_VERIFY) {
            callBeneVerifyOrDeleteApi(true);
        } else if (getIntent().hasExtra(getString(R.string.moneyTransfer)) && getIntent().getIntExtra(getString(R.string.moneyTransfer), 0) == ED_OTP_REFUND) {
            callRefundApi();
        }
    }


    private void callRefundApi() {
        try {

            // JSONObject.put replaces any earlier otp, so a repeated submit sends only the latest
            // code.
            jsonObject.put("otp", model.getOtp());

            ApiCalls.getInstance().eDRefund(ExpressDmtOtpVerifyActivity.this, jsonObject, new OnApiCalled() {

                @Override
                public void onSuccess(String response) {
                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        AlertDialogAndIntents.showLongToast(ExpressDmtOtpVerifyActivity.this, JSONData.getString(jsonObject, "message"));

                        Intent intent = new Intent();

                        // Sends back the caller's position extra, or -1 when there is none, along
                        // with the response data object as a string.
                        intent.putExtra(getString(R.string.position), getIntent().getIntExtra(getString(R.string.position), -1));
                        intent.putExtra(getString(R.string.data), JSONData.getJSONObject(jsonObject, "data").toString());
                        setResult(RESULT_OK, intent);
                        // Finish directly so that this result keeps its intent.
                        finish();
                        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {
                    AlertDialogAndIntents.showLongToast(ExpressDmtOtpVerifyActivity.this, message);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callBeneVerifyOrDeleteApi(boolean isVerify) {

        try {

            jsonObject.put("otp", model.getOtp());

            ApiCalls.getInstance().eDOtpVerifyOrDelete(ExpressDmtOtpVerifyActivity.this, isVerify, jsonObject, new OnApiCalled() {

                @Override
                public void onSuccess(String response) {
                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        AlertDialogAndIntents.showLongToast(ExpressDmtOtpVerifyActivity.this, JSONData.getString(jsonObject, "message"));

                        // When the caller passed senderId true, the result carries senderId true
                        // and the screen finishes directly. Otherwise RESULT_OK is set and
                        // closeActivity() finishes the screen, setting RESULT_OK again when
                        // otp_validation is present.
                        if (getIntent() != null && getIntent().hasExtra(getString(R.string.senderId)) && getIntent().getBooleanExtra(getString(R.string.senderId),false)) {
                            Intent intent = new Intent();
                            intent.putExtra(getString(R.string.senderId),true);
                            setResult(RESULT_OK, intent);
                            finish();
                            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                        } else {
                            setResult(RESULT_OK);
                            closeActivity();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {
                    AlertDialogAndIntents.showLongToast(ExpressDmtOtpVerifyActivity.this, message);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            setResendClickable();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The label stays unclickable on every tick until onFinish makes it clickable.
            binding.otpwaitmsg.setClickable(false);
            binding.otpwaitmsg.setText(millisUntilFinished + "");
            // The label shows whole seconds through integer division; for example, 45999 ms left
            // shows 45.
            binding.otpwaitmsg.setText(getString(R.string.wait_for) + " " + millisUntilFinished / 1000 + " " + getString(R.string.resendOtp));
        }
    }

    private void setResendClickable() {
        // Stops the timer, enables the label and underlines the resend text.
        countDownTimer.cancel();
        binding.otpwaitmsg.setClickable(true);
        AppConstant.setUnderLine(binding.otpwaitmsg, getString(R.string.resend_otp));
    }

    /**
     * Clears the OTP field before a new code is requested. The countdown is not restarted here, so
     * the resend link stays clickable.
     */
    public void resendOtp(View view) {

        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        binding.etOtp.getText().clear();

        callResendOtpApi();

    }

    private void callResendOtpApi() {

        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        try {
            // RESEND_REQUEST is parsed fresh on each resend. Because the catch takes Exception, a
            // missing or invalid extra is only logged.
            JSONObject jsonObject1 = new JSONObject(getIntent().getStringExtra(RESEND_REQUEST));
            ApiCalls.getInstance().eDBaneGenerateOtp(ExpressDmtOtpVerifyActivity.this, true, jsonObject1, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        // On success only the server message is shown, and the OTP screen stays
                        // open for the new code.
                        AlertDialogAndIntents.showLongToast(ExpressDmtOtpVerifyActivity.this, JSONData.getString(jsonObject, "message"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {
                    AlertDialogAndIntents.showLongToast(ExpressDmtOtpVerifyActivity.this, message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
