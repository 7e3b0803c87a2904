/*
 * Android screen that moves money out of the trans wallet, either to the user's bank account or
 * into the main wallet. Setup wires the listeners and fetches the balance, which is read back from
 * preferences into the model; the amount watcher checks each keystroke against that balance.
 * Choosing the bank option loads the first saved bank, or opens the add-bank screen with request
 * code 65 whose result comes back through onActivityResult. Submit validates, shows a confirmation
 * with any transfer charge, then calls the bank or wallet transfer API. The other overrides use
 * binding and model, so setModelAndBinding has to have run before them.
 */
package com.talbevel.pay2india.view.transwallet;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityTransBalanceTransferBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.TwoButtonListener;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.transwallet.TransBalanceTransferModel;
import com.talbevel.pay2india.viewmodel.transwallet.TransWalletData;
import com.example.user.customwidgets.util.JSONData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransBalanceTransferActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Created in setModelAndBinding; every listener and API callback reads the radio buttons and
     * amount field through it.
     */
    private ActivityTransBalanceTransferBinding binding;
    /**
     * Holds the entered amount, trans balance, bank detail text, bank id and bank-or-wallet flag
     * that the validation, confirmation and API calls read.
     */
    private TransBalanceTransferModel model;
    private Validation validation;

    @Override
    public void setModelAndBinding() {
        // setContentView both inflates the layout and returns the binding, so it must come before
        // binding.setModel.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trans_balance_transfer);
        validation = new Validation(this);
        model = new TransBalanceTransferModel();
        binding.setModel(model);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(getString(R.string.balance_transfer));

    }

    @Override
    public void initViews() {
        setUpClickAndListner();
        // Loads the balance that caps the amount field; until the call returns, the model holds no
        // server balance.
        callWalletBalanceApi();
    }

    private void setUpClickAndListner() {
        // The main-wallet option appears only when the preference flag allows trans-to-wallet
        // transfers.
        binding.radioMainWallet.setVisibility(BaseAppClass.getPreferences().isTransWalletTransfer() ? View.VISIBLE :  View.GONE);
        binding.included.imgBack.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnAddBank.setOnClickListener(this);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the bank option needs a saved account, so only it triggers the bank fetch.
                if (checkedId == binding.radioBank.getId()) {
                    callBankDetailApi();
                }
                // Runs on every change, including the -1 that clearCheck sends after a bank
                // transfer, which resets the flag to false.
                model.setBankTransfer(checkedId == binding.radioBank.getId());
                // Refreshing on each change also updates the shown balance after clearData
                // unchecks the group following a successful bank transfer.
                callWalletBalanceApi();
            }
        });

        binding.etAmount.addTextChangedListener(new TextWatcher() {
            // Text before the current keystroke, used to roll back an amount that goes over the
            // balance.
            String old = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                old = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String amount = s.toString();
                // Clearing the field leaves the model amount as it was, since nothing below runs
                // for empty text.
                if (amount != null && amount.length() > 0) {
                    // Double.parseDouble(".") throws NumberFormatException, so a lone dot is
                    // compared as "0.", which parses to 0.0.
                    if (amount.equals(".")) {
                        amount = "0.";
                    }

                    if (Double.parseDouble(amount) <= model.getTransBalance()) {
                        model.setAmount(amount);
                    } else {
                        // Over the balance, the model is set back to the text from before the
                        // keystroke. With balance 500, typing a "0" after "60" gives 600 and the
                        // field returns to "60"; when that text is over the balance too (the
                        // balance fell since), the field is emptied.
                        model.setAmount(Double.parseDouble("0" + old) <= model.getTransBalance() ? old : "");
                        AlertDialogAndIntents.showShortToast(TransBalanceTransferActivity.this, getString(R.string.transBalanceError));
                    }
                    // Places the cursor after the last character of the field's current text after
                    // each edit.
                    binding.etAmount.setSelection(binding.etAmount.getText().toString().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled add-bank screen leaves the shown bank detail untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request code 65 is the one AddBankDetail uses; the extra holds the new bank as a JSON
        // string in the shape setBankData reads.
        if (requestCode == 65 && data != null) {
            try {
                setBankData(new JSONObject(data.getStringExtra(getString(R.string.data))));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // Fetch Bank detail
    private void callBankDetailApi() {
        // Offline, no request is made and the previous bank detail stays in the model.
        if (!AppConstant.isOnline(TransBalanceTransferActivity.this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        } else {
            try {
                ApiCalls.getInstance().getUserBankListApiCall(TransBalanceTransferActivity.this, true, new JSONObject(), new OnApiCalled() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // Only the first account in "list" is shown and used for the transfer;
                            // an empty list clears the detail.
                            JSONArray bankArray = JSONData.getJSONArray(new JSONObject(result), "list");
                            if (bankArray.length() > 0) {
                                JSONObject bankListObject = bankArray.getJSONObject(0);
                                setBankData(bankListObject);
                            } else {
                                model.setBankDetail("");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // A failed bank lookup sends the user straight to the add-bank screen.
                        model.setBankDetail("");
                        AddBankDetail();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void setBankData(JSONObject object) {
        // An object with no keys clears the detail but leaves the earlier bank id in the model.
        if (object.keys().hasNext()) {
            String bank_name = JSONData.getString(object, "bank_name");
            String branch_name = JSONData.getString(object, "branch_name");
            String holder_name = JSONData.getString(object, "holder_name");
            String account_no = JSONData.getString(object, "account_no");
            // Two lines of text: bank "X", branch "Y", holder "Z", account "123" give
            // "X,Y\nZ,123".
            String bankDetail = bank_name + "," + branch_name + "\n" + holder_name + "," + account_no;
            model.setBankDetail(bankDetail);
            model.setBankId(JSONData.getString(object, "_id"));
        } else {
            model.setBankDetail("");
        }
    }

    private void AddBankDetail() {
        Intent intent = new Intent(this, AddBankActivity.class);
        // The request code must match the check in onActivityResult, or the added bank is never
        // shown.
        startActivityForResult(intent, 65);
    }

    @Override
    public void closeActivity() {
        finish();
        // Called after finish so the closing transition uses these animations.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;

            case R.id.btnSubmit:
                if (isValidate()) {
                    showConfirmationPopup();
                }
                break;

            case R.id.btnAddBank:
                // Clears the shown bank first; it is filled again only if the add-bank screen
                // returns RESULT_OK with data.
                model.setBankDetail("");
                AddBankDetail();
                break;
        }
    }

    private void showConfirmationPopup() {
        // Stays 0 for a wallet transfer; only the bank branch computes a total.
        double finalTotalAmount = 0;
        AppConstant.hideKeyboard(TransBalanceTransferActivity.this, binding.btnSubmit);
        String confirmationMessage;
        if (model.isBankTransfer()) {

            double amount = Double.parseDouble(model.getAmount());
            TransWalletData walletData = BaseAppClass.getPreferences().getTransData();
            double transAmount;
            // With amount 1000 and charge 2, a percentage charge gives 20 and a total of 1020,
            // while a flat charge gives 2 and a total of 1002.
            if (walletData.isPercentageApply()) {
                transAmount = amount * walletData.getCharge() / 100;
            } else {
                transAmount = walletData.getCharge();
            }

            finalTotalAmount = amount + transAmount;

            // HTML text whose total is shown in the action bar colour, with the charge listed
            // separately in brackets.
            confirmationMessage = "<font color=\"#3b3836\">Are you sure want to transfer </font>" +
                    "<font color=" + BaseAppClass.getInstance().getResources().getColor(R.color.actionbar) + ">" + AppConstant.getRoundPrice(finalTotalAmount) + "</font>" +
                    "<font color=\"#3b3836\"> " + "(Transfer Charge " + AppConstant.getRoundPrice(transAmount) + ") ?</font>";


        } else {
            // A wallet transfer confirms the whole trans balance, not the typed amount, matching
            // what callWalletTransferApi sends.
            confirmationMessage = "<font color=\"#3b3836\">Are you sure want to transfer </font>"
                    + "<font color=" + BaseAppClass.getInstance().getResources().getColor(R.color.actionbar) + ">" + AppConstant.getRoundPrice(model.getTransBalance()) + "</font>"
                    + "<font color=\"#3b3836\"> ? </font>";

        }

        // Copied into a final local so the anonymous listener can capture it.
        final double finalCount = finalTotalAmount;
        AlertDialogAndIntents.showTwoBtnAlert(this, confirmationMessage, new TwoButtonListener() {
            @Override
            public void positiveClick() {
                // The branch is read from the model when Confirm is tapped, not when the dialog
                // was built.
                if (model.isBankTransfer()) {
                    callBankTransferApi(finalCount);
                } else {
                    callWalletTransferApi();
                }
            }

            @Override
            public void negativeClick() {

            }
        }, getString(R.string.confirm), getString(R.string.cancel));
    }

    private void callBankTransferApi(double finalCount) {

        // Parsed before the online check; isValidate has already confirmed the bank amount is
        // present and numeric.
        double amount = Double.parseDouble(model.getAmount());
        if (!AppConstant.isOnline(TransBalanceTransferActivity.this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        } else {
            try {
                JSONObject request = new JSONObject();
                // Transfer type "1" marks a bank transfer, "2" a wallet transfer.
                request.put("transfer_type", "1");
                request.put("amount", amount);
                request.put("user_bank_id", model.getBankId());
                // isValidate rejects a bank transfer without NEFT or IMPS, so one of these
                // branches sets the mode.
                if (binding.radioNeft.isChecked()) {
                    request.put("payment_mode", "NEFT");
                } else if (binding.radioImps.isChecked()) {
                    request.put("payment_mode", "IMPS");
                }
                ApiCalls.getInstance().getTransTransferToBankCall(this, request, new OnApiCalled() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject response = new JSONObject(result);
                            AlertDialogAndIntents.showLongToast(TransBalanceTransferActivity.this, response.getString("message"));
                            // Unchecking the radio group fires its listener, which resets the bank
                            // flag and reloads the balance.
                            clearData();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        AlertDialogAndIntents.singleButtonAlertDialog(TransBalanceTransferActivity.this, getString(R.string.app_name), error);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void callWalletTransferApi() {
        if (!AppConstant.isOnline(TransBalanceTransferActivity.this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        } else {
            try {
                JSONObject request = new JSONObject();
                request.put("transfer_type", "2");
                // The full trans balance is sent, so no amount checks apply to this path.
                request.put("amount", model.getTransBalance());
                ApiCalls.getInstance().getTransTransferToWalletCall(this, request, new OnApiCalled() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject response = new JSONObject(result);
                            AlertDialogAndIntents.showLongToast(TransBalanceTransferActivity.this, response.getString("message"));
                            // Reloads the balance so the model reflects the wallet after the
                            // transfer.
                            callWalletBalanceApi();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        AlertDialogAndIntents.singleButtonAlertDialog(TransBalanceTransferActivity.this, getString(R.string.app_name), error);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void clearData() {
        binding.radioGroup.clearCheck();
    }

    private boolean isValidate() {
        // -1 means no transfer type is selected.
        if (binding.radioGroup.getCheckedRadioButtonId() == -1) {
            AlertDialogAndIntents.showShortToast(TransBalanceTransferActivity.this, getString(R.string.selectTransferType));
            return false;
        }

        // Amount and payment-mode checks apply only to bank transfers; wallet transfers move the
        // full balance.
        if (model.isBankTransfer()) {
            if (!binding.radioImps.isChecked() && !binding.radioNeft.isChecked()) {
                validation.showMessageAndSetCursor(binding.etAmount, getString(R.string.please_select_payment_mode));
                return false;
            }

            if (Validation.isStringEmpty(model.getAmount())) {
                validation.showMessageAndSetCursor(binding.etAmount, getString(R.string.pleaseEnter) + getString(R.string.withdrawal_amount));
                return false;
            }

            // Amounts below 1, such as 0.5, are rejected even though the watcher accepted them.
            if (Double.parseDouble(model.getAmount()) < 1) {
                validation.showMessageAndSetCursor(binding.etAmount, getString(R.string.enterValidAmount));
                return false;
            }

            // 1.99999E5 is 199999, so 199999 passes and 199999.5 is rejected.
            if (Double.parseDouble(model.getAmount()) > 1.99999E5d) {
                validation.showMessageAndSetCursor(binding.etAmount, getString(R.string.trans_balance_validate));
                return false;
            }
        }
        return true;
    }

    // Fetch Wallet balance api
    private void callWalletBalanceApi() {
        if (!AppConstant.isOnline(TransBalanceTransferActivity.this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        } else {
            try {
                ApiCalls.getInstance().getWalletBalance(TransBalanceTransferActivity.this, new JSONObject(), new OnApiCalled() {
                    @Override
                    public void onSuccess(String result) {
                        // The result string is ignored; the balance is read from preferences by
                        // setwallet.
                        setwallet();
                    }


                    @Override
                    public void onError(String error) {
                        AlertDialogAndIntents.singleButtonAlertDialog(TransBalanceTransferActivity.this, getString(R.string.app_name), error);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setwallet() {
        // This value caps the amount watcher and is the sum a wallet transfer sends.
        model.setTransBalance(BaseAppClass.getPreferences().getTransWalletBal());
    }

}
