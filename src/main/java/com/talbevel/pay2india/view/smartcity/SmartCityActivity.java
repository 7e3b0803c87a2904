/*
 * Menu screen for one smart city, with buttons that each open another screen for that city. The
 * city arrives as Gson JSON in the intent's data extra, and initViews parses it into cityItem. Its
 * name becomes the toolbar title and its channel id is passed as an extra to every screen opened
 * from here. onClick maps each button id to a launcher; each launcher starts its target with the
 * forward animation, and back finishes with the reverse one.
 */
package com.talbevel.pay2india.view.smartcity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.ActivitySuratMoneyBinding;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.view.suratmoney.CardAckActivity;
import com.talbevel.pay2india.view.suratmoney.EnrollmentActivity;
import com.talbevel.pay2india.viewmodel.smartcity.SmartCityItem;
import com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel;
import com.google.gson.Gson;

public class SmartCityActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySuratMoneyBinding binding;
    private SuratMoneyModel model;
    private SmartCityItem cityItem;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_surat_money);
        model = new SuratMoneyModel();
        binding.setModel(model);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(cityItem.getName());
    }

    @Override
    public void initViews() {
        // cityItem is set only when the data extra is present, while setToolBar and all launchers
        // read it, so callers such as SmartCityListActivity must supply the extra.
        if (getIntent().getStringExtra(getString(R.string.data)) != null)
            cityItem = new Gson().fromJson(getIntent().getStringExtra(getString(R.string.data)), SmartCityItem.class);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;

            case R.id.btnNewEnrollment:
                openEnrollmentActivity();
                break;

            case R.id.btnTopUp:
                // Top-up reuses SmartReferenceAndOtpActivity and sends the isTopUp extra as true,
                // with no isReference extra.
                openTopUp();
                break;

            case R.id.btnEnrollmentByReference:
                // Enrollment by reference and OTP resend open the same screen; this boolean goes
                // out as the isReference extra, true here and false for resend.
                openReferenceAndOtp(true);
                break;

            case R.id.btnResendOtp:
                openReferenceAndOtp(false);
                break;

            case R.id.btnCardAcknowledgement:
                openCardAckActivity();
                break;

            case R.id.btnCardReplacement:
                openCardReplacementActivity();
                break;

            case R.id.btnTransactionHistory:
                openTransactionListActivity();
                break;
        }
    }

    private void openTopUp() {
        Intent intent = new Intent(this, SmartReferenceAndOtpActivity.class);
        intent.putExtra(getString(R.string.isTopUp), true);
        intent.putExtra(getString(R.string.channel_id), cityItem.getChannelId());
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void openReferenceAndOtp(boolean isActivation) {
        Intent intent = new Intent(this, SmartReferenceAndOtpActivity.class);
        // The flag tells the shared target screen which of its two non-top-up modes to use.
        intent.putExtra(getString(R.string.isReference), isActivation);
        intent.putExtra(getString(R.string.channel_id), cityItem.getChannelId());
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void openCardAckActivity() {
        Intent intent = new Intent(this, CardAckActivity.class);
        // Both CardAckActivity and EnrollmentActivity receive is_smart_city as true together with
        // the city's channel id.
        intent.putExtra(getString(R.string.is_smart_city), true);
        intent.putExtra(getString(R.string.channel_id), cityItem.getChannelId());
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void openCardReplacementActivity() {
        Intent intent = new Intent(this, SmartCardReplacementActivity.class);
        // Card replacement receives only the channel id, which SmartCardReplacementActivity adds
        // to every request it sends.
        intent.putExtra(getString(R.string.channel_id), cityItem.getChannelId());
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void openEnrollmentActivity() {
        Intent intent = new Intent(this, EnrollmentActivity.class);
        intent.putExtra(getString(R.string.is_smart_city), true);
        intent.putExtra(getString(R.string.channel_id), cityItem.getChannelId());
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void openTransactionListActivity() {
        // The transaction list also receives only the channel id of this city.
        Intent intent = new Intent(this, SmartCityTransactionActivity.class);
        intent.putExtra(getString(R.string.channel_id), cityItem.getChannelId());
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

}
