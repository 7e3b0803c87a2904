/*
 * Builds a form from a list of DemoModel rows shown by ProfileListAdapter. The form has two rows
 * in sender mode, or five in beneficiary mode. The same row keys serve as lookup keys for find and
 * value and as field names in the submitted JSON. A submit runs isValid, then submit, which sends
 * the request through the subclass's callAddSender or callAddBeneficiary. On success, sender mode
 * saves the sender and opens listActivity, while beneficiary mode returns the new beneficiary; an
 * error dialog leaves the form open for another try. Subclasses supply only the title, the card
 * switch, the two calls, the sender storage and the list screen.
 */
package com.talbevel.pay2india.view.finomoneytransfer;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.user.customwidgets.util.JSONData;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityBeneficiaryRegistrationBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnRecyclerClick;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.view.ifsc.IfscActivity;
import com.talbevel.pay2india.view.profile.ProfileListAdapter;
import com.talbevel.pay2india.viewmodel.DemoListModel;
import com.talbevel.pay2india.viewmodel.DemoModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Registration form shared by the four money-transfer services. With extra isSender=true (the
 * lookup screen found no sender for "mobile") it registers the sender and opens the service's
 * beneficiary list; otherwise it adds a beneficiary to the sender (extra senderId) and returns it
 * as RESULT_OK with "data". The bank row opens the IFSC finder, which fills bank and IFSC.
 */
public abstract class AddBeneficiaryBase extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that onActivityResult matches to accept bank and IFSC values back from
     * IfscActivity.
     */
    static final int REQ_IFSC = 21;
    /**
     * Both row keys and request field names: submit loops over these keys and puts each trimmed
     * row value under the same name.
     */
    static final String NAME = "name", ACCOUNT = "account_no", BANK = "bank_name", IFSC = "ifsc_code",
            MOBILE = "beneficiary_mobile";

    private ActivityBeneficiaryRegistrationBinding binding;
    private DemoListModel model;
    /**
     * Read once in initViews; it picks the rows, the validation checks, the API call and what
     * happens after success.
     */
    protected boolean isSender;
    protected String mobile;

    protected abstract String title();

    /** Credit-card payment adds cards: the number is a card number and no IFSC is needed. */
    protected boolean isCard() {
        return false;
    }

    protected abstract void callAddSender(JSONObject request, OnApiCalled cb);

    protected abstract void callAddBeneficiary(JSONObject request, OnApiCalled cb);

    /** Keeps the registered sender where the service's list screen reads it. */
    protected abstract void saveSender(String senderJson);

    protected abstract Class<?> listActivity();

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_beneficiary_registration);
        model = new DemoListModel();
        model.setArrayList(new ArrayList<DemoModel>());
        binding.setDemoList(model);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(title());
        binding.included.imgBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {
        // A missing extra reads as false, so a caller that passes nothing gets the beneficiary
        // form.
        isSender = getIntent().getBooleanExtra(getString(R.string.isSender), false);
        mobile = getIntent().getStringExtra(getString(R.string.mobile));
        ArrayList<DemoModel> rows = model.getArrayList();
        if (isSender) {
            // The mobile row gets the lookup's number as its preset value, which makes it
            // read-only because row() allows editing only when the value is null.
            rows.add(row(9, getString(R.string.mobile), "mobile", false, 10, mobile));
            rows.add(row(16, getString(R.string.senderName), NAME, true, 0, null));
        } else {
            rows.add(row(16, getString(R.string.name), NAME, true, 0, null));
            // The number field's length limit depends on isCard(): 16 for a card number, 18 for an
            // account number.
            rows.add(row(9, getString(isCard() ? R.string.cardNumber : R.string.accountNo), ACCOUNT, true, isCard() ? 16 : 18, null));
            rows.add(row(6, getString(R.string.bankName), BANK, true, 0, null));
            // IFSC is required only for bank accounts; isValid's pattern check is skipped for
            // cards as well.
            rows.add(row(16, getString(R.string.ifscCode), IFSC, !isCard(), 0, null));
            // The beneficiary mobile is optional; isValid checks its format only when something
            // was typed.
            rows.add(row(9, getString(R.string.mobileNumber), MOBILE, false, 10, null));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new ProfileListAdapter(this, rows, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int value, int actionType, int selectedId) {
                // An actionType of 0 on the bank row opens the IFSC finder, seeded with whatever
                // bank text the row already holds (value returns "" if it is empty). The position
                // check ignores clicks that carry no valid row.
                if (actionType == 0 && position >= 0 && BANK.equals(model.getArrayList().get(position).getKey())) {
                    Intent intent = new Intent(AddBeneficiaryBase.this, IfscActivity.class);
                    intent.putExtra(IfscActivity.BANK_NAME, value(BANK));
                    startActivityForResult(intent, REQ_IFSC);
                }
            }
        }));
        binding.included.imgBack.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Builds one form row: required rows get the star string appended to their hint, a preset
     * value locks the row, and a maxLength of 0 leaves the row's length limit at its default.
     */
    private DemoModel row(int viewType, String label, String key, boolean required, int maxLength, String value) {
        DemoModel row = new DemoModel();
        row.setViewType(viewType);
        row.setLabel(label);
        row.setHint(required ? label + " " + getString(R.string.star) : label);
        row.setKey(key);
        row.setRequired(required);
        row.setEditable(value == null);
        if (maxLength > 0) {
            row.setMaxLength(maxLength);
        }
        row.setValue(value);
        return row;
    }

    /**
     * Linear search returning the first row with the key, or null when this mode has no such row.
     */
    private DemoModel find(String key) {
        for (DemoModel row : model.getArrayList()) {
            if (key.equals(row.getKey())) {
                return row;
            }
        }
        return null;
    }

    /**
     * Gives "" for an absent row or a null value, and trims otherwise, so callers never handle
     * null.
     */
    private String value(String key) {
        DemoModel row = find(key);
        return row == null || row.getValue() == null ? "" : row.getValue().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The IFSC finder is started only from the bank row, which exists only in beneficiary
        // mode, so both find calls hit a row here.
        if (requestCode == REQ_IFSC && resultCode == RESULT_OK && data != null) {
            find(BANK).setValue(data.getStringExtra(IfscActivity.BANK_NAME));
            // The IFSC row is overwritten only when the finder returns one, so a result carrying
            // just a bank keeps any IFSC typed earlier.
            if (data.getStringExtra(IfscActivity.IFSC) != null) {
                find(IFSC).setValue(data.getStringExtra(IfscActivity.IFSC));
            }
            // The values were set on the row models directly, so the adapter must redraw to show
            // them.
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.included.imgBack) {
            closeActivity();
        } else if (view == binding.btnSubmit && isValid()) {
            AppConstant.hideKeyboard(this, binding.btnSubmit);
            submit();
        }
    }

    /** Stops at the first empty required row, or a malformed mobile or IFSC. */
    private boolean isValid() {
        for (DemoModel row : model.getArrayList()) {
            String value = row.getValue() == null ? "" : row.getValue().trim();
            if (row.isRequired() && value.isEmpty()) {
                AlertDialogAndIntents.showShortToast(this, getString(R.string.requireFieldMessage) + " " + row.getLabel());
                return false;
            }
        }
        String beneficiaryMobile = value(MOBILE);
        // In sender mode there is no MOBILE row, so value gives "" and this check is skipped.
        if (!beneficiaryMobile.isEmpty() && !Validation.getInstance(this).isMobileValid(beneficiaryMobile)) {
            AlertDialogAndIntents.showShortToast(this, getString(R.string.invalid_mobile));
            return false;
        }
        // After uppercasing, an IFSC must be 11 characters: four letters, a zero, then six letters
        // or digits. For example, "abcd0123456" passes, while "ABCD1123456" fails at the fifth
        // character.
        if (!isSender && !isCard() && !value(IFSC).toUpperCase().matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            AlertDialogAndIntents.showShortToast(this, getString(R.string.pleaseEnter) + getString(R.string.ifscCode));
            return false;
        }
        return true;
    }

    private void submit() {
        JSONObject request = new JSONObject();
        try {
            // The lookup mobile is sent in both modes; it comes from the intent, not from the
            // form.
            request.put("mobile", mobile);
            if (isSender) {
                request.put(NAME, value(NAME));
            } else {
                // Given by the list screen's add icon; it is an empty string when that screen had
                // no sender.
                request.put("sender_id", getIntent().getStringExtra(getString(R.string.senderId)));
                for (String key : new String[]{NAME, ACCOUNT, BANK, IFSC, MOBILE}) {
                    // The IFSC is sent uppercased so it matches what isValid accepted; the other
                    // fields go as trimmed text.
                    request.put(key, key.equals(IFSC) ? value(key).toUpperCase() : value(key));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OnApiCalled cb = new OnApiCalled() {
            @Override
            public void onSuccess(String result) {
                // toJson turns unparsable text into an empty object instead of throwing.
                JSONObject answer = BenificiaryListBase.toJson(result);
                AlertDialogAndIntents.showLongToast(AddBeneficiaryBase.this, JSONData.getString(answer, "message"));
                String data = JSONData.getJSONObject(answer, "data").toString();
                if (isSender) {
                    // The sender must be saved before listActivity starts, because the list screen
                    // reads it while building its model.
                    saveSender(data);
                    Intent intent = new Intent(AddBeneficiaryBase.this, listActivity());
                    intent.putExtra(getString(R.string.mobile), mobile);
                    startActivity(intent);
                    overridePendingTransition(R.anim.animation, R.anim.animation2);
                } else {
                    // The result is set before closeActivity finishes the screen, so the list's
                    // onActivityResult sees RESULT_OK for its add request and reloads.
                    setResult(RESULT_OK, new Intent().putExtra(getString(R.string.data), data));
                }
                // The form closes in both modes; in sender mode the list screen opened above takes
                // its place.
                closeActivity();
            }

            @Override
            public void onError(String error) {
                AlertDialogAndIntents.singleButtonAlertDialog(AddBeneficiaryBase.this, getString(R.string.app_name), error);
            }
        };
        // isSender picks the endpoint, and the same callback handles either answer.
        if (isSender) {
            callAddSender(request, cb);
        } else {
            callAddBeneficiary(request, cb);
        }
    }
}
