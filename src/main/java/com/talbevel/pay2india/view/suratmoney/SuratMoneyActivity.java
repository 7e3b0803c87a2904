/*
 * A menu screen for the Surat Money features. Each button handled in onClick opens its screen with
 * the forward slide animation, and the back arrow finishes this one with the reverse slide.
 * Top-up, enrollment by reference and OTP resend all open ReferenceAndOtpActivity and differ only
 * in the boolean extras they send.
 */
package com.talbevel.pay2india.view.suratmoney;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.ActivitySuratMoneyBinding;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel;

public class SuratMoneyActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySuratMoneyBinding binding;
    private SuratMoneyModel model;
    @Override
    public void setModelAndBinding() {
        binding = (ActivitySuratMoneyBinding) DataBindingUtil.setContentView(this, R.layout.activity_surat_money);
        model = new SuratMoneyModel();
        binding.setModel(model);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(getString(R.string.surat_money));
    }

    @Override
    public void initViews() {
        setUpClick();
    }

    private void setUpClick() {
        binding.btnCardAcknowledgement.setOnClickListener(this);
        binding.btnNewEnrollment.setOnClickListener(this);
        binding.btnCardReplacement.setOnClickListener(this);
        binding.btnEnrollmentByReference.setOnClickListener(this);
        binding.btnTopUp.setOnClickListener(this);
        binding.btnResendOtp.setOnClickListener(this);
        binding.btnTransactionHistory.setOnClickListener(this);
        binding.included.imgBack.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        // Views with no case here, such as any other button registered in setUpClick, do nothing
        // when clicked.
        switch (view.getId()) {
            case R.id.btnCardAcknowledgement:
                openCardAckActivity();
                break;
            case R.id.btnCardReplacement:
                openCardReplacementActivity();
                break;
            case R.id.btnEnrollmentByReference:
                // Passing true opens the reference lookup. The resend-OTP button below passes
                // false, so neither flag is set and ReferenceAndOtpActivity runs in OTP mode.
                openReferenceAndOtp(true);
                break;
            case R.id.btnNewEnrollment:
                openEnrollmentActivity();
                break;
            case R.id.btnResendOtp:
                openReferenceAndOtp(false);
                break;
            case R.id.btnTopUp:
                openTopUp();
                break;
            case R.id.imgBack:
                closeActivity();
                break;
        }
    }

    private void openTopUp() {
        Intent intent=new Intent(this,ReferenceAndOtpActivity.class);
        // The extra keys come from string resources, and ReferenceAndOtpActivity reads them with
        // the same getString calls, so both sides must use the same resource. Only isTopUp is
        // sent, and top-up is checked first on that screen.
        intent.putExtra(getString(R.string.isTopUp),true);
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void openReferenceAndOtp(boolean isReference) {
        Intent intent=new Intent(this,ReferenceAndOtpActivity.class);
        intent.putExtra(getString(R.string.isReference),isReference);
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void openCardAckActivity() {
        startActivity(new Intent(this,CardAckActivity.class));
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }
    private void openCardReplacementActivity() {
        startActivity(new Intent(this,CardReplacementActivity.class));
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }
    private void openEnrollmentActivity() {
        startActivity(new Intent(this,EnrollmentActivity.class));
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }
}
