/*
 * Builds the card enrollment form as a fixed list of DemoModel rows: three header rows and input
 * rows keyed by api_* strings. ProfileListAdapter shows the list, and row clicks open a picker
 * screen for a result or a date popup. Picker results come back through the shared SelectData list
 * and are written into the row at the returned position. Choosing a new state empties the city.
 * Submit checks the rows in order, turns the filled rows into a JSON request keyed by row key, and
 * sends it to the enrollment call. The isSmartCity flag decides whether the call also gets a
 * channel_id.
 */
package com.talbevel.pay2india.view.suratmoney;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.user.customwidgets.util.JSONData;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityEnrollmentBinding;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnDateTimeSelection;
import com.talbevel.pay2india.util.OnRecyclerClick;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.view.profile.ProfileListAdapter;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.talbevel.pay2india.viewmodel.SelectData;
import com.talbevel.pay2india.viewmodel.SelectedDataModel;
import com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * New card enrollment (e-form) of Surat money, or of a smart city (extras is_smart_city and
 * channel_id): the customer's personal, KYC, address and contact details as form rows keyed by the
 * request key (the api_* strings), sent to the enrollment call. Clear empties the form.
 */
public class EnrollmentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code of the picker screen; onActivityResult ignores any other code.
     */
    private static final int REQ_PICK = 7;

    private ActivityEnrollmentBinding binding;
    private SuratMoneyModel model;
    private boolean isSmartCity;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enrollment);
        model = new SuratMoneyModel();
        // The row list must exist before initViews adds to it and before the adapter is given it.
        model.setArrayList(new ArrayList<DemoModel>());
        binding.setModel(model);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(getString(R.string.newEnrollment));
    }

    @Override
    public void initViews() {
        // Decides which enrollment call is made and whether channel_id is added to the request.
        isSmartCity = getIntent().getBooleanExtra(getString(R.string.is_smart_city), false);
        ArrayList<DemoModel> rows = model.getArrayList();
        // The first row argument is the view type the form adapter reads, then the label, the
        // request key, whether the row is required, and the maximum length, where 0 sets none.
        rows.add(header(R.string.personalDetails));
        rows.add(row(6, R.string.title, R.string.api_salutation, true, 0));
        rows.add(row(16, R.string.firstName, R.string.api_first_name, true, 20));
        rows.add(row(16, R.string.lastName, R.string.api_last_name, false, 0));
        rows.add(row(9, R.string.cardRefenceNumber, R.string.api_card_ref_number, true, 16));
        rows.add(row(11, R.string.dob, R.string.api_dob, true, 0));
        rows.add(row(6, R.string.kycDocument, R.string.api_kyc_document, true, 0));
        rows.add(row(16, R.string.documentNumber, R.string.api_document_number, true, 20));
        rows.add(header(R.string.addressDetails));
        rows.add(row(16, R.string.addressLine1, R.string.api_address1, true, 0));
        rows.add(row(16, R.string.addressLine2, R.string.api_address2, false, 0));
        rows.add(row(6, R.string.state, R.string.api_state, true, 0));
        rows.add(row(6, R.string.city, R.string.api_city, true, 0));
        rows.add(row(9, R.string.pincode, R.string.api_zip_code, true, 6));
        rows.add(header(R.string.contactDetails));
        rows.add(row(9, R.string.mobile, R.string.api_mobile_no, true, 10));
        rows.add(row(16, R.string.email, R.string.api_email, false, 0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Action 0 opens a picker and 3 opens the date popup; other actions, such as radio clicks,
        // are not handled here.
        binding.recyclerView.setAdapter(new ProfileListAdapter(this, rows, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int value, int actionType, int selectedId) {
                if (actionType == 0) {
                    pick(position);
                } else if (actionType == 3) {
                    pickDate(position);
                }
            }
        }));
        binding.included.imgBack.setOnClickListener(this);
        binding.btnClear.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Header rows get the empty key, so getRequest always skips them.
     */
    private DemoModel header(int label) {
        DemoModel row = new DemoModel();
        row.setViewType(3);
        row.setLabel(getString(label));
        row.setKey("");
        return row;
    }

    private DemoModel row(int viewType, int label, int key, boolean required, int maxLength) {
        DemoModel row = new DemoModel();
        row.setViewType(viewType);
        row.setLabel(getString(label));
        // Required rows show their label followed by the star string as the hint.
        row.setHint(required ? getString(label) + " " + getString(R.string.star) : getString(label));
        row.setKey(getString(key));
        row.setRequired(required);
        row.setEditable(true);
        if (maxLength > 0) {
            row.setMaxLength(maxLength);
        }
        return row;
    }

    /**
     * Linear search by key that returns -1 when absent. The state and city keys are always in the
     * list built by initViews, so callers use the result as an index directly.
     */
    private int position(int key) {
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (getString(key).equals(model.getArrayList().get(i).getKey())) {
                return i;
            }
        }
        return -1;
    }

    /** Title (17), KYC document (24), state (5) and city (6, once a state is chosen) pickers. */
    private void pick(int position) {
        // A position of -1 means no row, so nothing opens.
        if (position < 0) {
            return;
        }
        String key = model.getArrayList().get(position).getKey();
        Intent intent = new Intent(this, FragmentConteinerActivity.class);
        intent.putExtra(getString(R.string.position), position);
        intent.putExtra(getString(R.string.isMultiSelection), false);
        // Passes the row's current id as selectedId, along with single selection and the row
        // position that comes back in the result.
        intent.putExtra(getString(R.string.selectedId), model.getArrayList().get(position).getId());
        if (key.equals(getString(R.string.api_salutation))) {
            intent.putExtra(getString(R.string.viewIdentyNo), 17);
        } else if (key.equals(getString(R.string.api_kyc_document))) {
            intent.putExtra(getString(R.string.viewIdentyNo), 24);
        } else if (key.equals(getString(R.string.api_state))) {
            intent.putExtra(getString(R.string.viewIdentyNo), 5);
            intent.putExtra(getString(R.string.surat_money), true);
        } else if (key.equals(getString(R.string.api_city))) {
            // The city picker needs the chosen state's id. With none chosen, a toast is shown and
            // no picker opens.
            String stateId = model.getArrayList().get(position(R.string.api_state)).getId();
            if (Validation.isStringEmpty(stateId)) {
                AlertDialogAndIntents.showShortToast(this, getString(R.string.please_select_state));
                return;
            }
            intent.putExtra(getString(R.string.viewIdentyNo), 6);
            intent.putExtra(getString(R.string.surat_money), true);
            intent.putExtra(getString(R.string.id), stateId);
        } else {
            // Rows with any other key open nothing.
            return;
        }
        startActivityForResult(intent, REQ_PICK);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void pickDate(final int position) {
        AlertDialogAndIntents.showDateSelectionPopup(this, String.valueOf(System.currentTimeMillis()), 0, "",
                AppConstant.BIRTH_DATE, new OnDateTimeSelection() {
                    @Override
                    public void onDateTimeSelected(String iso) {
                        // The ISO date is kept for the request, and the dd MMM yyyy form is kept
                        // as the displayed value.
                        model.getArrayList().get(position).setIsoDate(iso);
                        model.getArrayList().get(position).setValue(AppConstant.getDate(iso, AppConstant.DD_MMM_YYYY));
                        binding.recyclerView.getAdapter().notifyItemChanged(position);
                    }

                    @Override
                    public void onDateTimeCancel() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is ignored unless it is a successful REQ_PICK return carrying data and the
        // shared selection list holds at least one item.
        if (requestCode != REQ_PICK || resultCode != RESULT_OK || data == null
                || SelectData.getInstance().getSelectedDataArrayList().isEmpty()) {
            return;
        }
        // The row index is read back from the result; a missing extra gives -1, which is rejected
        // with any other out-of-range index.
        int position = data.getIntExtra(getString(R.string.position), -1);
        if (position < 0 || position >= model.getArrayList().size()) {
            return;
        }
        // Selection is single, so only the first selected item is used.
        SelectedDataModel selected = SelectData.getInstance().getSelectedDataArrayList().get(0);
        DemoModel row = model.getArrayList().get(position);
        row.setValue(selected.getName());
        row.setId(selected.getId());
        // A new state empties the city's value and id, so a city chosen for the previous state is
        // not kept.
        if (row.getKey().equals(getString(R.string.api_state))) {
            DemoModel city = model.getArrayList().get(position(R.string.api_city));
            city.setValue("");
            city.setId("");
        }
        // The shared selection is cleared, so the next pick does not see this one.
        SelectData.getInstance().clearList();
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgBack) {
            closeActivity();
        } else if (id == R.id.btnClear) {
            for (DemoModel row : model.getArrayList()) {
                // Header rows are left untouched; every input row loses its value and id.
                if (row.getViewType() != 3) {
                    row.setValue("");
                    row.setId("");
                }
            }
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        } else if (id == R.id.btnSubmit && isValid()) {
            callEnrollment();
        }
    }

    /**
     * Rows are checked in list order, and the first failing row shows its message and stops the
     * check. Mobile and pincode are also format-checked; email is format-checked only when filled
     * in.
     */
    private boolean isValid() {
        Validation validation = Validation.getInstance(this);
        for (DemoModel row : model.getArrayList()) {
            String value = row.getValue() == null ? "" : row.getValue().trim();
            if (row.isRequired() && value.isEmpty()) {
                AlertDialogAndIntents.showShortToast(this, getString(R.string.requireFieldMessage) + " " + row.getLabel());
                return false;
            } else if (row.getKey().equals(getString(R.string.api_mobile_no)) && !validation.isMobileValid(value)) {
                AlertDialogAndIntents.showShortToast(this, getString(R.string.invalid_mobile));
                return false;
            } else if (row.getKey().equals(getString(R.string.api_email)) && !value.isEmpty() && !validation.isEmailValid(value)) {
                AlertDialogAndIntents.showShortToast(this, getString(R.string.invalid_email));
                return false;
            } else if (row.getKey().equals(getString(R.string.api_zip_code)) && !validation.isPinCodeValid(value)) {
                AlertDialogAndIntents.showShortToast(this, getString(R.string.invalid_pincode));
                return false;
            }
        }
        return true;
    }

    /** Rows by key; the KYC document goes as its id, the date of birth as ISO, state and city with their ids. */
    private JSONObject getRequest() throws JSONException {
        JSONObject object = new JSONObject();
        for (DemoModel row : model.getArrayList()) {
            String key = row.getKey();
            // Header rows and rows with empty values are skipped, so optional fields left blank
            // are not sent at all.
            if (key.isEmpty() || row.getValue() == null || row.getValue().trim().isEmpty()) {
                continue;
            }
            if (key.equals(getString(R.string.api_kyc_document))) {
                // The KYC document is sent as its numeric id, for example "2" becomes 2. An id
                // that is not numeric throws NumberFormatException, which callEnrollment catches.
                object.put(key, Integer.parseInt(row.getId()));
            } else if (key.equals(getString(R.string.api_dob))) {
                object.put(key, row.getIsoDate());
            } else {
                object.put(key, row.getValue().trim());
                if (key.equals(getString(R.string.api_state)) || key.equals(getString(R.string.api_city))) {
                    // State and city send both the name and the id; the id goes under the row key
                    // with "_id" appended.
                    object.put(key + "_id", row.getId());
                }
            }
        }
        if (isSmartCity) {
            // The channel is read from the intent again; it is added only for a smart city.
            object.put("channel_id", getIntent().getStringExtra(getString(R.string.channel_id)));
        }
        return object;
    }

    private void callEnrollment() {
        JSONObject request;
        try {
            request = getRequest();
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        ApiCalls.getInstance().getEnrollmentApi(this, isSmartCity, request, new OnApiCalled() {
            @Override
            public void onSuccess(String result) {
                String message;
                try {
                    // The server's message, or "" when the response is not JSON, is shown in a
                    // dialog built by singleButtonAlertFinish.
                    message = JSONData.getString(new JSONObject(result), getString(R.string.message));
                } catch (JSONException e) {
                    message = "";
                }
                AlertDialogAndIntents.singleButtonAlertFinish(EnrollmentActivity.this, getString(R.string.app_name), message, true);
            }

            @Override
            public void onError(String error) {
                AlertDialogAndIntents.singleButtonAlertDialog(EnrollmentActivity.this, getString(R.string.app_name), error);
            }
        });
    }
}
