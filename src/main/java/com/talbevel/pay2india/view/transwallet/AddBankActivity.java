/*
 * Collects the bank details through a data-bound BankModel, checks them field by field, and posts
 * them to the add-user-bank API only when every check passes. The binding is created in
 * setModelAndBinding, and setToolBar and initViews both rely on it. Submit runs isValid and then
 * callAddBank, while the back icon and cancel only close the screen. On success the server's
 * message is toasted and the screen finishes with the saved bank. On error a dialog shows and the
 * form stays open for another try.
 */
package com.talbevel.pay2india.view.transwallet;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.user.customwidgets.util.JSONData;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityAddBankBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.AttachmentItem;
import com.talbevel.pay2india.viewmodel.transwallet.BankModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Adds the user's own bank account for trans-wallet transfers (started by
 * TransBalanceTransferActivity for result 65): bank, branch, IFSC, holder, account number and
 * address; the saved bank comes back as RESULT_OK with "data" = the bank JSON.
 */
public class AddBankActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddBankBinding binding;
    /**
     * isValid and callAddBank read the entered values only through this model's getters, never
     * from the EditText widgets.
     */
    private BankModel model;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_bank);
        model = new BankModel();
        // Starts with an empty attachment list; nothing on this screen adds to it, since the
        // attach views are hidden.
        model.setPaySlipList(new ArrayList<AttachmentItem>());
        binding.setModel(model);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(getString(R.string.addBank));
    }

    @Override
    public void initViews() {
        // Attachments play no part in adding a bank, so the attach icon and its list are hidden.
        binding.imgAttach.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.included.imgBack.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back and cancel finish without calling setResult, so the caller gets Android's default
        // RESULT_CANCELED.
        if (id == R.id.imgBack || id == R.id.btnCancel) {
            closeActivity();
        } else if (id == R.id.btnSubmit && isValid()) {
            AppConstant.hideKeyboard(this, binding.btnSubmit);
            callAddBank();
        }
    }

    /**
     * Null-safe trim: null becomes an empty string, and "  SBI " becomes "SBI", so the checks and
     * the request never see null or surrounding spaces.
     */
    private static String text(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Checks the fields in form order and stops at the first failure, showing the please-enter
     * text plus that field's label and putting the cursor there. It returns true only when all
     * five pass; the address is not checked and may be empty.
     */
    private boolean isValid() {
        Validation validation = Validation.getInstance(this);
        String enter = getString(R.string.pleaseEnter);
        if (text(model.getBankName()).isEmpty()) {
            validation.showMessageAndSetCursor(binding.etBankName, enter + getString(R.string.bankName));
        } else if (text(model.getBranchName()).isEmpty()) {
            validation.showMessageAndSetCursor(binding.etBranchName, enter + getString(R.string.branchName));
        } else if (!text(model.getIfscCode()).toUpperCase().matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            validation.showMessageAndSetCursor(binding.etIfscCode, enter + getString(R.string.ifscCode));
        } else if (text(model.getAccountHolder()).isEmpty()) {
            validation.showMessageAndSetCursor(binding.etAccountHolder, enter + getString(R.string.accountHolder));
        } else if (!text(model.getAccountNo()).matches("\\d{6,18}")) {
            validation.showMessageAndSetCursor(binding.etAccountNo, enter + getString(R.string.accountNo));
        } else {
            return true;
        }
        return false;
    }

    private void callAddBank() {
        JSONObject request = new JSONObject();
        try {
            request.put("bank_name", text(model.getBankName()));
            request.put("branch_name", text(model.getBranchName()));
            // Upper-cased so that the server receives the same form that isValid accepted.
            request.put("ifsc_code", text(model.getIfscCode()).toUpperCase());
            request.put("holder_name", text(model.getAccountHolder()));
            request.put("account_no", text(model.getAccountNo()));
            request.put("address", text(model.getAddress()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiCalls.getInstance().addUserBankApiCall(this, request, new OnApiCalled() {
            @Override
            public void onSuccess(String result) {
                JSONObject answer;
                try {
                    answer = new JSONObject(result);
                } catch (JSONException e) {
                    // A response that cannot be parsed falls back to an empty object, so the
                    // toast, the result and the close below still run.
                    answer = new JSONObject();
                }
                AlertDialogAndIntents.showLongToast(AddBankActivity.this, JSONData.getString(answer, getString(R.string.message)));
                // The saved bank goes back as a JSON string under the extra key from
                // R.string.data, and the caller has to parse it.
                setResult(RESULT_OK, new Intent().putExtra(getString(R.string.data), JSONData.getJSONObject(answer, "data").toString()));
                closeActivity();
            }

            @Override
            public void onError(String error) {
                // The form stays open with its values so the user can correct them and resubmit.
                AlertDialogAndIntents.singleButtonAlertDialog(AddBankActivity.this, getString(R.string.app_name), error);
            }
        });
    }
}
