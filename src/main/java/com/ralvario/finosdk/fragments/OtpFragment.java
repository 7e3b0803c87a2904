/*
 * Runs the OTP entry step of a transaction with a three-minute countdown, shown as hh:mm:ss text
 * and a progress bar that counts down. onCreateView binds the views and sets the context. Only
 * after that can startWith store the transaction bean and start the timer. Submit checks the typed
 * code, stores it in the shared AepsSession and runs OtpVerificationTask, which reports to
 * submitHandler. Resend stops the countdown, clears the field and runs SendOtpTask, which reports
 * to otpHandler. Each handler is built around this fragment.
 */
package com.ralvario.finosdk.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvario.finosdk.R;
import com.ralvario.finosdk.activity.MainTransactionActivity;
import com.ralvario.finosdk.aeps.task.OtpVerificationTask;
import com.ralvario.finosdk.aeps.task.SendOtpTask;
import com.ralvario.finosdk.customviews.ProgressButton;
import com.ralvario.finosdk.helpers.Utils;
import com.ralvario.finosdk.models.AEPSBean;
import com.ralvario.finosdk.models.AepsSession;

public class OtpFragment extends ParentFragment implements View.OnClickListener{

    private EditText mEtOtp;
    private ImageView resendOtpImageView;
    private Button submitButton;
    private ProgressButton mProgressBar;
    private TextView textView;
    MainTransactionActivity activity;
    Context context;
    AEPSBean mTransactionBean;
    private String otp;

    private CountDownTimer countDownTimer = null;
    /**
     * Set only by startWith and passed to OtpVerificationTask on submit, so a submit before
     * startWith sends null.
     */
    private AEPSBean aepsBean;
    AepsSession request;
    private CountDownTimer countDownTimerReference = null;

    /**
     * Length of the OTP window in seconds. The timer gets 180000 ms and the progress bar gets a
     * maximum of 180.
     */
    public final int OTP_TIME = 3 * 60;
    int resendOtpCount = 0;
    int maxResendOtp = 3;

    Handler otpHandler = new OtpResultHandler(this);
    Handler submitHandler = new OtpSubmitHandler(this);
    Handler resendHandler = new OtpResendHandler(this);

    public OtpFragment() {

    }
    public void setActivity(MainTransactionActivity activity) {
        this.activity = activity;
    }

    public void startWith(AEPSBean aepsBean){
        this.aepsBean = aepsBean;
        startTimer();
    }
    /**
     * Needs onCreateView to have run, since it touches the bound views. Any earlier timer is
     * cancelled so restarts never leave two timers ticking. The bar starts full at OTP_TIME, and
     * each one-second tick then lowers it.
     */
    final void startTimer() {
        mProgressBar.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(0);   // Main Progress
        mProgressBar.setMax(OTP_TIME); // Maximum Progress
        textView.setEnabled(false);
        if (countDownTimerReference != null) {
            countDownTimerReference.cancel();
        }
        countDownTimerReference = new OTPCountDownTimer(OTP_TIME * 1000, 1000);
        mProgressBar.setProgress(OTP_TIME);
        countDownTimerReference.start();
    }

    public class OTPCountDownTimer extends CountDownTimer {

        public OTPCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            updateTimer(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            onTimeout();
        }
    }
    // format the textView to show the easily readable format
    private void updateTimer(long millis) {
        // Breaks the remaining time into fields. For example, 125000 ms gives seconds 125 % 60 =
        // 5, minutes 2 and hours 0, so the text is "00:02:05 sec" and the bar is set to 125.
        int seconds = (int) (millis / 1000) % 60;
        int minutes = (int) ((millis / (1000 * 60)) % 60);
        int hours = (int) ((millis / (1000 * 60 * 60)) % 24);
        String timerString = String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":"
                + String.format("%02d", seconds) + " sec";
        textView.setText(timerString);
        mProgressBar.setProgress((int) (millis / 1000));
    }

    /**
     * Reads the field into otp for onClick to use. An empty entry and an entry of 1–3 characters
     * each get their own info dialog and return false, so "123" is rejected. Any entry of four or
     * more characters passes, whatever it contains.
     */
    private boolean validateOtp() {
        otp = mEtOtp.getText().toString();
        String informationMessage = "";
        if (otp.length() == 0) {
            informationMessage = getString(R.string.STR_PLEASE_ENTER_OTP);
            Utils.showErrorDialog(context, getString(R.string.STR_INFO), informationMessage, false);
            return false;
        } else if (otp.length() < 4) {
            informationMessage = getString(R.string.STR_MIN_FOUR_DIGIT_OTP);
            Utils.showErrorDialog(context, getString(R.string.STR_INFO), informationMessage, false);
            return false;
        } else
            return true;
    }

    /**
     * Without a network it only shows a dialog. With one, it stops the running countdown, shows
     * the timeout text and clears the typed code before the new send request starts.
     */
    private void resendOtp() {
        if (Utils.isNetworkAvailable(context)) {
            onTimeout();
            mEtOtp.setText("");
            // The shared session holds the mobile number the two-factor step returned.
            SendOtpTask sendOtpTask = new SendOtpTask(context, otpHandler, AepsSession.getInstance());
            sendOtpTask.execute();
        } else {
            Utils.showOneBtnDialog(context, getString(R.string.STR_INFO), getString(R.string.STR_NETWORKNOTAVAILABLE), true);
        }
    }
    /**
     * Runs both when the countdown finishes and on resend. It uses textView and context, so it
     * needs onCreateView to have run.
     */
    final void onTimeout() {
        if (countDownTimerReference != null) {
            countDownTimerReference.cancel();
        }
        if(mProgressBar!=null)
        mProgressBar.setProgress(0);
        textView.setText(context.getString(R.string.timeout));
    }

    @Override
    public void onClick(View v) {
        // A submit only reaches the network task after validateOtp passes and a network is
        // available. Each other path ends in a dialog.
        if (v.getId() == R.id.buttonSubmit) {
            if (validateOtp()) {
                request = AepsSession.getInstance();
                request.setOtp(otp);
                if (Utils.isNetworkAvailable(context)) {
                    OtpVerificationTask otpVerificationTask = new OtpVerificationTask(context, submitHandler,aepsBean, request);
                    otpVerificationTask.execute();
                } else
                    Utils.showOneBtnDialog(context, getString(R.string.STR_INFO),
                            getString(R.string.STR_NETWORKNOTAVAILABLE), true);
            }
        } else if(v.getId() == R.id.user_resend_button) {
            resendOtp();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_otp, container, false);
        // The hosting activity, used for dialogs, strings and the tasks. It is null until the view
        // is created.
        context = getActivity();
        bindViews(view);
        submitButton.setOnClickListener(this);
        resendOtpImageView.setOnClickListener(this);
        return view;
    }

    private void bindViews(View v){
        mEtOtp = v.findViewById(R.id.userotp);
        mProgressBar = v.findViewById(R.id.userpb);
        textView= v.findViewById(R.id.usertextView);
        submitButton=v.findViewById(R.id.buttonSubmit);
        resendOtpImageView=v.findViewById(R.id.user_resend_button);
    }

    final void showOtpFailed() {
        textView.setText(context.getString(R.string.str_otp_failed));
        textView.setVisibility(View.VISIBLE);
        textView.setEnabled(false);
    }
}
