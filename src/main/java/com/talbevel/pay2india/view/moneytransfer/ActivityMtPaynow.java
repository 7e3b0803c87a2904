/*
 * Collects an amount for a money transfer to a receiver described by the launching Intent, checks
 * it, and sends one of two payment requests. The boolean extra "udioList" sets the mode
 * everywhere: it decides whether the transaction password field shows, which amount range applies
 * (100 to 5000, or 1 to 5000), which API call and JSON body are used, and which range message
 * appears. setModelAndBinding creates the binding that every later method reads, so it must run
 * before initViews or any click. Both requests report back to the listener built by paidListener.
 */
package com.talbevel.pay2india.view.moneytransfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.asynctask.RechargeTask;
import com.talbevel.pay2india.databinding.ActivityMtPaynowBinding;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.WalletModel;
import com.example.user.customwidgets.util.JSONData;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityMtPaynow extends BaseActivity implements View.OnClickListener {

    /**
     * Created in setModelAndBinding; all view access in this class goes through it.
     */
    private ActivityMtPaynowBinding binding;
    /**
     * Holds the localized pay-now title that initViews shows in the toolbar; it is not used as a
     * log tag here.
     */
    public String TAG;
    private WalletModel walletModel;
    private RechargeTask rechargeTask;
    private String operator_id;
    private Validation validation;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setModelAndBinding() {
        walletModel = new WalletModel();
        // Inflates the layout, sets it as the content view and returns the generated binding in a
        // single call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mt_paynow);
        binding.setWalletModel(walletModel);
        TAG = getResources().getString(R.string.payNow);
        // The sender field starts with the receiver name extra. validate requires this field to be
        // non-empty, so if the extra is absent the user must type a name before paying.
        binding.edtSender.setText(getIntent().getStringExtra(getString(R.string.receiverName)));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }




    private void setTitle(String title) {
        binding.included.txtTitle.setText(title == null ? "" : title);
    }
    @Override
    public void setToolBar() {

    }
    @Override
    public void initViews() {
        setTitle(TAG);
        setOnclick();
        validation = new Validation(this);
        // The extra defaults to false when absent, so the password field shows only when the
        // caller passes udioList as true.
        if (!getIntent().getBooleanExtra("udioList",false)){
            binding.txtTransactionPass.setVisibility(View.GONE);

        }
    }
    private void setOnclick() {
        binding.included.txtDone.setOnClickListener(this);
        binding.included.imgBack.setOnClickListener(this);
        binding.btnRecharge.setOnClickListener(this);
    }
    @Override
    public void closeActivity() {
        finish();
        // Swaps in the exit animation for the finish; back press, the home item and the back image
        // all close through here.
        overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            closeActivity();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onBackPressed() {
        closeActivity();

    }
    @Override
    public void onClick(View v) {
        Intent intent;
        // Only txtDone, imgBack and btnRecharge get this listener in setOnclick; txtDone has no
        // case, so a tap on it does nothing.
        switch (v.getId()) {
            case R.id.btnRecharge:
                if (validate()){
                    // The same extra that chose the range and password rules in validate picks the
                    // request, so checks and submission always follow one mode.
                    if (getIntent().getBooleanExtra("udioList",false)){
                        callPayNowApi();
                    }else {
                        callMTPayworldApi();
                    }

                }
                break;
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.linMain:
                // Opens the picker for result with request code 9, asking for single selection,
                // view number 1, the name "RECHARGE" and type 2.
                intent = new Intent(this, FragmentConteinerActivity.class);
                intent.putExtra(getString(R.string.isMultiSelection),false);
                intent.putExtra(getString(R.string.viewIdentyNo),1);
                intent.putExtra(getString(R.string.name), "RECHARGE");
                intent.putExtra(getString(R.string.type),2);
                startActivityForResult(intent, 9);
                overridePendingTransition(R.anim.animation,
                        R.anim.animation2);
                break;
        }
    }




    /**
     * Checks run in a fixed order (sender, amount, range, password, balance), and only the first
     * failure is shown as a toast. An amount that does not parse as a number, such as "abc", "."
     * or only spaces, is reported with the same message as an empty amount.
     */
    public boolean validate(){// show message if any thing is not valid
        if ( binding.edtSender.getText().length() > 0) {
            if (binding.etAmount.getText().length() > 0) {
                double amount;
                try {
                    // The parsed value only checks the format; the later steps parse the trimmed
                    // text again themselves.
                    amount = Double.parseDouble(binding.etAmount.getText().toString().trim());
                } catch (NumberFormatException e) {
                    AlertDialogAndIntents.showShortToast(this, getString(R.string.requireFieldMessage)+" "+getString(R.string.amount));
                    return false;
                }
                if (validateMoneyTransfer()) {
                    if (getIntent().getBooleanExtra("udioList",false)){
                        if (binding.etTransactionPass.getText().length() > 0) {// check balance if sufficient
                            // The amount is compared with the wallet balance cached in
                            // preferences, and equality passes: with a balance of 500, an amount
                            // of 500 is accepted and 500.01 shows the low-balance toast.
                            if (Double.valueOf(binding.etAmount.getText().toString().trim())<= BaseAppClass.getPreferences().getWalletBal()) {
                                // The keyboard is hidden only when every check passes.
                                AppConstant.hideKeyboard(this, binding.linBaseLayout);
                                return  true;
                            } else {
                                AlertDialogAndIntents.showShortToast(this, getString(R.string.lowWalletBalance));
                            }
                        } else {
                            AlertDialogAndIntents.showShortToast(this, getString(R.string.please)+" "+getString(R.string.transactionPass));
                        }
                    }else {
                        // Without udioList there is no password step, so only the balance check
                        // remains.
                        if (Double.valueOf(binding.etAmount.getText().toString().trim())<= BaseAppClass.getPreferences().getWalletBal()) {
                            AppConstant.hideKeyboard(this, binding.linBaseLayout);
                            return  true;
                        } else {
                            AlertDialogAndIntents.showShortToast(this, getString(R.string.lowWalletBalance));
                        }
                    }
                } else {
                    // The range message is chosen by mode to match the bounds that
                    // validateMoneyTransfer applied.
                    if (getIntent().getBooleanExtra("udioList",false)){
                        AlertDialogAndIntents.showShortToast(this, getString(R.string.rangeAmount));
                    }else {
                        AlertDialogAndIntents.showShortToast(this, getString(R.string.rangeAmountOne));

                    }

                }

            } else {
                AlertDialogAndIntents.showShortToast(this, getString(R.string.requireFieldMessage)+" "+getString(R.string.amount));
            }
        } else {
            AlertDialogAndIntents.showShortToast(this, getString(R.string.requireFieldMessage)+" "+getString(R.string.senderName));
        }
        return false;
    }

    /**
     * Ranges are selected according to the transfer type.
     *
     */

    private boolean validateMoneyTransfer() {
        boolean isValid = false;
        // Safe only because validate has already parsed the same text; any other caller could get
        // a NumberFormatException. Bounds are inclusive: in udioList mode 99 fails and 100 passes,
        // otherwise 1 passes and 0.5 fails, and 5000 passes in both.
        double amount = Double.parseDouble(binding.etAmount.getText().toString().trim());
        if (getIntent().getBooleanExtra("udioList",false)){
            if (amount >= 100 && amount <= 5000) {
                isValid = true;
            } else {
                isValid = false;
            }
        }else {
            if (amount >= 1 && amount <= 5000) {
                isValid = true;
            } else {
                isValid = false;
            }
        }

        return isValid;
    }


    private void callPayNowApi(){
        // When offline, a toast is shown and nothing is sent.
        if (!AppConstant.isOnline(this)){
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The receiver id comes from the Intent and the sender id from preferences. The amount
            // is sent as the raw field text, without the trim that validate used.
            jsonObject.put("receiver_id", getIntent().getStringExtra(getString(R.string.receiverId)));
            jsonObject.put("sender_id",BaseAppClass.getPreferences().getSenderId(ActivityMtPaynow.this));
            jsonObject.put("amount",binding.etAmount.getText().toString());
            // onClick reaches this method only in udioList mode, which is also the only mode that
            // asks for the password.
            if (getIntent().getBooleanExtra("udioList",false)){
                jsonObject.put("login_txn_pwd",binding.etTransactionPass.getText().toString());
            }
            jsonObject.put("remittance_type",getIntent().getStringExtra(getString(R.string.type)));

            // Exceptions thrown while starting the call are printed and swallowed, so the user
            // gets no message for them.
            try {
                ApiCalls.getInstance().MtPayNowApi(this, jsonObject, paidListener());
            }catch (Exception e){
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callMTPayworldApi(){
        if (!AppConstant.isOnline(this)){
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {

            // This key is a literal, while the others are read from string resources. With
            // org.json, putting a null value removes the key, so a missing extra leaves that field
            // out of the body.
            jsonObject.put("mobile",getIntent().getStringExtra("mobile"));
            jsonObject.put("beneficiary_code", getIntent().getStringExtra(getString(R.string.beneficiaryCode)));
            jsonObject.put("name",getIntent().getStringExtra(getString(R.string.receiverName)));
            jsonObject.put("account_no",getIntent().getStringExtra(getString(R.string.accountNo)));
            jsonObject.put("account_type",getIntent().getStringExtra(getString(R.string.accountType)));
            jsonObject.put("ifsc_code",getIntent().getStringExtra(getString(R.string.ifscCode)));
            jsonObject.put("amount",binding.etAmount.getText().toString());
            jsonObject.put("transfer_type",getIntent().getStringExtra(getString(R.string.type)));
            jsonObject.put("desc",binding.etRemark.getText().toString());
            // Always sent as an empty string.
            jsonObject.put("beneficiary_mobile","");


            try {
                ApiCalls.getInstance().MTPayworld(this, jsonObject, paidListener());
            }catch (Exception e){
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Both payments' answer: a true "flag" shows the message and closes the screen, an error shows it. */
    private OnApiCalled paidListener() {
        return new OnApiCalled() {
            @Override
            public void onSuccess(String response) {
                try {

                    JSONObject jsonObject1 = new JSONObject(response);
                    boolean flag = JSONData.getBoolean(jsonObject1,"flag");
                    // Only a true "flag" shows the message and closes the screen. A false
                    // flag, or a missing one, shows the message and keeps the screen open.
                    if (flag){
                        AlertDialogAndIntents.singleButtonAlertFinish(ActivityMtPaynow.this, getString(R.string.app_name), JSONData.getString(jsonObject1, "message"), true);

                    } else {
                        AlertDialogAndIntents.singleButtonAlertDialog(ActivityMtPaynow.this, getString(R.string.app_name), JSONData.getString(jsonObject1, "message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String errorMessage) {
                // The error text is shown in a dialog and the screen stays open, so the user can
                // retry.
                AlertDialogAndIntents.singleButtonAlertDialog(ActivityMtPaynow.this, getString(R.string.app_name), errorMessage);

            }
        };
    }
}
