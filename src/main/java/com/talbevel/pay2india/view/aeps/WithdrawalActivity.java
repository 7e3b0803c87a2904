/*
 * Collects an AEPS request on one screen and sends it to the server. BaseActivity's onCreate runs
 * setModelAndBinding, which reads the withdrawal flag into the WalletModel, then initViews, then
 * setToolBar, whose title depends on that flag. The device popup and the bank list screen fill the
 * model and bankId. The capture button asks the RD service for a PID block, which comes back
 * through onActivityResult into pidData. Submit runs isValid, which stops at the first failing
 * check, then callTransaction builds the JSON request and shows the server's answer in a dialog.
 * Picking a device or a failed server call empties pidData, so a fresh capture is needed before
 * the next submit.
 */
package com.talbevel.pay2india.view.aeps;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.user.customwidgets.util.JSONData;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityWithdrawalBinding;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.CountryClick;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.PopUpListModel;
import com.talbevel.pay2india.viewmodel.SelectData;
import com.talbevel.pay2india.viewmodel.SelectedDataModel;
import com.talbevel.pay2india.viewmodel.WalletModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * AEPS cash withdrawal (extra "withdrawal" true) or balance enquiry (false): the customer's
 * mobile, name, Aadhaar number, bank and (withdrawal only) amount, the fingerprint taken by the
 * biometric device's RD service, and the customer's consent; then the server's answer in a dialog.
 */
public class WithdrawalActivity extends BaseActivity implements View.OnClickListener {

    /** RD service capture intent of the UIDAI registered-device apps, and its request / result extras. */
    public static final String RD_CAPTURE = "in.gov.uidai.rdservice.fp.CAPTURE";
    /**
     * Extra names of the capture intent: PID_OPTIONS carries the request XML below, and PID_DATA
     * carries the captured block in the result.
     */
    public static final String PID_OPTIONS = "PID_OPTIONS", PID_DATA = "PID_DATA";
    /**
     * Sent unchanged as the PID_OPTIONS extra of every capture; nothing in this class reads values
     * back out of it.
     */
    private static final String PID_OPTIONS_XML = "<PidOptions ver=\"1.0\"><Opts fCount=\"1\" fType=\"0\" iCount=\"0\""
            + " pCount=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" posh=\"UNKNOWN\" env=\"P\"/></PidOptions>";
    /**
     * Request codes that let onActivityResult tell the bank list result from the fingerprint
     * capture result.
     */
    private static final int REQ_BANK = 7, REQ_CAPTURE = 8;
    /**
     * Choices of the device popup; the picked name is stored in the model and sent as device_type.
     */
    private static final String[] DEVICES = {"Morpho", "Mantra", "Startek"};

    private ActivityWithdrawalBinding binding;
    private WalletModel model;
    /**
     * Id of the bank picked on the list screen, empty until then, which isValid rejects; it is
     * also passed back to the list screen as the preselected id.
     */
    private String bankId = "";
    /**
     * PID block from the last successful capture; an empty value means no usable capture, and
     * isValid then asks for one.
     */
    private String pidData = "";

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal);
        model = new WalletModel();
        // Defaults to balance enquiry when the extra is absent; it is set here because initViews,
        // setToolBar and isValid all read it later.
        model.setWithdrawal(getIntent().getBooleanExtra(getString(R.string.withdrawal), false));
        binding.setWalletModel(model);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(model.isWithdrawal() ? getString(R.string.withdrawal) : getString(R.string.balanceEnquiry));
    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
        binding.linDeviceType.setOnClickListener(this);
        binding.edtDeviceType.setOnClickListener(this);
        binding.linBankType.setOnClickListener(this);
        binding.edBank.setOnClickListener(this);
        binding.btnFatch.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgBack || id == R.id.btnCancel) {
            closeActivity();
        } else if (id == R.id.linDeviceType || id == R.id.edtDeviceType) {
            pickDevice();
        } else if (id == R.id.linBankType || id == R.id.edBank) {
            // Bank choice goes through the shared list screen, opened with view number 21 in
            // single selection and the current bankId; the pick comes back through SelectData in
            // onActivityResult.
            Intent intent = new Intent(this, FragmentConteinerActivity.class);
            intent.putExtra(getString(R.string.viewIdentyNo), 21);
            intent.putExtra(getString(R.string.isMultiSelection), false);
            intent.putExtra(getString(R.string.selectedId), bankId);
            startActivityForResult(intent, REQ_BANK);
            overridePendingTransition(R.anim.animation, R.anim.animation2);
        } else if (id == R.id.btnFatch) {
            capture();
        } else if (id == R.id.btnSubmit) {
            AppConstant.hideKeyboard(this, binding.btnSubmit);
            if (isValid()) {
                callTransaction();
            }
        }
    }

    /**
     * Builds one popup row per entry of DEVICES and marks the one equal to the current device as
     * selected, so reopening the popup shows the earlier choice.
     */
    private void pickDevice() {
        final ArrayList<PopUpListModel> list = new ArrayList<>();
        for (String device : DEVICES) {
            PopUpListModel item = new PopUpListModel();
            item.setId(device);
            item.setName(device);
            item.setSelected(device.equals(model.getDeviceType()));
            list.add(item);
        }
        AlertDialogAndIntents.displayListPopup(this, false, 0, list, false, true, getString(R.string.deviceType), new CountryClick() {
            @Override
            public void onItemClick(String name, String id, int position) {
                model.setDeviceType(name);
                // Picking a device, even the same one again, discards the stored PID block, so a
                // new capture is needed before submit.
                pidData = "";
            }
        });
    }

    /** Asks the RD service of the chosen device for one fingerprint; its PID block comes back in onActivityResult. */
    private void capture() {
        // A capture is refused until a device is picked; a toast says so and no intent is sent.
        if (Validation.isStringEmpty(model.getDeviceType())) {
            AlertDialogAndIntents.showShortToast(this, getString(R.string.pleaseSelect) + " " + getString(R.string.deviceType));
            return;
        }
        Intent intent = new Intent(RD_CAPTURE);
        intent.putExtra(PID_OPTIONS, PID_OPTIONS_XML);
        // When no installed app answers the RD capture action, startActivityForResult throws
        // ActivityNotFoundException, which is shown as a device-not-found dialog instead of ending
        // the screen.
        try {
            startActivityForResult(intent, REQ_CAPTURE);
        } catch (ActivityNotFoundException e) {
            AlertDialogAndIntents.singleButtonAlertDialog(this, getString(R.string.app_name), getString(R.string.deviceNotFound));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled bank list or capture changes nothing, so bankId and pidData keep their
        // earlier values.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The list screen leaves its pick in the SelectData singleton; the first entry is taken,
        // then the list is cleared. An empty list leaves the bank unchanged.
        if (requestCode == REQ_BANK && !SelectData.getInstance().getSelectedDataArrayList().isEmpty()) {
            SelectedDataModel bank = SelectData.getInstance().getSelectedDataArrayList().get(0);
            bankId = bank.getId();
            model.setBankname(bank.getName());
            SelectData.getInstance().clearList();
        } else if (requestCode == REQ_CAPTURE && data != null) {
            // A missing PID_DATA extra becomes an empty string, which isValid treats as no
            // capture, and the toast then reports a failed capture.
            String pid = data.getStringExtra(PID_DATA);
            pidData = pid == null ? "" : pid;
            AlertDialogAndIntents.showShortToast(this, getString(pidData.isEmpty() ? R.string.captureFailed : R.string.captureDone));
        }
    }

    /**
     * Checks in a fixed order and reports only the first problem: mobile, name, Aadhaar, amount
     * for withdrawals only, bank, device, capture, then the consent box. Field errors move the
     * cursor to that field; the others only show a message.
     */
    private boolean isValid() {
        Validation validation = Validation.getInstance(this);
        String enter = getString(R.string.pleaseEnter);
        if (!validation.isMobileValid(text(model.getMobile()))) {
            validation.showMessageAndSetCursor(binding.etMobileNo, getString(R.string.invalid_mobile));
        } else if (Validation.isStringEmpty(model.getUserName())) {
            validation.showMessageAndSetCursor(binding.etName, enter + getString(R.string.name));
        } else if (!validation.isAadharNoValid(text(model.getAadharno()))) {
            validation.showMessageAndSetCursor(binding.etAdharNumber, enter + getString(R.string.aadharNumber));
        } else if (model.isWithdrawal() && !validAmount(model.getAmount())) {
            validation.showMessageAndSetCursor(binding.etAmount, getString(R.string.aepsAmountRange));
        } else if (Validation.isStringEmpty(bankId)) {
            validation.showMessage(getString(R.string.pleaseSelect) + " " + getString(R.string.bankName));
        } else if (Validation.isStringEmpty(model.getDeviceType())) {
            validation.showMessage(getString(R.string.pleaseSelect) + " " + getString(R.string.deviceType));
        } else if (pidData.isEmpty()) {
            validation.showMessage(getString(R.string.captureFirst));
        } else if (!binding.checkbox.isChecked()) {
            validation.showMessage(getString(R.string.aepsConsent));
        } else {
            return true;
        }
        return false;
    }

    /**
     * Accepts 100 to 10000 inclusive after trimming: " 250 " passes, "99.5" and "10000.01" fail,
     * and empty or non-numeric text throws NumberFormatException and fails.
     */
    private static boolean validAmount(String amount) {
        try {
            double value = Double.parseDouble(text(amount));
            return value >= 100 && value <= 10000;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Turns null into an empty string and trims, so validation and the request work on the same
     * trimmed values.
     */
    private static String text(String value) {
        return value == null ? "" : value.trim();
    }

    private void callTransaction() {
        JSONObject request = new JSONObject();
        try {
            request.put("type", model.isWithdrawal() ? "WITHDRAWAL" : "BALANCE_ENQUIRY");
            request.put("aadhar_no", text(model.getAadharno()));
            request.put("mobile", text(model.getMobile()));
            request.put("name", text(model.getUserName()));
            request.put("bank_id", bankId);
            request.put("bank_name", model.getBankname());
            // The amount is sent only for withdrawals; a balance enquiry request has no amount
            // key.
            if (model.isWithdrawal()) {
                request.put("amount", text(model.getAmount()));
            }
            request.put("device_type", model.getDeviceType());
            request.put("pid_data", pidData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiCalls.getInstance().aepsTransaction(this, request, new OnApiCalled() {
            @Override
            public void onSuccess(String result) {
                // A body that is not JSON falls back to an empty object, so the lookups below run
                // on it instead of failing and the dialog still opens.
                JSONObject answer;
                try {
                    answer = new JSONObject(result);
                } catch (JSONException e) {
                    answer = new JSONObject();
                }
                JSONObject data = JSONData.getJSONObject(answer, "data");
                // Dialog text is the server message, then the transaction id and the account
                // balance from the data object, each on its own line.
                String message = JSONData.getString(answer, getString(R.string.message))
                        + "\n" + getString(R.string.transaction_id) + " : " + JSONData.getString(data, "transaction_id")
                        + "\n" + getString(R.string.balance) + " : " + JSONData.getString(data, "account_balance");
                AlertDialogAndIntents.singleButtonAlertFinish(WithdrawalActivity.this, getString(R.string.app_name), message, true);
            }

            @Override
            public void onError(String error) {
                // A failed call clears the capture, so a retry needs a new fingerprint.
                pidData = "";
                AlertDialogAndIntents.singleButtonAlertDialog(WithdrawalActivity.this, getString(R.string.app_name), error);
            }
        });
    }
}
