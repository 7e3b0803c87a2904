/*
 * Shows the AEPS menu. Withdrawal and balance enquiry both open WithdrawalActivity, told apart
 * only by a boolean extra, and the back icon finishes with a slide-out animation.
 * setModelAndBinding creates the binding that setToolBar and initViews both use, so it has to run
 * before them.
 */
package com.talbevel.pay2india.view.aeps;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.ActivityAepsBinding;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.WalletModel;

public class AepsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAepsBinding binding;
    private WalletModel model;


    @Override
    public void setModelAndBinding() {
        // Inflates the layout and binds a new, empty WalletModel to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aeps);
        model = new WalletModel();
        binding.setWalletModel(model);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(getString(R.string.aeps));
    }

    @Override
    public void initViews() {
        setUpClick();
    }

    private void setUpClick() {
        binding.btnWithdrawal.setOnClickListener(this);
        binding.btnBalanceEnquiry.setOnClickListener(this);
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
        // Views are told apart by id. Any id without a case here is ignored.
        switch (v.getId()) {
            case R.id.btnWithdrawal:
                openWithDrawalAcivity(true);
                break;

            case R.id.btnBalanceEnquiry:
                openWithDrawalAcivity(false);
                break;

            case R.id.imgBack:
                closeActivity();
                break;
        }
    }



    /**
     * The extra is keyed by the withdrawal string resource: true for a withdrawal, false for a
     * balance enquiry. WithdrawalActivity has to read it under the same key.
     */
    private void openWithDrawalAcivity(boolean isWithDrawal) {
        Intent intent = new Intent(this, WithdrawalActivity.class);
        intent.putExtra(getString(R.string.withdrawal), isWithDrawal);
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }
}
